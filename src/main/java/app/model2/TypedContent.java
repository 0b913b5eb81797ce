package app.model2;

import java.util.List;

import app.json.JsonKey;

public class TypedContent<T>{

    @JsonKey("type")
    public int type;

    @JsonKey("typeString")
    public String typeString;

    @JsonKey("content")
    public String content;

    @JsonKey("arrayList")
    public List<T> arrayList;
}
