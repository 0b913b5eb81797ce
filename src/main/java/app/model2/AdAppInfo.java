package app.model2;

import app.json.JsonKey;

public class AdAppInfo {

    @JsonKey("appId")
    public String appId;

    @JsonKey("id")
    public Long id;

    @JsonKey("appName")
    public String appName;

    @JsonKey("adPlaceId")
    public Long adPlaceId;

    @JsonKey("createTime")
    public Long createTime;

    @JsonKey("adPlaceName")
    public String adPlaceName;

    @JsonKey("packageName")
    public String packageName;

    @JsonKey("adType")
    public String adType;

    @JsonKey("status")
    public Boolean status;
}
