package com.galtaro.jiws.domain.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;

import app.net2.ApiResponse;

/**
 * A request whose endpoint takes a JSON body; a parameter map is sent as a JSON object.
 */
public abstract class JsonRequest extends ApiRequest {

    @Override
    protected void send(HashMap<String, Object> params, ApiResponse.ResponseCallback<JsonElement> callback) {
        send(new Gson().toJsonTree(params), callback);
    }
}
