// Stand-in for the ad SDK's manager (com.bytedance.sdk.openadsdk.TTAdManager): hands out a loader that
// has no ad source, so each load reports "no fill" through its listener on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {

    public static final int NO_FILL = -1;
    public static final int NOT_INITIALIZED = -2;
    static final String NO_FILL_MSG = "no ad: this build has no ad source";

    public TTAdNative createAdNative(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
                main.post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
            }

            @Override
            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                main.post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
            }

            @Override
            public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
                main.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL, NO_FILL_MSG)));
            }
        };
    }
}
