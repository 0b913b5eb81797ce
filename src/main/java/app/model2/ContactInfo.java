/*
 * Gson model of a contact entry that links a merchant, an IM user and a job, with progress,
 * status, contact details, an auto-reply and a notification.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ContactInfo {

    @SerializedName("id")
    public String id;

    /** 商家ID */
    @SerializedName("merchantId")
    public String merchantId;

    @SerializedName("imUserId")
    public String imUserId;
    /** 关联职位ID */
    @SerializedName("jobId")
    public String jobId;

    /** 进度时间 */
    @SerializedName("progressTime")
    public Long progressTime;

    /** 状态 */
    @SerializedName("status")
    public Integer status;

    /** 联系信息 */
    @SerializedName("contactInfo")
    public String contactInfo;

    /**
     * contactType is a boxed Integer, so a missing key leaves it null, and unboxing that null into
     * an int throws NullPointerException.
     */
    @SerializedName("contactType")
    public Integer contactType;

    /** 自动回复内容 */
    @SerializedName("autoReplyContent")
    public String autoReplyContent;

    @SerializedName("contactRemark")
    public String contactRemark;

    /** 通知内容 */
    @SerializedName("notification")
    public String notification;
}
