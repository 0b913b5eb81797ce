package com.galtaro.jiws.domain.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import app.net2.ApiResponse;
import okhttp3.MultipartBody;

/**
 * One call of an endpoint through ApiClient: {@link #request} sends what the page gives (JSON fields or a
 * parameter map, converted to the form the endpoint takes), {@link #getResult} hands out each answer.
 */
public abstract class ApiRequest {

    private final MutableLiveData<ApiResponse<JsonElement>> result = new MutableLiveData<>();

    private final ApiResponse.ResponseCallback<JsonElement> callback = result::postValue;

    public LiveData<ApiResponse<JsonElement>> getResult() {
        return result;
    }

    public LiveData<ApiResponse<JsonElement>> request(JsonElement params) {
        send(params, callback);
        return result;
    }

    public LiveData<ApiResponse<JsonElement>> request(Map<String, ?> params) {
        send(new HashMap<String, Object>(params), callback);
        return result;
    }

    /** Sends the fields with a file part; only the upload endpoints take one. */
    public LiveData<ApiResponse<JsonElement>> request(JsonElement params, MultipartBody.Part file) {
        send(params, file, callback);
        return result;
    }

    protected abstract void send(JsonElement params, ApiResponse.ResponseCallback<JsonElement> callback);

    protected abstract void send(HashMap<String, Object> params, ApiResponse.ResponseCallback<JsonElement> callback);

    protected void send(JsonElement params, MultipartBody.Part file, ApiResponse.ResponseCallback<JsonElement> callback) {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
