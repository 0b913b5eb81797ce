package app.model2;

import app.json.JsonKey;

public class RoleInfo {

    @JsonKey("character")
    public String character;

    @JsonKey("life")
    public String life;

    @JsonKey("experience")
    public String experience;
}
