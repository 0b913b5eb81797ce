/*
 * Gson model of a paged article result, holding a total and the list of Article entries. A missing
 * key leaves the field null.
 */
package app.model2;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ArticlePage {

    @SerializedName("total")
    public Integer total;

    @SerializedName("list")
    public ArrayList<Article> list;

    public static class Article {
        @SerializedName("id")
        public Integer id;

        @SerializedName("title")
        public String title;

        @SerializedName("content")
        public String content;
    }
}
