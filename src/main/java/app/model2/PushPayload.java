/*
 * Gson model of a push payload whose JSON keys are capitalised. Every field is a string.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class PushPayload {

    @SerializedName("Data")
    public String Data;

    @SerializedName("Desc")
    public String Desc;

    @SerializedName("Ext")
    public String Ext;

    @SerializedName("Sound")
    public String Sound;
}
