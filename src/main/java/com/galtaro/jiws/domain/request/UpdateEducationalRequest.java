/*
 * Updates resume education data through updateResume, the identical ApiClient call
 * UpdateDescriptionTagRequest makes, so both classes run the same code.
 */
package com.galtaro.jiws.domain.request;

import com.google.gson.JsonElement;

import app.net.ApiClient;
import app.net2.ApiResponse;

/** PUT /app-api/client/user/update-resume */
public class UpdateEducationalRequest extends JsonRequest {

    @Override
    protected void send(JsonElement params, ApiResponse.ResponseCallback<JsonElement> callback) {
        ApiClient.getInstance().updateResume(params, callback);
    }
}
