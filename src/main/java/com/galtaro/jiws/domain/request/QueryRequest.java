package com.galtaro.jiws.domain.request;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import app.net2.ApiResponse;

/**
 * A request whose endpoint takes query parameters; the fields of a JSON object are sent as parameters.
 */
public abstract class QueryRequest extends ApiRequest {

    @Override
    protected void send(JsonElement params, ApiResponse.ResponseCallback<JsonElement> callback) {
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : params.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (!value.isJsonNull()) {
                map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        send(map, callback);
    }
}
