/*
 * Submits an activity sign-in by forwarding the caller's JSON parameters and callback unchanged to
 * the shared ApiClient's signIn call.
 */
package com.galtaro.jiws.domain.request;

import com.google.gson.JsonElement;

import app.net.ApiClient;
import app.net2.ApiResponse;

/** POST /app-api/activity/sign-in */
public class SignInRequest extends JsonRequest {

    @Override
    protected void send(JsonElement params, ApiResponse.ResponseCallback<JsonElement> callback) {
        ApiClient.getInstance().signIn(params, callback);
    }
}
