/*
 * Room entity for the user table, holding profile and account fields decoded from the JSON keys
 * named by JsonName; DatabaseCleaner empties this table along with every other table through
 * clearAllTables.
 */
package app.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 用户表
 */
@Entity(tableName = "user")
public class UserEntity {

    /**
     * Primitive int key, so a 0 value asks Room to generate the row id; uid carries the account id
     * from JSON.
     */
    @PrimaryKey(autoGenerate = true)
    public int rowId;

    @com.google.gson.annotations.SerializedName("passwordFlag")
    public String passwordFlag;
    @com.google.gson.annotations.SerializedName("uid")
    public String uid;
    @com.google.gson.annotations.SerializedName("imUserId")
    public String imUserId;
    @com.google.gson.annotations.SerializedName("imUserSig")
    public String imUserSig;
    @com.google.gson.annotations.SerializedName("registerTerminal")
    public int registerTerminal;
    @com.google.gson.annotations.SerializedName("registerIp")
    public String registerIp;
    @com.google.gson.annotations.SerializedName("userName")
    public String userName;
    @com.google.gson.annotations.SerializedName("nickName")
    public String nickName;
    @com.google.gson.annotations.SerializedName("userType")
    public String userType;
    @com.google.gson.annotations.SerializedName("email")
    public String email;
    @com.google.gson.annotations.SerializedName("avatar")
    public String avatar;
    @com.google.gson.annotations.SerializedName("gender")
    public int gender;
    @com.google.gson.annotations.SerializedName("mobile")
    public String mobile;
    @com.google.gson.annotations.SerializedName("age")
    public int age;
    @com.google.gson.annotations.SerializedName("profession")
    public String profession;
    @com.google.gson.annotations.SerializedName("appName")
    public String appName;
    @com.google.gson.annotations.SerializedName("loginIp")
    public String loginIp;
    @com.google.gson.annotations.SerializedName("channel")
    public String channel;
    /**
     * The wechatShow, mobileShow and qqShow flags are ints stored beside the matching wechat,
     * mobile and qq strings.
     */
    @com.google.gson.annotations.SerializedName("wechatShow")
    public int wechatShow;
    @com.google.gson.annotations.SerializedName("deviceInfo")
    public String deviceInfo;
    @com.google.gson.annotations.SerializedName("cityName")
    public String cityName;
    @com.google.gson.annotations.SerializedName("mobileShow")
    public int mobileShow;
    @com.google.gson.annotations.SerializedName("wechat")
    public String wechat;
    @com.google.gson.annotations.SerializedName("qqShow")
    public int qqShow;
    @com.google.gson.annotations.SerializedName("qq")
    public String qq;
    /**
     * Kept as the raw string from JSON, not as a date type.
     */
    @com.google.gson.annotations.SerializedName("birthDate")
    public String birthDate;
    /**
     * Primitive boolean, so this column cannot hold null.
     */
    @com.google.gson.annotations.SerializedName("hasComputer")
    public boolean hasComputer;
    @com.google.gson.annotations.SerializedName("eduDegree")
    public String eduDegree;
}
