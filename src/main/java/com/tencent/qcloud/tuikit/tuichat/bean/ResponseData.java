/*
 * Holds a parsed server reply: a numeric code, a message, raw JSON data and a success flag.
 * Callers treat code 0 as success.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

public class ResponseData {

  @SerializedName(value = "code")
  public int code;
  @SerializedName(value = "msg")
  public String msg;
  @SerializedName(value = "data")
  public JsonElement data;
  @SerializedName(value = "success")
  public boolean success;

}
