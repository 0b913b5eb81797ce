/*
 * Keeps one shared manager for splash ads that either preloads an ad into a queue or loads one
 * straight into a given container. preload sets loading and requests with no container, so a
 * rendered ad is queued and any waiting SplashCallback is told. displaySplash either registers
 * such a callback while loading is true, shows a queued ad, or requests a new ad that renders
 * directly into the container. The loading flag and the callback field are shared between these
 * paths. Load and render failures are passed on through onSplashAdClose(null, 0) or onAdFinished.
 */
package ads.feed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.galtaro.device.utils.AdTrackingHelper;
import com.galtaro.device.utils.ConfigText;
import com.galtaro.device.utils.ScreenUtils;
import com.galtaro.device.utils.TrackingManager;

import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import Strings.StringResolver;

public class SplashManager {
    /**
     * volatile backs the double-checked locking in getInstance.
     */
    public static volatile SplashManager instance;
    public final Queue<CSJSplashAd> cachedAds = new ConcurrentLinkedQueue<>(); // 缓存待展示的开屏广告
    public final ArrayList<CSJSplashAd> shownAds = new ArrayList<>(); // 存储已展示广告（用于销毁资源）
    /**
     * Sized to the window when first built and reused afterwards, even if the window size changes.
     */
    public AdSlot adSlot; // 开屏广告位（单例复用）
    /**
     * Holds one waiter only; each displaySplash call during loading replaces it, and the waiter
     * clears it once it fires.
     */
    public SplashCallback callback; // 预加载进行中时等待结果的回调
    /**
     * Set only by preload; cleared on load failure, render failure, a preload render success, or a
     * null ad native.
     */
    public boolean loading = false; // 预加载是否进行中
    public interface SplashCallback {
        void onAdReady();
        void onAdFinished();
    }

    public static SplashManager getInstance() {
        if (instance == null) {
            synchronized (SplashManager.class) {
                if (instance == null) {
                    instance = new SplashManager();
                }
            }
        }
        return instance;
    }


    public boolean hasCachedAds() {
        return !cachedAds.isEmpty();
    }

