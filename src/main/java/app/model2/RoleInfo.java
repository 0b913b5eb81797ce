/*
 * Gson model with three free-text string fields: character, life and experience.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class RoleInfo {

    @SerializedName("character")
    public String character;

    @SerializedName("life")
    public String life;

    @SerializedName("experience")
    public String experience;
}
