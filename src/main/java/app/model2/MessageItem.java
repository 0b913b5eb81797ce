package app.model2;

import java.io.Serializable;

/**
 * One line of the message list (a chat with its last message and unread count, or a job pushed by a
 * merchant) and the pushed job's card.
 */
public class MessageItem implements Serializable {

    public String id;

    public int type;

    public String userId;

    public String conversationID;

    public String name;

    public String itemimge;

    public String message;

    public long messageTime;

    public int num;

    public String content;

    public String merchantId;

    public String merchantName;

    public String merchantAvatar;

    public String merchantImUserId;

    public String salary;

    public String salaryUnitName;

    public int ageLimit;

    public String ageMin;

    public String ageMax;

    public int gender;

    public boolean needComputer;
}
