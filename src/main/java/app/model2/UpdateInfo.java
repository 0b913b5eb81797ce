package app.model2;

import app.json.JsonKey;

public class UpdateInfo {
    @JsonKey("id")
    public String id;

    @JsonKey("packageName")
    public String packageName;

    @JsonKey("version")
    public String version;


    @JsonKey("versionCode")
    public int versionCode;

    @JsonKey("apkName")
    public String apkName;

    @JsonKey("apkUrl")
    public String apkUrl;

    @JsonKey("description")
    public String description;

    @JsonKey("md5")
    public String md5;


    @JsonKey("createTime")
    public String createTime;

    @JsonKey("isForceUpdate")
    public Boolean isForceUpdate;

    @JsonKey("fileSize")
    public int fileSize;
}