    /**
     * Releases each shown ad's mediation resources and empties the list; an exception is logged
     * and swallowed.
     */
    public void destroyShownAds() {
        try {
            if (shownAds != null) {
                for (CSJSplashAd splashAd : shownAds) {
                    if (splashAd != null && splashAd.getMediationManager() != null) {
                        splashAd.getMediationManager().destroy();
                    }
                }
                shownAds.clear();
            }
        } catch (Exception e) {
            Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + e.getMessage());
        }
    }
    /**
     * 构建开屏广告位
     */
    public final AdSlot buildAdSlot(Context context) {
        // Reads a different saved value from the one the reward manager uses.
        String adUnitId = ConfigText.getSavedString();
        if (adUnitId == null || adUnitId.isEmpty()) {
            return null;
        }
        Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", "")+adUnitId);
        if (adSlot == null) {
            // Requests creatives at the current window width and height in pixels.
            adSlot = new AdSlot.Builder().setCodeId(adUnitId).setImageAcceptedSize(ScreenUtils.getWindowWidthPixels(context),ScreenUtils.getWindowHeightPixels(context)).build();
        }
        return adSlot;
    }

    public void preload(Context context) {
        AdSlot adSlot = buildAdSlot(context);
        // With no ad unit id, loading stays false, so displaySplash falls through to a direct
        // request.
        if (adSlot == null) return;

        loading = true;
        requestSplash(context, adSlot, null, null); // 无容器加载
    }

    /**
     * 加载开屏广告（无容器时放入缓存）
     */
    public final void requestSplash(Context context, AdSlot adSlot, FrameLayout container, CSJSplashAd.SplashAdListener listener) {
        TrackingManager.trackEvent(StringResolver.resolve("", ""), AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""),StringResolver.resolve("", ""), ConfigText.getSavedString()));
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        // Clears loading without notifying the listener or the waiting callback.
        if (adNative == null) {
            loading = false;
            return;
        }
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Only tracked; display waits for render success.
                TrackingManager.trackEvent(StringResolver.resolve("", ""), AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""),StringResolver.resolve("", ""), ConfigText.getSavedString()));
            }
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + csjAdError.getMsg());
                loading = false;
                TrackingManager.trackEvent(StringResolver.resolve("", ""), AdTrackingHelper.buildParamsWithThreeOptional(StringResolver.resolve("", ""),StringResolver.resolve("", ""), ConfigText.getSavedString(),String.valueOf(csjAdError.getCode()),csjAdError.getMsg()));
                // A direct load with a listener tells the listener; a preload tells the waiting
                // callback, if any.
                if (listener != null) listener.onSplashAdClose(null, 0); // 即时加载：通知调用方
                else if (callback != null) callback.onAdFinished();

            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                TrackingManager.trackEvent(StringResolver.resolve("", ""), AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""),StringResolver.resolve("", ""), ConfigText.getSavedString()));
                // The container decides the path: non-null means show now, null means preload into
                // the queue.
                if (container != null) {
                    // 即时加载情况，直接展示
                    csjSplashAd.setSplashAdListener(listener);
                    View view = csjSplashAd.getSplashView();
                    // A View can have only one parent, so it is detached first; addView would
                    // throw IllegalStateException otherwise.
                    ScreenUtils.removeFromParent(view);
                    container.removeAllViews();
                    container.addView(view);
                    shownAds.add(csjSplashAd);
                } else {
                    // 预加载，放入缓存队列
                    cachedAds.offer(csjSplashAd);
                    // onAdReady runs after offer, so the waiter's poll finds this ad; loading is
                    // still true during the call.
                    if (callback != null) callback.onAdReady();
                    loading = false;
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                loading = false;
                // When the error is null, -1 and an empty message are tracked instead.
                TrackingManager.trackEvent(StringResolver.resolve("", ""), AdTrackingHelper.buildParamsWithThreeOptional(StringResolver.resolve("", ""),StringResolver.resolve("", ""), ConfigText.getSavedString(),String.valueOf(csjAdError != null ? csjAdError.getCode() : -1),csjAdError != null ? csjAdError.getMsg() : ""));
                if (listener != null) listener.onSplashAdClose(null, 0); // 即时加载：通知调用方
                else if (callback != null) callback.onAdFinished();
            }
        }, 3500);
    }

    public void displaySplash(Context context, FrameLayout container, CSJSplashAd.SplashAdListener listener) {
        // Waits for the running preload instead of starting a second load.
        if (loading) {
            // 预加载中，注册回调等待
            callback = new SplashCallback() {
                @Override
                public void onAdReady() {
                    // Cleared first so a later preload does not call this waiter again.
                    callback = null; // 只等这一次预加载
                    CSJSplashAd ad = cachedAds.poll();
                    if (ad != null) {
                        showSplash(container, ad, listener);
                    } else {
                        listener.onSplashAdClose(null, 0);
                    }
                    shownAds.add(ad);
                }

                @Override
                public void onAdFinished() {
                    // 加载失败，跳过后续
                    callback = null;
                    listener.onSplashAdClose(null, 0);
                }
            };
        } else if (hasCachedAds()) {
            // poll can return null if the queue was drained after the check, so a direct load
            // follows.
            CSJSplashAd ad = cachedAds.poll();
            if (ad != null) {
                shownAds.add(ad);
                showSplash(container, ad, listener);
            } else {
                // 缓存不足，实时加载
                AdSlot adSlot = buildAdSlot(context);
                if (adSlot == null) return;
                requestSplash(context, adSlot, container, listener);
            }
        } else {
            AdSlot adSlot = buildAdSlot(context);
            if (adSlot == null) return;
            requestSplash(context, adSlot, container, listener);
        }

    }


    /**
     * Shows an already rendered ad; callers add it to shownAds themselves.
     */
    public final void showSplash(FrameLayout container, CSJSplashAd ad, CSJSplashAd.SplashAdListener listener) {
        ad.setSplashAdListener(listener);
        View view = ad.getSplashView();
        ScreenUtils.removeFromParent(view);
        container.removeAllViews();
        container.addView(view);
    }
}
