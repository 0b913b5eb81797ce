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

    @app.json.JsonName("passwordFlag")
    public String passwordFlag;
    @app.json.JsonName("uid")
    public String uid;
    @app.json.JsonName("imUserId")
    public String imUserId;
    @app.json.JsonName("imUserSig")
    public String imUserSig;
    @app.json.JsonName("registerTerminal")
    public int registerTerminal;
    @app.json.JsonName("registerIp")
    public String registerIp;
    @app.json.JsonName("userName")
    public String userName;
    @app.json.JsonName("nickName")
    public String nickName;
    @app.json.JsonName("userType")
    public String userType;
    @app.json.JsonName("email")
    public String email;
    @app.json.JsonName("avatar")
    public String avatar;
    @app.json.JsonName("gender")
    public int gender;
    @app.json.JsonName("mobile")
    public String mobile;
    @app.json.JsonName("age")
    public int age;
    @app.json.JsonName("profession")
    public String profession;
    @app.json.JsonName("appName")
    public String appName;
    @app.json.JsonName("loginIp")
    public String loginIp;
    @app.json.JsonName("channel")
    public String channel;
    /**
     * The wechatShow, mobileShow and qqShow flags are ints stored beside the matching wechat,
     * mobile and qq strings.
     */
    @app.json.JsonName("wechatShow")
    public int wechatShow;
    @app.json.JsonName("deviceInfo")
    public String deviceInfo;
    @app.json.JsonName("cityName")
    public String cityName;
    @app.json.JsonName("mobileShow")
    public int mobileShow;
    @app.json.JsonName("wechat")
    public String wechat;
    @app.json.JsonName("qqShow")
    public int qqShow;
    @app.json.JsonName("qq")
    public String qq;
    /**
     * Kept as the raw string from JSON, not as a date type.
     */
    @app.json.JsonName("birthDate")
    public String birthDate;
    /**
     * Primitive boolean, so this column cannot hold null.
     */
    @app.json.JsonName("hasComputer")
    public boolean hasComputer;
    @app.json.JsonName("eduDegree")
    public String eduDegree;
}
