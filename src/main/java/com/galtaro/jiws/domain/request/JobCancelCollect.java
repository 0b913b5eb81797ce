/*
 * Sends the JSON body to ApiClient.cancelJobCollect. A map is converted to JSON by JsonRequest
 * first, and a file part throws.
 */
package com.galtaro.jiws.domain.request;

import com.google.gson.JsonElement;

import app.net.ApiClient;
import app.net2.ApiResponse;

/** POST /app-api/core/job-collect/cancel */
public class JobCancelCollect extends JsonRequest {

    @Override
    protected void send(JsonElement params, ApiResponse.ResponseCallback<JsonElement> callback) {
        ApiClient.getInstance().cancelJobCollect(params, callback);
    }
}
