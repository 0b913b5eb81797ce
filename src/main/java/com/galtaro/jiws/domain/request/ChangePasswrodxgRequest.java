/*
 * Sends the JSON body to ApiClient.resetPassword. A map is converted to JSON by JsonRequest first,
 * and a file part throws.
 */
package com.galtaro.jiws.domain.request;

import com.google.gson.JsonElement;

import app.net.ApiClient;
import app.net2.ApiResponse;

/** POST /app-api/client/auth/reset-password */
public class ChangePasswrodxgRequest extends JsonRequest {

    @Override
    protected void send(JsonElement params, ApiResponse.ResponseCallback<JsonElement> callback) {
        ApiClient.getInstance().resetPassword(params, callback);
    }
}
