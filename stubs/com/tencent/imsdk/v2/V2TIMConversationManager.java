// Stand-in for the IM SDK's conversation manager (com.tencent.imsdk.v2.V2TIMConversationManager): with
// no IM service there are no conversations; lists are empty and the unread count is 0.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {

    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.succeed(callback, new V2TIMConversationResult(new ArrayList<>()));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager.succeed(callback, 0L);
    }

    public void deleteConversation(String conversationId, V2TIMCallback callback) {
        V2TIMManager.fail(callback, "no such conversation: " + conversationId);
    }
}
