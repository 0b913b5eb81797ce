/*
 * Gson model of one page of job listings: a total and a list of JobListItem.
 */
package app.model2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class JobListPage {

    /**
     * total is a primitive int here, so a missing key gives 0. ArticlePage and MessagePage use
     * Integer, which gives null instead.
     */
    @SerializedName("total")
    public int total;

    @SerializedName("list")
    public List<JobListItem> list;

    public static class JobListItem {

        /**
         * The id fields in JobListItem are boxed Longs, unlike the String ids in JobDetail, so the
         * two cannot be compared directly without converting one of them.
         */
        @SerializedName("id")
        public Long id;

        @SerializedName("jobTitle")
        public String jobTitle;

        @SerializedName("salary")
        public String salary;

        @SerializedName("salaryUnitCn")
        public String salaryUnitCn;

        @SerializedName("welfare")
        public String welfare;

        @SerializedName("companyName")
        public String companyName;

        @SerializedName("clientUserId")
        public Long clientUserId;

        @SerializedName("jobId")
        public Long jobId;

        @SerializedName("settlementMethodCn")
        public String settlementMethodCn;

        /**
         * publishTime, clientUserId and the category ids are boxed Longs and stay null when their
         * keys are absent.
         */
        @SerializedName("publishTime")
        public Long publishTime;

        @SerializedName("authType")
        public String authType;

        @SerializedName("categoryPid")
        public Long categoryPid;

        @SerializedName("categoryId")
        public Long categoryId;
    }
}
