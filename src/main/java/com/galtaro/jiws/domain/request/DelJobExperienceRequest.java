/*
 * Sends the JSON body to ApiClient.deleteWork. A map is converted to JSON by JsonRequest first,
 * and a file part throws.
 */
package com.galtaro.jiws.domain.request;

import com.google.gson.JsonElement;

import app.net.ApiClient;
import app.net2.ApiResponse;

/** DELETE /app-api/client/user/delete-work */
public class DelJobExperienceRequest extends JsonRequest {

    @Override
    protected void send(JsonElement params, ApiResponse.ResponseCallback<JsonElement> callback) {
        ApiClient.getInstance().deleteWork(params, callback);
    }
}
