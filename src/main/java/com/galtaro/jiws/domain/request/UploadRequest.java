package com.galtaro.jiws.domain.request;

import com.google.gson.JsonElement;

import okhttp3.MultipartBody;

import app.net2.ApiResponse;

/**
 * A request whose endpoint takes a file as a multipart part.
 */
public abstract class UploadRequest extends JsonRequest {

    @Override
    protected void send(JsonElement params, ApiResponse.ResponseCallback<JsonElement> callback) {
        send(params, null, callback);
    }

    @Override
    protected abstract void send(JsonElement params, MultipartBody.Part file, ApiResponse.ResponseCallback<JsonElement> callback);
}
