/*
 * Keeps one shared manager that loads reward video ads through the ad SDK and either plays each ad
 * as soon as it is cached or queues it for a later showAd call. showAd first reports onRetry. It
 * then plays a queued ad if one is waiting, or requests a fresh ad that plays once cached. Last,
 * it starts a background load with no callback whenever the queue is empty, so the next call finds
 * an ad ready. Each request and each playback event is reported through TrackingManager with the
 * trigger point and the saved ad unit id. Ads taken from the queue and played are kept in shownAds
 * until destroyShownAds releases them.
 */
package ads.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.galtaro.device.utils.AdTrackingHelper;
import com.galtaro.device.utils.ConfigText;
import com.galtaro.device.utils.TrackingManager;

import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import Strings.StringResolver;

public class RewardVideoManager {
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a half-built instance.
     */
    public static volatile RewardVideoManager instance;
    /**
     * Filled by the SDK cache callback when a load has no callback, and drained by showAd; the
     * concurrent queue allows offer and poll from different threads.
     */
    public Queue<TTRewardVideoAd> cachedAds = new ConcurrentLinkedQueue<>(); // 已下载的缓存池
    public ArrayList<TTRewardVideoAd> shownAds = new ArrayList<>(); // 已展示过的激励视频

    /**
     * Built once from the first non-empty ad unit id and then reused; later changes to the saved
     * id do not reach it.
     */
    public AdSlot adSlot; // 单例复用

    public static RewardVideoManager getInstance() {
        if (instance == null) {
            synchronized (RewardVideoManager.class) {
                if (instance == null) {
                    instance = new RewardVideoManager();
                }
            }
        }
        return instance;
    }

    /**
     * The result plays at once when callback is non-null, otherwise it is queued.
     */
    public void loadAd(Context context, AdStateCallback callback) {
        requestRewardVideo(context, StringResolver.resolve("", ""), callback);
    }

