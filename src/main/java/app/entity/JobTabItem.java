/*
 * Room entity for the jobTab table, holding tab rows decoded from JSON; JobTabRepository saves
 * these rows and looks them up by integer type.
 */
package app.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "jobTab")
public class JobTabItem {

    @PrimaryKey(autoGenerate = true)
    public Long rowId;

    @com.google.gson.annotations.SerializedName("description")
    public String description;
    /**
     * The server id and parentId are nullable Longs, separate from the generated rowId.
     */
    @com.google.gson.annotations.SerializedName("id")
    public Long tabId;
    @com.google.gson.annotations.SerializedName("name")
    public String name;
    @com.google.gson.annotations.SerializedName("parentId")
    public Long parentId;
    @com.google.gson.annotations.SerializedName("logo")
    public String logo;
    @com.google.gson.annotations.SerializedName("sortOrder")
    public int sortOrder;
    @com.google.gson.annotations.SerializedName("applyCount")
    public long applyCount;
    @com.google.gson.annotations.SerializedName("type")
    public int type;
    @com.google.gson.annotations.SerializedName("status")
    public int status;
}
