/*
 * Gson model of a tab with a title, two colour ints and a selected flag. The primitive fields
 * default to 0 and false when their keys are missing.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ColorTab {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("backcolor")
    public int backcolor;

    @SerializedName("sizecolor")
    public int sizecolor;

    @SerializedName("select")
    public boolean select;
}
