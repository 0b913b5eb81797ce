/*
 * Carries an event between components: a type given as a string or number, text content, request
 * and result codes, and a list of items. Each field carries an annotation holding its own name.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EventBean<T> {

    @SerializedName(value = "typeString")
    public String typeString;
    @SerializedName(value = "type")
    public int type;
    @SerializedName(value = "content")
    public String content;
    @SerializedName(value = "requestCode")
    public int requestCode;
    @SerializedName(value = "resultCode")
    public int resultCode;
    @SerializedName(value = "arrayList")
    public List<T> arrayList;

}
