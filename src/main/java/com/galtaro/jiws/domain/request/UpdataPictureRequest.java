/*
 * Changes the user avatar: the multipart image part and JSON fields go to updateUserAvatar; when
 * called without a file, UploadRequest's two-argument send passes null for the part.
 */
package com.galtaro.jiws.domain.request;

import com.google.gson.JsonElement;

import okhttp3.MultipartBody;

import app.net.ApiClient;
import app.net2.ApiResponse;

/** PUT /app-api/client/user/update-user-avatar */
public class UpdataPictureRequest extends UploadRequest {

    @Override
    protected void send(JsonElement params, MultipartBody.Part file, ApiResponse.ResponseCallback<JsonElement> callback) {
        ApiClient.getInstance().updateUserAvatar(params, file, callback);
    }
}
