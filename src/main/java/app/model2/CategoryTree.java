/*
 * Gson model of a category tree. The root and every CategoryNode each hold a children list of
 * CategoryNode, so the depth has no fixed limit, and a leaf may have a null or empty list.
 */
package app.model2;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CategoryTree {

    @SerializedName("id")
    public Integer id;

    @SerializedName("name")
    public String name;

    @SerializedName("children")
    public ArrayList<CategoryNode> children;

    public static class CategoryNode {
        @SerializedName("id")
        public Integer id;

        @SerializedName("name")
        public String name;

        @SerializedName("children")
        public ArrayList<CategoryNode> children;
    }
}
