package app.model2;

import app.json.JsonKey;

public class ContactInfo {

    @JsonKey("id")
    public String id;

    /** 商家ID */
    @JsonKey("merchantId")
    public String merchantId;

    @JsonKey("imUserId")
    public String imUserId;
    /** 关联职位ID */
    @JsonKey("jobId")
    public String jobId;

    /** 进度时间 */
    @JsonKey("progressTime")
    public Long progressTime;

    /** 状态 */
    @JsonKey("status")
    public Integer status;

    /** 联系信息 */
    @JsonKey("contactInfo")
    public String contactInfo;

    @JsonKey("contactType")
    public Integer contactType;

    /** 自动回复内容 */
    @JsonKey("autoReplyContent")
    public String autoReplyContent;

    @JsonKey("contactRemark")
    public String contactRemark;

    /** 通知内容 */
    @JsonKey("notification")
    public String notification;
}
