/*
 * Carries an event between components: a type given as a string or number, text content, request
 * and result codes, and a list of items. Each field carries an annotation holding its own name.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

import o00000O.OooO0OO_2;

public class EventBean<T> {

    @OooO0OO_2(value = "typeString")
    public String typeString;
    @OooO0OO_2(value = "type")
    public int type;
    @OooO0OO_2(value = "content")
    public String content;
    @OooO0OO_2(value = "requestCode")
    public int requestCode;
    @OooO0OO_2(value = "resultCode")
    public int resultCode;
    @OooO0OO_2(value = "arrayList")
    public List<T> arrayList;

}
