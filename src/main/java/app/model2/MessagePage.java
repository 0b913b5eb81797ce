/*
 * Gson model of one page of messages: a total and a list of MessageItem, each carrying job,
 * merchant, type, content and time fields.
 */
package app.model2;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MessagePage {

    @SerializedName("total")
    public Integer total;

    @SerializedName("list")
    public ArrayList<MessageItem> list;

    public static class MessageItem {

        @SerializedName("id")
        public String id;

        @SerializedName("jobName")
        public String jobName;

        @SerializedName("merchantName")
        public String merchantName;

        @SerializedName("typeName")
        public String typeName;

        @SerializedName("images")
        public String images;

        @SerializedName("createTime")
        public Long createTime;

        @SerializedName("status")
        public Integer status;

        @SerializedName("jobId")
        public String jobId;

        /**
         * Because logList is declared as Object, Gson fills it with whatever JSON arrives, such as
         * an ArrayList of LinkedTreeMap for an array or a Double for a number. Callers must check
         * the runtime type before casting.
         */
        @SerializedName("logList")
        public Object logList;

        @SerializedName("content")
        public String content;

        @SerializedName("type")
        public String type;

        /**
         * showTime is a plain string kept alongside the numeric createTime.
         */
        @SerializedName("showTime")
        public String showTime;
    }
}
