package app.model2;

import app.json.JsonKey;

public class ColorTab {

    @JsonKey("id")
    public String id;

    @JsonKey("title")
    public String title;

    @JsonKey("backcolor")
    public int backcolor;

    @JsonKey("sizecolor")
    public int sizecolor;

    @JsonKey("select")
    public boolean select;
}
