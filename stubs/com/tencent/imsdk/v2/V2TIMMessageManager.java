// Stand-in for the IM SDK's message manager (com.tencent.imsdk.v2.V2TIMMessageManager): there is no
// stored history, so clearing it succeeds at once.
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {

    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    public void clearC2CHistoryMessage(String userId, V2TIMCallback callback) {
        V2TIMManager.succeed(callback);
    }

    public void clearGroupHistoryMessage(String groupId, V2TIMCallback callback) {
        V2TIMManager.succeed(callback);
    }
}
