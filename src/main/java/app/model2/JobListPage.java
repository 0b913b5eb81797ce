package app.model2;

import java.util.List;

import app.json.JsonKey;

public class JobListPage {

    @JsonKey("total")
    public int total;

    @JsonKey("list")
    public List<JobListItem> list;

    public static class JobListItem {

        @JsonKey("id")
        public Long id;

        @JsonKey("jobTitle")
        public String jobTitle;

        @JsonKey("salary")
        public String salary;

        @JsonKey("salaryUnitCn")
        public String salaryUnitCn;

        @JsonKey("welfare")
        public String welfare;

        @JsonKey("companyName")
        public String companyName;

        @JsonKey("clientUserId")
        public Long clientUserId;

        @JsonKey("jobId")
        public Long jobId;

        @JsonKey("settlementMethodCn")
        public String settlementMethodCn;

        @JsonKey("publishTime")
        public Long publishTime;

        @JsonKey("authType")
        public String authType;

        @JsonKey("categoryPid")
        public Long categoryPid;

        @JsonKey("categoryId")
        public Long categoryId;
    }
}
