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

    @app.json.JsonName("description")
    public String description;
    /**
     * The server id and parentId are nullable Longs, separate from the generated rowId.
     */
    @app.json.JsonName("id")
    public Long tabId;
    @app.json.JsonName("name")
    public String name;
    @app.json.JsonName("parentId")
    public Long parentId;
    @app.json.JsonName("logo")
    public String logo;
    @app.json.JsonName("sortOrder")
    public int sortOrder;
    @app.json.JsonName("applyCount")
    public long applyCount;
    @app.json.JsonName("type")
    public int type;
    @app.json.JsonName("status")
    public int status;
}
