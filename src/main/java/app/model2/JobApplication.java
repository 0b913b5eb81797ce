/*
 * Gson model of a job entry with merchant, contact, title and salary text.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class JobApplication {

    @SerializedName("id")
    public String id;

    @SerializedName("merchantId")
    public String merchantId;

    @SerializedName("contactName")
    public String contactName;

    @SerializedName("jobTitle")
    public String jobTitle;

    @SerializedName("salary")
    public String salary;

    @SerializedName("salaryUnitCn")
    public String salaryUnitCn;

    /**
     * jobCollectStatus is a primitive int, so a missing key reads as 0 instead of null.
     */
    @SerializedName("jobCollectStatus")
    public int jobCollectStatus;
}
