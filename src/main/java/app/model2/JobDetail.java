package app.model2;

import com.google.gson.JsonElement;

import java.util.List;

import app.json.JsonKey;

public class JobDetail {
    @JsonKey("type")
    public int type;

    @JsonKey("logo")
    public String logo;

    @JsonKey("titleColor")
    public String titleColor;

    @JsonKey("id")
    public String id;

    @JsonKey("applyCount")
    public Integer applyCount;

    @JsonKey("userAvatarList")
    public List<String> userAvatarList;

    @JsonKey("description")
    public String description;

    @JsonKey("status")
    public Integer status;

    @JsonKey("name")
    public String name;

    @JsonKey("bg2")
    public String bg2;

    @JsonKey("bg3")
    public String bg3;

    @JsonKey("fontColor")
    public String fontColor;

    @JsonKey("recommendedJob")
    public RecommendedJob recommendedJob;

    /**
     * 职位
     */
    public static class JobPosting {

        @JsonKey("id")
        public String id;

        @JsonKey("merchantName")
        public String merchantName;

        @JsonKey("jobName")
        public String jobName;

        @JsonKey("salary")
        public String salary;

        @JsonKey("welfareTypeName")
        public String welfareTypeName;

        @JsonKey("salaryUnitName")
        public String salaryUnitName;

        @JsonKey("authType")
        public String authType;

        @JsonKey("lightIcon")
        public String lightIcon;

        @JsonKey("cityAddress")
        public String cityAddress;

        @JsonKey("companyName")
        public String companyName;

        @JsonKey("settlementMethodCn")
        public String settlementMethodCn;

        @JsonKey("contactName")
        public String contactName;

        @JsonKey("merchantId")
        public String merchantId;

        @JsonKey("jobDescription")
        public String jobDescription;

        @JsonKey("applyCount")
        public Integer applyCount;

        @JsonKey("collectStatus")
        public int collectStatus;

        @JsonKey("applyStatus")
        public int applyStatus;

        @JsonKey("logo")
        public String logo;


        @JsonKey("ageLimit")
        public Integer ageLimit;

        @JsonKey("ageLimitRange")
        public JsonElement ageLimitRange;

        @JsonKey("gender")
        public Integer gender;

        @JsonKey("jobRequest")
        public JsonElement jobRequest;

        @JsonKey("avatarList")
        public JsonElement avatarList;
    }

    public static class RecommendedJob {
        @JsonKey("id")
        public String id;

        @JsonKey("jobName")
        public String jobName;

        @JsonKey("merchantId")
        public String merchantId;
        @JsonKey("merchantName")
        public String merchantName;

        @JsonKey("welfareTypeName")
        public String welfareTypeName;

        @JsonKey("jobType")
        public String jobType;

        @JsonKey("salary")
        public String salary;

        @JsonKey("salaryUnitName")
        public String salaryUnitName;

        @JsonKey("ageLimit")
        public Integer ageLimit;

        @JsonKey("ageMin")
        public String ageMin;

        @JsonKey("ageMax")
        public String ageMax;

        @JsonKey("applyCount")
        public Integer applyCount;

        @JsonKey("gender")
        public Integer gender;

        @JsonKey("jobDescription")
        public String jobDescription;

        @JsonKey("educationLimit")
        public Integer educationLimit;

        @JsonKey("applyNum")
        public Integer applyNum;

        @JsonKey("postStatus")
        public Boolean postStatus;

        @JsonKey("sort")
        public Integer sort;

        @JsonKey("top")
        public Integer top;

        @JsonKey("sortTime")
        public Long sortTime;

        @JsonKey("authType")
        public String authType;

        @JsonKey("lightIcon")
        public String lightIcon;
    }
}