    /**
     * Releases each shown ad's mediation resources, then empties the list. An exception is logged
     * and swallowed, so the list stays uncleared if the loop throws part way.
     */
    public void destroyShownAds() {
        try {
            if (!shownAds.isEmpty()) {
                for (TTRewardVideoAd ad : shownAds) {
                    if (ad != null && ad.getMediationManager() != null) {
                        ad.getMediationManager().destroy();
                    }
                }
                shownAds.clear();
            }
        } catch (Exception e) {
            Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + e.getMessage());
        }
    }


    public final AdSlot buildAdSlot(Context context) {
        String adUnitId =  ConfigText.getSavedValue();
        // A null slot makes requestRewardVideo return without starting a load or calling the
        // callback.
        if (adUnitId == null || adUnitId.isEmpty()) {
            return null;
        }
        if (adSlot == null) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(adUnitId)
                    .setOrientation(1)
                    .build();
        }
        return adSlot;
    }

    // 判断是否有可用的缓存广告
    public boolean hasCachedAds() {
        return !cachedAds.isEmpty();
    }

    public final void loadRewardVideo(Context context,String triggerPoint,AdSlot adSlot,AdStateCallback callback) {
        String adUnitId = ConfigText.getSavedValue();
        // Tracks the request before the SDK call, so every attempt is counted even if it later
        // fails.
        TrackingManager.trackEvent(StringResolver.resolve("", ""), AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""), triggerPoint, adUnitId));
        TTAdManager adManager = TTAdSdk.getAdManager();
        // A new ad native is created for every load, bound to the given context.
        TTAdNative adNative = adManager.createAdNative(context);
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Tracks the error code and message, then calls onStop so a waiting caller can
                // end. Background loads with a null callback fail with tracking only.
                TrackingManager.trackEvent(StringResolver.resolve("", ""),AdTrackingHelper.buildParamsWithThreeOptional(StringResolver.resolve("", ""), triggerPoint, adUnitId, String.valueOf(i), s));
                Log.e(StringResolver.resolve("", ""), i + StringResolver.resolve("", "") + s);
                if(callback != null){
                    callback.onStop();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                // Only tracked; the ad is not used until the cached callback below delivers it.
                TrackingManager.trackEvent(StringResolver.resolve("", ""), AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""), triggerPoint, adUnitId));
            }

            // Only the overload that carries the ad acts on a cache event.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                TrackingManager.trackEvent(StringResolver.resolve("", ""), AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""), triggerPoint, adUnitId));
                // 有回调时直接播放，否则放入缓存
                if (ttRewardVideoAd != null) {
                    if (callback != null) {
                        // The cast requires the context to be an Activity whenever a callback is
                        // passed; otherwise it throws ClassCastException.
                        playCachedAd((Activity) context,triggerPoint,callback,ttRewardVideoAd);
                    } else {
                        // Queued for the next showAd; ads played directly above never enter
                        // shownAds.
                        cachedAds.offer(ttRewardVideoAd);
                    }
                }
            }
        });
    }

    public void requestRewardVideo(Context context,String triggerPoint, AdStateCallback adStateCallback) {
        AdSlot adSlot = buildAdSlot(context);
        // With no slot, nothing is loaded and the callback is never invoked.
        if (adSlot == null) return;
        loadRewardVideo(context,triggerPoint, adSlot, adStateCallback);
    }

    /**
     * 显示激励视频广告（优先用缓存，缓存不足则实时加载）
     */
    public void showAd(Activity activity,String triggerPoint, AdStateCallback callback) {

        // onRetry fires before any ad is chosen, so the caller hears it even when no ad can be
        // loaded.
        if (callback != null) callback.onRetry();


        if (hasCachedAds()) {
            // poll can still return null if another thread drained the queue after the emptiness
            // check, which is why a fresh request follows.
            TTRewardVideoAd cachedAd = cachedAds.poll();

            if (cachedAd != null) {
                shownAds.add(cachedAd);
                playCachedAd(activity,triggerPoint, callback, cachedAd);
            } else {
                // 缓存队列为空，重新请求
                requestRewardVideo(activity,triggerPoint, callback);
            }
        } else {
            requestRewardVideo(activity,triggerPoint, callback);
        }

        // Refills the cache with a callback-free load. For example, with one queued ad, poll
        // leaves 0, so a preload starts. With an empty queue, this runs next to the request above,
        // so two loads are in flight.
        if(cachedAds.size() == 0){requestRewardVideo(activity,triggerPoint,null);}
    }


    /**
     * 播放一个激励视频广告实例
     */
    public final void playCachedAd(Activity activity,String triggerPoint, AdStateCallback callback, TTRewardVideoAd cachedAd) {
        // Read once per playback and captured by every tracking call in the listener.
        String adUnitId = ConfigText.getSavedValue();
        if (cachedAd == null) {
            // A null ad is reported as onLoadSuccess so the caller is not left waiting.
            if (callback != null) {
                callback.onLoadSuccess();
            }
            return;
        }

        // The listener must be set before showRewardVideoAd so the show event is not missed.
        cachedAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                TrackingManager.trackEvent(StringResolver.resolve("", ""), AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""), triggerPoint, adUnitId));
                // onLoadSuccess is also sent on video error and on skip, so a caller may receive
                // it more than once per ad.
                if (callback != null) callback.onLoadSuccess();
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                TrackingManager.trackEvent(StringResolver.resolve("", ""), AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""), triggerPoint, adUnitId));
            }

            @Override
            public void onAdClose() {
                Log.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                TrackingManager.trackEvent(StringResolver.resolve("", ""), AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""), triggerPoint, adUnitId));
            }

            @Override
            public void onVideoComplete() {
                Log.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                TrackingManager.trackEvent(StringResolver.resolve("", ""), AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""), triggerPoint, adUnitId));
            }

            @Override
            public void onVideoError() {
                Log.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                TrackingManager.trackEvent(StringResolver.resolve("", ""), AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""), triggerPoint, adUnitId));
                if (callback != null) callback.onLoadSuccess();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Tracks reward validity and type with null code and message, then calls
                // onLoadFailed on the callback.
                TrackingManager.trackEvent(StringResolver.resolve("", ""), AdTrackingHelper.buildFullParams(StringResolver.resolve("", ""), triggerPoint, adUnitId, null, null, isRewardValid, rewardType));
                if (callback != null) {
                    callback.onLoadFailed();
                }
            }

            @Override
            public void onSkippedVideo() {
                Log.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                TrackingManager.trackEvent(StringResolver.resolve("", ""), AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""), triggerPoint, adUnitId));
                if (callback != null) callback.onLoadSuccess();
            }
        });

        // Playback starts here; the ad stays referenced by shownAds if it came from the queue.
        cachedAd.showRewardVideoAd((Activity) activity);
    }
}
