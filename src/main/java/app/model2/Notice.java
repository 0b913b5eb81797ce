package app.model2;

import app.json.JsonKey;

public class Notice {

    @JsonKey("id")
    public Long id;

    @JsonKey("title")
    public String title;

    @JsonKey("type")
    public int type;

    @JsonKey("content")
    public String content;

    @JsonKey("createTime")
    public String createTime;

    @JsonKey("status")
    public int status;
}
