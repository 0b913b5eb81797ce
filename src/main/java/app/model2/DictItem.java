/*
 * Gson model of one dictionary entry: a label and value pair tagged with the dictType it belongs
 * to.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * 字典
 */
public class DictItem {

    @SerializedName("id")
    public Long id;

    @SerializedName("label")
    public String label;

    @SerializedName("value")
    public String value;

    @SerializedName("dictType")
    public String dictType;
}
