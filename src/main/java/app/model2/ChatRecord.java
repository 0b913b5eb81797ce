/*
 * Gson model of a chat record. It holds job and merchant fields, content, a status and a logList
 * of ChatLog entries.
 */
package app.model2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChatRecord {

    @SerializedName("id")
    public String id;

    @SerializedName("jobId")
    public String jobId;

    @SerializedName("jobName")
    public String jobName;


    @SerializedName("merchantName")
    public String merchantName;
    /**
     * The logList key is typed here as List of ChatLog, while MessagePage.MessageItem declares the
     * same key as Object.
     */
    @SerializedName("logList")
    public List<ChatLog> logList;

    @SerializedName("type")
    public String type;

    @SerializedName("content")
    public String content;

    /**
     * createTime is a boxed Long that stays null when absent, whereas ChatLog keeps its timestamp
     * as a raw string.
     */
    @SerializedName("createTime")
    public Long createTime;

    @SerializedName("images")
    public String images;

    @SerializedName("status")
    public Integer status;

    @SerializedName("typeName")
    public String typeName;

    public static class ChatLog {
        @SerializedName("timestamp")
        public String timestamp;

        @SerializedName("content")
        public String content;
    }
}
