/*
 * Mutable profile entry with an id, name, description and extra text. It meets Displayable by
 * returning its name as the display text.
 */
package app.model2;

import app.display.Displayable;

public class ProfileEntry implements Displayable {
    public long id;
    public String name;
    public String description;
    public String others;

    /**
     * Stores all four values exactly as given, with no null checks.
     */
    public ProfileEntry(long id, String name, String description, String others) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.others = others;
    }

    /**
     * Returns the name field, so setName also changes the display text, and a null name gives
     * null.
     */
    @Override
    public String getDisplayText() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOthers() {
        return others;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOthers(String others) {
        this.others = others;
    }
}
