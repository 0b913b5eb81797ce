package app.model2;

import app.json.JsonKey;

public class WorkExperience {

    @JsonKey("corporatename")
    public String corporatename;

    @JsonKey("jobdescription")
    public String jobdescription;
    @JsonKey("startime")
    public String startime;
    @JsonKey("endtime")
    public String endtime;
}
