package app.model2;

import app.json.JsonKey;

/**
 * 字典
 */
public class DictItem {

    @JsonKey("id")
    public Long id;

    @JsonKey("label")
    public String label;

    @JsonKey("value")
    public String value;

    @JsonKey("dictType")
    public String dictType;
}
