/*
 * Gson model of a job detail record. Its top-level fields set type, logo, colours, backgrounds and
 * counts, and a nested RecommendedJob carries a second job. JobPosting is a separate nested model
 * that implements java.io.Serializable, so it can go through Java serialization, for example as an
 * Intent extra. Boxed fields stay null and primitive fields stay at 0 or false whenever their JSON
 * key is missing.
 */
package app.model2;

import com.google.gson.JsonElement;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class JobDetail {
    /**
     * type is a primitive int, so an absent key reads as 0, which callers cannot tell apart from
     * an explicit 0.
     */
    @SerializedName("type")
    public int type;

    @SerializedName("logo")
    public String logo;

    @SerializedName("titleColor")
    public String titleColor;

    @SerializedName("id")
    public String id;

    @SerializedName("applyCount")
    public Integer applyCount;

    /**
     * userAvatarList is null, not empty, when the key is missing, so iterate it only after a null
     * check.
     */
    @SerializedName("userAvatarList")
    public List<String> userAvatarList;

    @SerializedName("description")
    public String description;

    @SerializedName("status")
    public Integer status;

    @SerializedName("name")
    public String name;

    @SerializedName("bg2")
    public String bg2;

    @SerializedName("bg3")
    public String bg3;

    @SerializedName("fontColor")
    public String fontColor;

    /**
     * recommendedJob is null whenever the reply omits it, so read its fields only after a null
     * check.
     */
    @SerializedName("recommendedJob")
    public RecommendedJob recommendedJob;

    /**
     * 职位
     */
    public static class JobPosting implements java.io.Serializable {

        @SerializedName("id")
        public String id;

        @SerializedName("merchantName")
        public String merchantName;

        @SerializedName("jobName")
        public String jobName;

        @SerializedName("salary")
        public String salary;

        @SerializedName("welfareTypeName")
        public String welfareTypeName;

        @SerializedName("salaryUnitName")
        public String salaryUnitName;

        @SerializedName("authType")
        public String authType;

        @SerializedName("lightIcon")
        public String lightIcon;

        @SerializedName("cityAddress")
        public String cityAddress;

        @SerializedName("companyName")
        public String companyName;

        @SerializedName("settlementMethodCn")
        public String settlementMethodCn;

        @SerializedName("contactName")
        public String contactName;

        @SerializedName("merchantId")
        public String merchantId;

        @SerializedName("jobDescription")
        public String jobDescription;

        @SerializedName("applyCount")
        public Integer applyCount;

        /**
         * collectStatus and applyStatus are primitive ints that default to 0 when absent.
         * applyCount and ageLimit are boxed and stay null.
         */
        @SerializedName("collectStatus")
        public int collectStatus;

        @SerializedName("applyStatus")
        public int applyStatus;

        @SerializedName("logo")
        public String logo;


        @SerializedName("ageLimit")
        public Integer ageLimit;

        /**
         * A JsonElement keeps the raw JSON shape, so the value may be an object, array, primitive
         * or JsonNull, and readers must check which kind it is before converting it. jobRequest
         * works the same way.
         */
        @SerializedName("ageLimitRange")
        public JsonElement ageLimitRange;

        @SerializedName("gender")
        public Integer gender;

        @SerializedName("jobRequest")
        public JsonElement jobRequest;

        @SerializedName("avatarList")
        public List<String> avatarList;

        /**
         * ageMin, ageMax, postStatus, educationName and jobType have no SerializedName. Gson still
         * maps each of them by its own field name, because its default naming uses the field name
         * as the key.
         */
        public String ageMin;

        public String ageMax;

        public boolean postStatus;

        public String educationName;

        public String jobType;
    }

    /**
     * Gson model of the nested recommended job. Unlike JobPosting, it reads ageMin and ageMax
     * straight from JSON and holds postStatus as a boxed Boolean, so a missing key gives null
     * there instead of false.
     */
    public static class RecommendedJob {
        @SerializedName("id")
        public String id;

        @SerializedName("jobName")
        public String jobName;

        @SerializedName("merchantId")
        public String merchantId;
        @SerializedName("merchantName")
        public String merchantName;

        @SerializedName("welfareTypeName")
        public String welfareTypeName;

        @SerializedName("jobType")
        public String jobType;

        @SerializedName("salary")
        public String salary;

        @SerializedName("salaryUnitName")
        public String salaryUnitName;

        @SerializedName("ageLimit")
        public Integer ageLimit;

        @SerializedName("ageMin")
        public String ageMin;

        @SerializedName("ageMax")
        public String ageMax;

        @SerializedName("applyCount")
        public Integer applyCount;

        @SerializedName("gender")
        public Integer gender;

        @SerializedName("jobDescription")
        public String jobDescription;

        @SerializedName("educationLimit")
        public Integer educationLimit;

        @SerializedName("applyNum")
        public Integer applyNum;

        @SerializedName("postStatus")
        public Boolean postStatus;

        @SerializedName("sort")
        public Integer sort;

        @SerializedName("top")
        public Integer top;

        /**
         * sortTime is a boxed Long that stays null when absent, and sort and top stay null in the
         * same way.
         */
        @SerializedName("sortTime")
        public Long sortTime;

        @SerializedName("authType")
        public String authType;

        @SerializedName("lightIcon")
        public String lightIcon;
    }
}
