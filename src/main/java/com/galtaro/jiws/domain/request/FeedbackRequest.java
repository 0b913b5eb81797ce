/*
 * Sends the JSON body to ApiClient.createFeedback. A map becomes JSON through JsonRequest, and a
 * file part throws.
 */
package com.galtaro.jiws.domain.request;

import com.google.gson.JsonElement;

import app.net.ApiClient;
import app.net2.ApiResponse;

/** POST /app-api/feedback/create */
public class FeedbackRequest extends JsonRequest {

    @Override
    protected void send(JsonElement params, ApiResponse.ResponseCallback<JsonElement> callback) {
        ApiClient.getInstance().createFeedback(params, callback);
    }
}
