/*
 * Singleton that requests one express feed ad at a time and either places it in a caller's
 * FrameLayout or queues it for later. loadFeed logs tracking events and requests an ad; the first
 * returned ad is rendered, and on render success it goes into the container if one was given and
 * renderLock is won, otherwise into cachedAds. showFeed serves a queued ad, or registers a
 * fallback listener while a load is running, or starts a new load, and then starts an extra load
 * whenever the queue is empty. isLoading, canFallback and fallbackListener are plain fields shared
 * with SDK callbacks.
 */
package ads.feed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.galtaro.device.utils.AdTrackingHelper;
import com.galtaro.device.utils.ConfigText;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.device.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import Strings.StringResolver;

public class FeedAdManager {

    // 缓存广告数据，所有的广告及载入在都存在这个队列里面
    public final Queue<TTFeedAd> cachedAds = new ConcurrentLinkedQueue<>();
    // 已经加载的广告
    public final ArrayList<TTFeedAd> loadedAds = new ArrayList<>();

    // 单例模式
    public static volatile FeedAdManager instance;

    /**
     * Set by preload and loadFeedInto and cleared on a load error or a render outcome; showFeed
     * reads it to decide whether to wait for the current load.
     */
    public boolean isLoading = false;
    /**
     * Built once and reused, so a later change to the cached code id does not change the slot.
     */
    public AdSlot adSlot;
    /**
     * One-shot gate for fallbackListener: showFeed sets it true when registering, and each
     * callback sets it false before notifying, so a registration is notified at most once.
     */
    public boolean canFallback = true;
    public FeedFallbackListener fallbackListener;

    /**
     * The first render success with a container wins compareAndSet and fills that container; later
     * successes are queued until a path sets it back to false before loading into a container.
     */
    public final AtomicBoolean renderLock = new AtomicBoolean(false);

    // 获取单例实例
    public static FeedAdManager getInstance() {
        if (instance == null) {
            synchronized (FeedAdManager.class) {
                if (instance == null) {
                    instance = new FeedAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 释放所有资源
     */
    public void release() {
        try {
            if (!loadedAds.isEmpty()) {
                for (TTFeedAd ad : loadedAds) {
                    if (ad != null) ad.destroy();
                }
                loadedAds.clear();
            }
        } catch (Exception ignored) {
            Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + ignored.getMessage());
        }
    }

    /**
     * Returns null when the cached code id is null or empty, and callers then skip loading; the
     * slot asks for one ad sized to the full window width by 360dp.
     */
    public final AdSlot createSlot(Context ctx) {
        String codeId = ConfigText.getCachedValue();
        if (codeId == null || codeId.isEmpty()) return null;
        if (this.adSlot == null) {
            this.adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(ScreenUtils.getWindowWidthPixels(ctx), ScreenUtils.dpToPx(ctx, 360.0F))
                    .setAdCount(1)
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setExtraObject(StringResolver.resolve("", ""), Boolean.TRUE)
                            .build())
                    .build();
        }
        return this.adSlot;
    }

    public final String getActivityName(Activity activity) {
        return activity.getClass().getName();
    }

    public final void renderFeed(Context ctx, String eventName, TTFeedAd ad, FrameLayout container) {
        final String currentCodeId = ConfigText.getCachedValue();
        ad.uploadDislikeEvent(StringResolver.resolve("", ""));
        MediationNativeManager mediationManager = ad.getMediationManager();
        // Non-express ads return here with no listener and no render, so they never reach the
        // container or the queue.
        if (mediationManager == null || !mediationManager.isExpress()) return;

        ad.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                // Ad clicked
                String extra = StringResolver.resolve("", "");
                Map<String, String> params = AdTrackingHelper.buildParamsWithOptional(
                        StringResolver.resolve("", ""), eventName, currentCodeId
                );
                TrackingManager.trackEvent(extra, params);
            }

            @Override
            public void onAdShow() {
                // Ad shown
                String extra = StringResolver.resolve("", "");
                Map<String, String> params = AdTrackingHelper.buildParamsWithOptional(
                        StringResolver.resolve("", ""), eventName, currentCodeId
                );
                TrackingManager.trackEvent(extra, params);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render failed
                String extra = StringResolver.resolve("", "");
                Map<String, String> params = AdTrackingHelper.buildParamsWithThreeOptional(
                        StringResolver.resolve("", ""), eventName, currentCodeId,
                        String.valueOf(code), msg
                );
                TrackingManager.trackEvent(extra, params);
                // A render failure clears isLoading but does not notify fallbackListener.
                isLoading = false;
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean result) {
                // Render success
                String extra = StringResolver.resolve("", "");
                Map<String, String> params = AdTrackingHelper.buildParamsWithOptional(
                        StringResolver.resolve("", ""), eventName, currentCodeId
                );
                TrackingManager.trackEvent(extra, params);
                // The ad is queued when no container was given (a preload) or when another render
                // already holds the lock. For example, a preload result is queued, and if showFeed
                // registered a listener during the load, showCached polls this same ad into the
                // waiting container.
                if (!(container != null && renderLock.compareAndSet(false, true))) {
                    cachedAds.offer(ad);
                    if (canFallback) {
                        canFallback = false;
                        if (fallbackListener != null) {
                            fallbackListener.showCached();
                        }
                    }
                } else {
                    String extra1 = StringResolver.resolve("", "");
                    Map<String, String> params1 = AdTrackingHelper.buildParamsWithOptional(
                            StringResolver.resolve("", ""), eventName, currentCodeId
                    );
                    TrackingManager.trackEvent(extra1, params1);
                    // The dislike callback is bound before the view swap, so choosing a dislike
                    // reason clears this container.
                    bindDislike(ctx, eventName, container, ad);
                    container.removeAllViews();
                    View adView = ad.getAdView();
                    if (adView == null) return;
                    // The ad view is detached from any earlier parent because an Android View can
                    // have only one parent, and addView would otherwise throw.
                    ScreenUtils.removeFromParent(adView);
                    container.addView(adView);
                }
                isLoading = false;
            }
        });

