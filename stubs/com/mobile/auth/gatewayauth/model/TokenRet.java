/*
 * Stand-in for the one-key phone sign-in SDK's result model (vendor SDK, not served): the JSON a
 * TokenResultListener receives, read back with fromJson.
 */
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

public class TokenRet {

    private static final Gson GSON = new Gson();

    private String code;

    private String msg;

    private String token;

    public TokenRet(String code, String msg, String token) {
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    public static TokenRet fromJson(String json) {
        return GSON.fromJson(json, TokenRet.class);
    }

    public String toJson() {
        return GSON.toJson(this);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
