/*
 * Forwards the parameter map to ApiClient.getChatSupportQuery along with the callback that posts
 * each answer into the request's result LiveData.
 */
package com.galtaro.jiws.domain.request;

import com.google.gson.JsonElement;

import java.util.HashMap;

import app.net.ApiClient;
import app.net2.ApiResponse;

/** GET /app-api/core/chat/getSupport */
public class CustomerImRequest extends QueryRequest {

    @Override
    protected void send(HashMap<String, Object> params, ApiResponse.ResponseCallback<JsonElement> callback) {
        ApiClient.getInstance().getChatSupportQuery(params, callback);
    }
}
