package app.model2;

import java.util.ArrayList;

import app.json.JsonKey;

public class ArticlePage {

    @JsonKey("total")
    public Integer total;

    @JsonKey("list")
    public ArrayList<Article> list;

    public static class Article {
        @JsonKey("id")
        public Integer id;

        @JsonKey("title")
        public String title;

        @JsonKey("content")
        public String content;
    }
}
