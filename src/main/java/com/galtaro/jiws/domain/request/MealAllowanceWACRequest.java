/*
 * Claims the WAC meal-allowance reward by handing the JSON parameters and callback, untouched, to
 * the shared ApiClient's mealAllowanceWancReward call.
 */
package com.galtaro.jiws.domain.request;

import com.google.gson.JsonElement;

import app.net.ApiClient;
import app.net2.ApiResponse;

/** POST /app-api/activity/meal-allowance-wanc-reword */
public class MealAllowanceWACRequest extends JsonRequest {

    @Override
    protected void send(JsonElement params, ApiResponse.ResponseCallback<JsonElement> callback) {
        ApiClient.getInstance().mealAllowanceWancReward(params, callback);
    }
}
