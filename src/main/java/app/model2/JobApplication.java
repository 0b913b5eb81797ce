package app.model2;

import app.json.JsonKey;

public class JobApplication {

    @JsonKey("id")
    public String id;

    @JsonKey("merchantId")
    public String merchantId;

    @JsonKey("contactName")
    public String contactName;

    @JsonKey("jobTitle")
    public String jobTitle;

    @JsonKey("salary")
    public String salary;

    @JsonKey("salaryUnitCn")
    public String salaryUnitCn;

    @JsonKey("jobCollectStatus")
    public int jobCollectStatus;
}
