// Stand-in for the IM SDK's conversation filter (com.tencent.imsdk.v2.V2TIMConversationListFilter).
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    private int conversationType;

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }
}
