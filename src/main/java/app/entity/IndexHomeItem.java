/*
 * Room entity for the IndexHomeList table, with fields filled from the JSON keys named by
 * JsonName; IndexHomeRepository stores, reads and deletes these rows grouped by type.
 */
package app.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "IndexHomeList")
public class IndexHomeItem {

    /**
     * Primitive int key: Room treats 0 as unset and generates a value on insert, which keeps it
     * apart from the server id in itemId.
     */
    @PrimaryKey(autoGenerate = true)
    public int rowId;

    @com.google.gson.annotations.SerializedName("id")
    public String itemId;
    @com.google.gson.annotations.SerializedName("name")
    public String name;
    @com.google.gson.annotations.SerializedName("description")
    public String description;
    @com.google.gson.annotations.SerializedName("type")
    public int type;
    @com.google.gson.annotations.SerializedName("logo")
    public String logo;
    @com.google.gson.annotations.SerializedName("status")
    public int status;
    @com.google.gson.annotations.SerializedName("applyCount")
    public int applyCount;
    @com.google.gson.annotations.SerializedName("fontColor")
    public String fontColor;
    @com.google.gson.annotations.SerializedName("titleColor")
    public String titleColor;
    @com.google.gson.annotations.SerializedName("bg1")
    public String bg1;
    @com.google.gson.annotations.SerializedName("bg2")
    public String bg2;
    @com.google.gson.annotations.SerializedName("bg3")
    public String bg3;
    @com.google.gson.annotations.SerializedName("bg5")
    public String bg5;
    @com.google.gson.annotations.SerializedName("bg4")
    public String bg4;
}
