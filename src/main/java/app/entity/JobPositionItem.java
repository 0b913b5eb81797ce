/*
 * Room entity for the jobPosition table, one row per job listing decoded from the JSON keys named
 * by JsonName; JobPositionRepository saves, reads and deletes these rows by their string type.
 */
package app.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "jobPosition")
public class JobPositionItem {

    /**
     * Boxed Long key, so a null value lets Room generate the id on insert; the server id lives in
     * jobId.
     */
    @PrimaryKey(autoGenerate = true)
    public Long rowId;

    @app.json.JsonName("salaryUnitName")
    public String salaryUnitName;
    /**
     * A String here, unlike the int type on the other entities, and JobPositionRepository queries
     * and deletes rows by this value.
     */
    @app.json.JsonName("type")
    public String type;
    @app.json.JsonName("id")
    public String jobId;
    @app.json.JsonName("merchantId")
    public String merchantId;
    /**
     * Filled from the JSON key settlementMethodCn even though the field name drops the suffix.
     */
    @app.json.JsonName("settlementMethodCn")
    public String settlementMethod;
    @app.json.JsonName("jobName")
    public String jobName;
    @app.json.JsonName("welfareTypeName")
    public String welfareTypeName;
    @app.json.JsonName("salary")
    public String salary;
    @app.json.JsonName("authType")
    public String authType;
    @app.json.JsonName("cityAddress")
    public String cityAddress;
    @app.json.JsonName("ageLimit")
    public int ageLimit;
    @app.json.JsonName("gender")
    public int gender;
    @app.json.JsonName("ageLimitRange")
    public String ageLimitRange;
    @app.json.JsonName("applyCount")
    public int applyCount;
    @app.json.JsonName("jobRequest")
    public String jobRequest;
    @app.json.JsonName("logo")
    public String logo;
    @app.json.JsonName("companyName")
    public String companyName;
    @app.json.JsonName("applyStatus")
    public String applyStatus;
    @app.json.JsonName("merchantName")
    public String merchantName;
    @app.json.JsonName("avatarList")
    public String avatarList;
    @app.json.JsonName("collectStatus")
    public String collectStatus;
    @app.json.JsonName("jobDescription")
    public String jobDescription;
    @app.json.JsonName("contactName")
    public String contactName;
    @app.json.JsonName("lightIcon")
    public String lightIcon;
}
