package app.model2;

import app.json.JsonKey;

public class PrivacySettings {

    @JsonKey("phoneVisibility")
    public boolean phoneVisibility;

    @JsonKey("wechatVisibility")
    public boolean wechatVisibility;

    @JsonKey("qqVisibility")
    public boolean qqVisibility;

    @JsonKey("userPhone")
    public String userPhone;
    @JsonKey("userWeChat")
    public String userWeChat;
    @JsonKey("userQQ")
    public String userQQ;
}
