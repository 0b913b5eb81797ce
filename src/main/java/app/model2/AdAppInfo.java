/*
 * Gson model of one ad entry, with each field read from the JSON key in its SerializedName. The
 * Long and Boolean fields are boxed, so a missing key leaves them null instead of 0 or false.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class AdAppInfo {

    @SerializedName("appId")
    public String appId;

    @SerializedName("id")
    public Long id;

    @SerializedName("appName")
    public String appName;

    @SerializedName("adPlaceId")
    public Long adPlaceId;

    @SerializedName("createTime")
    public Long createTime;

    @SerializedName("adPlaceName")
    public String adPlaceName;

    @SerializedName("packageName")
    public String packageName;

    @SerializedName("adType")
    public String adType;

    @SerializedName("status")
    public Boolean status;
}
