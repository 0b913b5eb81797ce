package app.model2;

import java.util.ArrayList;

import app.json.JsonKey;

public class CategoryTree {

    @JsonKey("id")
    public Integer id;

    @JsonKey("name")
    public String name;

    @JsonKey("children")
    public ArrayList<CategoryNode> children;

    public static class CategoryNode {
        @JsonKey("id")
        public Integer id;

        @JsonKey("name")
        public String name;

        @JsonKey("children")
        public ArrayList<CategoryNode> children;
    }
}
