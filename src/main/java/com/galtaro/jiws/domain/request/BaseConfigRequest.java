/*
 * Forwards the parameter map to ApiClient.getBaseConfig along with the callback that posts each
 * answer into the request's result LiveData.
 */
package com.galtaro.jiws.domain.request;

import com.google.gson.JsonElement;

import java.util.HashMap;

import app.net.ApiClient;
import app.net2.ApiResponse;

/** POST /app-api/core/base-onfig/get */
public class BaseConfigRequest extends QueryRequest {

    @Override
    protected void send(HashMap<String, Object> params, ApiResponse.ResponseCallback<JsonElement> callback) {
        ApiClient.getInstance().getBaseConfig(params, callback);
    }
}
