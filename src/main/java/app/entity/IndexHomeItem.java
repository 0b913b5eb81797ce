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

    @app.json.JsonName("id")
    public String itemId;
    @app.json.JsonName("name")
    public String name;
    @app.json.JsonName("description")
    public String description;
    @app.json.JsonName("type")
    public int type;
    @app.json.JsonName("logo")
    public String logo;
    @app.json.JsonName("status")
    public int status;
    @app.json.JsonName("applyCount")
    public int applyCount;
    @app.json.JsonName("fontColor")
    public String fontColor;
    @app.json.JsonName("titleColor")
    public String titleColor;
    @app.json.JsonName("bg1")
    public String bg1;
    @app.json.JsonName("bg2")
    public String bg2;
    @app.json.JsonName("bg3")
    public String bg3;
    @app.json.JsonName("bg5")
    public String bg5;
    @app.json.JsonName("bg4")
    public String bg4;
}