        // Rendering is asynchronous; the outcome arrives through the listener set above.
        ad.render();
    }

    public boolean hasCachedAds() {
        return !cachedAds.isEmpty();
    }

    public final void loadFeed(Context ctx, String eventName, AdSlot slot, FrameLayout container) {
        final String currentCodeId = ConfigText.getCachedValue();
        final Map<String, String> preParams = AdTrackingHelper.buildParamsWithOptional(
                StringResolver.resolve("", ""), eventName, currentCodeId
        );

        String extra = StringResolver.resolve("", "");
        TrackingManager.trackEvent(extra, preParams);

        // A new TTAdNative is created from the given context on every load.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(ctx);
        adNative.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                String extra = StringResolver.resolve("", "");
                Map<String, String> errorParams = AdTrackingHelper.buildParamsWithThreeOptional(
                        StringResolver.resolve("", ""), eventName, currentCodeId,
                        String.valueOf(code), msg
                );
                TrackingManager.trackEvent(extra, errorParams);
                // On a load error a waiting listener gets one reload, which resets renderLock and
                // loads into its own container.
                if (canFallback && fallbackListener != null) {
                    canFallback = false;
                    fallbackListener.reload();
                }
                isLoading = false;
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                String extra = StringResolver.resolve("", "");
                Map<String, String> successParams = AdTrackingHelper.buildParamsWithOptional(
                        StringResolver.resolve("", ""), eventName, currentCodeId
                );
                TrackingManager.trackEvent(extra, successParams);
                // Only the first ad is rendered, which matches the slot's ad count of one.
                if (ads == null || ads.isEmpty()) return;
                renderFeed(ctx, eventName, ads.get(0), container);
            }
        });
    }

    /**
     * The container is null, so a successful render always ends in cachedAds.
     */
    public void preload(Context ctx, String eventName) {
        AdSlot slot = createSlot(ctx);
        if (slot == null) return;
        isLoading = true;
        loadFeed(ctx, eventName, slot, null);
    }

    public final void bindDislike(Context ctx, String eventName, FrameLayout container, TTFeedAd ad) {
        // ctx is cast to Activity, so a non-Activity context throws ClassCastException here.
        ad.setDislikeCallback((Activity) ctx, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (container != null) container.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Same as preload, but the rendered ad may take the given container if it wins renderLock.
     */
    public void loadFeedInto(Context context, String eventName, FrameLayout container) {
        AdSlot slot = createSlot(context);
        if (slot == null) return;
        isLoading = true;
        loadFeed(context, eventName, slot, container);
    }

    public void showFeed(Context context, String eventName, FrameLayout container) {
        if (hasCachedAds()) {
            // poll can still return null if the queue was drained after the isEmpty check; that
            // case falls back to a fresh load.
            TTFeedAd ad = cachedAds.poll();
            if (ad != null) {
                bindDislike(context, eventName, container, ad);
                container.removeAllViews();
                View adView = ad.getAdView();
                if (adView == null) return;
                ScreenUtils.removeFromParent(adView);
                container.addView(adView);
            } else {
                renderLock.set(false);
                loadFeedInto(context, eventName, container);
            }
        } else if (isLoading) {
            // Replaces any earlier listener, so only the most recent waiting container is served
            // when the current load finishes.
            canFallback = true; // 新的等待方：加载结果再交给它一次
            fallbackListener = new FeedFallbackListener() {
                @Override
                public void reload() {
                    renderLock.set(false);
                    loadFeedInto(context, eventName, container);
                }

                @Override
                public void showCached() {
                    TTFeedAd ad = cachedAds.poll();
                    if (ad != null) {
                        bindDislike(context, eventName, container, ad);
                        container.removeAllViews();
                        View adView = ad.getAdView();
                        if (adView == null) return;
                        ScreenUtils.removeFromParent(adView);
                        container.addView(adView);
                    } else {
                        renderLock.set(false);
                        loadFeedInto(context, eventName, container);
                    }
                }
            };
        } else {
            // The lock is cleared so that this load's render can claim the container.
            renderLock.set(false);
            loadFeedInto(context, eventName, container);
        }
        // Refills the queue whenever it is empty. For example, with an empty queue and no load
        // running, the else branch loads into the container and this block starts a second load
        // with a null container; the first render success takes the lock and the container, and
        // the second is queued.
        if (cachedAds.size() == 0) {
            AdSlot slot = createSlot(context);
            if (slot == null) return;
            loadFeed(context, eventName, slot, null);
        }
    }

    /**
     * Feed广告加载回调接口
     */
    public interface FeedFallbackListener {

        /**
         * 重新加载Feed广告
         */
        void reload();

        /**
         * 显示缓存的Feed广告
         */
        void showCached();

    }
}
