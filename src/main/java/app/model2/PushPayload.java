package app.model2;

import app.json.JsonKey;

public class PushPayload {

    @JsonKey("Data")
    public String Data;

    @JsonKey("Desc")
    public String Desc;

    @JsonKey("Ext")
    public String Ext;

    @JsonKey("Sound")
    public String Sound;
}
