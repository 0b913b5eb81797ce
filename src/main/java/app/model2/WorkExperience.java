/*
 * Gson model of one work record. Start and end times are raw strings read from the keys startime
 * and endtime.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class WorkExperience {

    @SerializedName("corporatename")
    public String corporatename;

    @SerializedName("jobdescription")
    public String jobdescription;
    @SerializedName("startime")
    public String startime;
    @SerializedName("endtime")
    public String endtime;
}
