/*
 * Gson model with three visibility flags and three user contact strings. The flags default to
 * false when their keys are missing.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class PrivacySettings {

    @SerializedName("phoneVisibility")
    public boolean phoneVisibility;

    @SerializedName("wechatVisibility")
    public boolean wechatVisibility;

    @SerializedName("qqVisibility")
    public boolean qqVisibility;

    @SerializedName("userPhone")
    public String userPhone;
    @SerializedName("userWeChat")
    public String userWeChat;
    @SerializedName("userQQ")
    public String userQQ;
}
