package app.model2;

import app.json.JsonKey;

/**
 * 教育经历
 */
public class EducationInfo {

    @JsonKey("schoolname")
    public String schoolname;

    @JsonKey("major")
    public String major;

    @JsonKey("educational")
    public String educational;

    @JsonKey("graduationtime")
    public String graduationtime;
}
