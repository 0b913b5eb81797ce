/*
 * Gson model of a notice whose createTime is a string. Its type and status are primitive ints that
 * default to 0 when absent.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class Notice {

    @SerializedName("id")
    public Long id;

    @SerializedName("title")
    public String title;

    @SerializedName("type")
    public int type;

    @SerializedName("content")
    public String content;

    @SerializedName("createTime")
    public String createTime;

    @SerializedName("status")
    public int status;
}
