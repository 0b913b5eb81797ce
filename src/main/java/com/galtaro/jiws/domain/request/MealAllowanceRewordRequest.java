/*
 * Claims the meal-allowance reward: send passes the JSON parameters and callback exactly as given
 * to the shared ApiClient's submitMealAllowanceReward call, adding nothing.
 */
package com.galtaro.jiws.domain.request;

import com.google.gson.JsonElement;

import app.net.ApiClient;
import app.net2.ApiResponse;

/** POST /app-api/activity/activity-info/meal-allowance-reword */
public class MealAllowanceRewordRequest extends JsonRequest {

    @Override
    protected void send(JsonElement params, ApiResponse.ResponseCallback<JsonElement> callback) {
        ApiClient.getInstance().submitMealAllowanceReward(params, callback);
    }
}
