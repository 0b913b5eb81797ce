/*
 * Stand-in for the one-key phone sign-in SDK (vendor SDK, not served). It never signs in: there is
 * no carrier gateway here, so every pre-fetch and every token request fails, reported on the main
 * thread like the SDK's own callbacks. The app then falls back to its SMS login screen.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {

    /** Code of every failure this stand-in reports. */
    public static final String CODE_UNAVAILABLE = "unavailable";

    private static final String UNAVAILABLE = "one-key sign-in is not available";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TokenResultListener authListener;

    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        mainHandler.post(() -> listener.onTokenFailed(null, UNAVAILABLE));
    }

    public void getLoginToken(Context context, int timeout) {
        String ret = new TokenRet(CODE_UNAVAILABLE, UNAVAILABLE, null).toJson();
        mainHandler.post(() -> {
            TokenResultListener listener = authListener;
            if (listener != null) {
                listener.onTokenFailed(ret);
            }
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
