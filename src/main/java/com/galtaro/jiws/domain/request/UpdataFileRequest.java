/*
 * Uploads a file: the three-argument send passes the JSON fields and multipart part to uploadFile;
 * through the two-argument path UploadRequest supplies a null part.
 */
package com.galtaro.jiws.domain.request;

import com.google.gson.JsonElement;

import okhttp3.MultipartBody;

import app.net.ApiClient;
import app.net2.ApiResponse;

/** POST /app-api/infra/file/upload */
public class UpdataFileRequest extends UploadRequest {

    @Override
    protected void send(JsonElement params, MultipartBody.Part file, ApiResponse.ResponseCallback<JsonElement> callback) {
        ApiClient.getInstance().uploadFile(params, file, callback);
    }
}
