// Stand-in for the IM SDK's entry point (com.tencent.imsdk.v2.V2TIMManager): no network and no IM
// service. Init succeeds and listeners register; login reports failure and the user stays logged
// out; logout succeeds. Callbacks arrive on the main thread, as the SDK delivers them.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** Error code of every call that needs the IM service. */
    public static final int ERR_NO_SERVICE = -1;
    static final String NO_SERVICE = "no IM service in this build";

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private boolean initialized;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppId, V2TIMSDKConfig config) {
        initialized = true;
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public int getLoginStatus() {
        return V2TIM_STATUS_LOGOUT;
    }

    public void login(String userId, String userSig, V2TIMCallback callback) {
        fail(callback, initialized ? NO_SERVICE : "initSDK was not called");
    }

    public void logout(V2TIMCallback callback) {
        succeed(callback);
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            MAIN.post(callback::onSuccess);
        }
    }

    static void fail(V2TIMCallback callback, String desc) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(ERR_NO_SERVICE, desc));
        }
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            MAIN.post(() -> callback.onSuccess(value));
        }
    }
}
