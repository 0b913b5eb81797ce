/*
 * Gson model of an app update entry with package, version name and code, APK name and URL,
 * description, MD5 string, force flag and file size.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo {
    @SerializedName("id")
    public String id;

    @SerializedName("packageName")
    public String packageName;

    @SerializedName("version")
    public String version;


    /**
     * versionCode and fileSize are primitive ints that default to 0 when absent. isForceUpdate is
     * a boxed Boolean that stays null.
     */
    @SerializedName("versionCode")
    public int versionCode;

    @SerializedName("apkName")
    public String apkName;

    @SerializedName("apkUrl")
    public String apkUrl;

    @SerializedName("description")
    public String description;

    @SerializedName("md5")
    public String md5;


    @SerializedName("createTime")
    public String createTime;

    @SerializedName("isForceUpdate")
    public Boolean isForceUpdate;

    @SerializedName("fileSize")
    public int fileSize;
}
