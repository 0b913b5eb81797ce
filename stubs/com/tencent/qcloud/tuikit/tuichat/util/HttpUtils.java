// Stand-in for the chat kit's HTTP helper (com.tencent.qcloud.tuikit.tuichat.util.HttpUtils): a vendor
// service here, so it sends nothing and fails each call with an IOException.
package com.tencent.qcloud.tuikit.tuichat.util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpUtils {

    private static final HttpUtils INSTANCE = new HttpUtils();
    private final OkHttpClient client = new OkHttpClient();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    public void get(String url, Callback callback) {
        refuse(new Request.Builder().url(url).build(), callback);
    }

    public void postJson(String url, String json, Callback callback) {
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        refuse(new Request.Builder().url(url).post(body).build(), callback);
    }

    private void refuse(Request request, Callback callback) {
        Call call = client.newCall(request);
        call.cancel();
        callback.onFailure(call, new IOException("no network for the chat kit in this build"));
    }
}
