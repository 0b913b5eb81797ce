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

    @com.google.gson.annotations.SerializedName("salaryUnitName")
    public String salaryUnitName;
    /**
     * A String here, unlike the int type on the other entities, and JobPositionRepository queries
     * and deletes rows by this value.
     */
    @com.google.gson.annotations.SerializedName("type")
    public String type;
    @com.google.gson.annotations.SerializedName("id")
    public String jobId;
    @com.google.gson.annotations.SerializedName("merchantId")
    public String merchantId;
    /**
     * Filled from the JSON key settlementMethodCn even though the field name drops the suffix.
     */
    @com.google.gson.annotations.SerializedName("settlementMethodCn")
    public String settlementMethod;
    @com.google.gson.annotations.SerializedName("jobName")
    public String jobName;
    @com.google.gson.annotations.SerializedName("welfareTypeName")
    public String welfareTypeName;
    @com.google.gson.annotations.SerializedName("salary")
    public String salary;
    @com.google.gson.annotations.SerializedName("authType")
    public String authType;
    @com.google.gson.annotations.SerializedName("cityAddress")
    public String cityAddress;
    @com.google.gson.annotations.SerializedName("ageLimit")
    public int ageLimit;
    @com.google.gson.annotations.SerializedName("gender")
    public int gender;
    @com.google.gson.annotations.SerializedName("ageLimitRange")
    public String ageLimitRange;
    @com.google.gson.annotations.SerializedName("applyCount")
    public int applyCount;
    @com.google.gson.annotations.SerializedName("jobRequest")
    public String jobRequest;
    @com.google.gson.annotations.SerializedName("logo")
    public String logo;
    @com.google.gson.annotations.SerializedName("companyName")
    public String companyName;
    @com.google.gson.annotations.SerializedName("applyStatus")
    public String applyStatus;
    @com.google.gson.annotations.SerializedName("merchantName")
    public String merchantName;
    @com.google.gson.annotations.SerializedName("avatarList")
    public String avatarList;
    @com.google.gson.annotations.SerializedName("collectStatus")
    public String collectStatus;
    @com.google.gson.annotations.SerializedName("jobDescription")
    public String jobDescription;
    @com.google.gson.annotations.SerializedName("contactName")
    public String contactName;
    @com.google.gson.annotations.SerializedName("lightIcon")
    public String lightIcon;
}
