// Stand-in for the IM SDK's conversation (com.tencent.imsdk.v2.V2TIMConversation); without an IM service
// none is ever made.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private int type;
    private String userID;
    private String showName;
    private String faceUrl;
    private String conversationID;
    private int unreadCount;
    private long c2cReadTimestamp;
    private V2TIMMessage lastMessage;

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public long getC2CReadTimestamp() {
        return c2cReadTimestamp;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
