/*
 * Gson model of one education record. Every field, graduation time included, is a raw string read
 * from a lowercase JSON key.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * 教育经历
 */
public class EducationInfo {

    @SerializedName("schoolname")
    public String schoolname;

    @SerializedName("major")
    public String major;

    @SerializedName("educational")
    public String educational;

    @SerializedName("graduationtime")
    public String graduationtime;
}
