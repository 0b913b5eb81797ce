package app.model2;

import java.util.ArrayList;

import app.json.JsonKey;

public class MessagePage {

    @JsonKey("total")
    public Integer total;

    @JsonKey("list")
    public ArrayList<MessageItem> list;

    public static class MessageItem {

        @JsonKey("id")
        public String id;

        @JsonKey("jobName")
        public String jobName;

        @JsonKey("merchantName")
        public String merchantName;

        @JsonKey("typeName")
        public String typeName;

        @JsonKey("images")
        public String images;

        @JsonKey("createTime")
        public Long createTime;

        @JsonKey("status")
        public Integer status;

        @JsonKey("jobId")
        public String jobId;

        @JsonKey("logList")
        public Object logList;

        @JsonKey("content")
        public String content;

        @JsonKey("type")
        public String type;

        @JsonKey("showTime")
        public String showTime;
    }
}
