/*
 * Generic Gson model with numeric and string type tags, text content, and a List of T whose
 * element type Gson only knows from a supplied TypeToken.
 */
package app.model2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TypedContent<T>{

    @SerializedName("type")
    public int type;

    @SerializedName("typeString")
    public String typeString;

    @SerializedName("content")
    public String content;

    @SerializedName("arrayList")
    public List<T> arrayList;
}
