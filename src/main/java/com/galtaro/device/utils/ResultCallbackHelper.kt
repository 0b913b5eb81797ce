/*
 * Sends tracking params through the shared ApiClient and gives the callback true only when the
 * response status reports success.
 */
package com.galtaro.device.utils

import com.google.gson.JsonElement
import app.net.ApiClient

class ResultCallbackHelper {

    fun requestBoolResult(params: JsonElement, callback: (Boolean) -> Unit) {
        ApiClient.getInstance().reportTracking(params) { result ->
            val success = result.responseStatus?.isSuccess ?: false

            // A missing status counts as failure, so the callback still gets a definite value.
            callback(success)
        }
    }
}
