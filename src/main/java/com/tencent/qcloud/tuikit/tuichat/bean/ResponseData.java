/*
 * Holds a parsed server reply: a numeric code, a message, raw JSON data and a success flag.
 * Callers treat code 0 as success.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.google.gson.JsonElement;

import o00000O.OooO0OO_2;

public class ResponseData {

  @OooO0OO_2(value = "code")
  public int code;
  @OooO0OO_2(value = "msg")
  public String msg;
  @OooO0OO_2(value = "data")
  public JsonElement data;
  @OooO0OO_2(value = "success")
  public boolean success;

}
