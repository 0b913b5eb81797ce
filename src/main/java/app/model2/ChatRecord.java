package app.model2;

import java.util.List;

import app.json.JsonKey;

public class ChatRecord {

    @JsonKey("id")
    public String id;

    @JsonKey("jobId")
    public String jobId;

    @JsonKey("jobName")
    public String jobName;


    @JsonKey("merchantName")
    public String merchantName;
    @JsonKey("logList")
    public List<ChatLog> logList;

    @JsonKey("type")
    public String type;

    @JsonKey("content")
    public String content;

    @JsonKey("createTime")
    public Long createTime;

    @JsonKey("images")
    public String images;

    @JsonKey("status")
    public Integer status;

    @JsonKey("typeName")
    public String typeName;

    public static class ChatLog {
        @JsonKey("timestamp")
        public String timestamp;

        @JsonKey("content")
        public String content;
    }
}
