/*
 * Loads one feed ad through the openadsdk SDK and shows it in a caller-supplied FrameLayout.
 * requestFeedAd first gets a slot from createAdSlot, then calls loadFeedAd2. On a successful load,
 * loadFeedAd2 stores the first ad in feedAd and hands it to renderFeedAd. renderFeedAd renders
 * express ads only; on render success it binds the dislike callback and swaps the ad view into the
 * container. All callers share one instance from getInstance, so adSlot and feedAd are shared too,
 * and destroyAd releases whatever ad was loaded last. Each stage reports its outcome through
 * TrackingManager, using the scene and the cached code id.
 */
package ads.feed;

import android.app.Activity;
import android.content.Context;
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

import java.util.List;
import java.util.Map;

import Strings.StringResolver;

public class FeedAdHelper {
    /**
     * Volatile is what makes the double-checked locking in getInstance correct: a thread that
     * reads a non-null value also sees a fully constructed object.
     */
    public static volatile FeedAdHelper instance;

    /**
     * Holds the most recently loaded ad. Each successful load overwrites it, and destroyAd reads
     * it.
     */
    public TTFeedAd feedAd;
    public AdSlot adSlot;

    /**
     * The second null check inside the lock stops two threads that both passed the outer check
     * from creating separate instances.
     */
    public static FeedAdHelper getInstance() {
        if (instance == null) {
            synchronized (FeedAdHelper.class) {
                if (instance == null) {
                    instance = new FeedAdHelper();
                }
            }
        }
        return instance;
    }

    // Builds (or reuses) the ad slot and loads a feed ad into the container; nothing happens without a code id
    public void requestFeedAd(Context context, String scene, FrameLayout container) {
        AdSlot slot = createAdSlot(context);
        if (slot == null) {
            return;
        }
        loadFeedAd2(context, scene, slot, container);
    }

    /**
     * The code id is read once here and captured by both callbacks. As a result, the request,
     * error and success events for this load all report the same id, even if the cached value
     * changes while the load is in flight.
     */
    public final void loadFeedAd2(Context context, String scene, AdSlot adSlot, FrameLayout container) {
        String usedCodeId = ConfigText.getCachedValue();
        String eventRequest = StringResolver.resolve("", "");

        Map<String, String> baseParams = AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""), scene, usedCodeId);
        // The request event is logged before loadFeedAd is called, so every attempt is recorded
        // even when it later fails.
        TrackingManager.trackEvent(eventRequest, baseParams);

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                String eventError = StringResolver.resolve("", "");
                // The SDK error code is turned into a string and sent with the message as extra
                // parameters. No view is touched on error.
                Map<String, String> params = AdTrackingHelper.buildParamsWithThreeOptional(StringResolver.resolve("", ""), scene, usedCodeId, String.valueOf(i), s);
                TrackingManager.trackEvent(eventError, params);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                String eventSuccess = StringResolver.resolve("", "");
                Map<String, String> params = AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""), scene, usedCodeId);
                // Success is tracked before the list is checked, so a null or empty list still
                // logs a success event and then shows nothing.
                TrackingManager.trackEvent(eventSuccess, params);
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Only the first ad is used, which matches setAdCount(1) on the slot. Storing it
                // in the field lets destroyAd release it later.
                feedAd = list.get(0);

                if (feedAd != null) {
                    renderFeedAd(context, scene, feedAd, container);
                }
            }
        });
    }

    public final AdSlot createAdSlot(Context context) {
        String codeId = ConfigText.getCachedValue();
        if (codeId == null || codeId.isEmpty()) {
            return null;
        }

        // The slot is built once and reused for later requests
        if (adSlot == null) {
            // The slot asks for one ad. The accepted image size is the window width by a height
            // derived from 360 dp, and the mediation slot carries one extra object set to true.
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(
                            ScreenUtils.getWindowWidthPixels(context), ScreenUtils.dpToPx(context, 360.0F))
                    .setAdCount(1)
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setExtraObject(StringResolver.resolve("", ""), true)
                            .build())
                    .build();
        }
        return adSlot;
    }

    public final void renderFeedAd(Context context, String scene, TTFeedAd ad, FrameLayout container) {
        // The code id is read again here because this method can be called on its own. All render,
        // click and show events below reuse this value.
        String usedCodeId = ConfigText.getCachedValue();

        ad.uploadDislikeEvent(StringResolver.resolve("", ""));
        MediationNativeManager mediationManager = ad.getMediationManager();
        // Only express (template) ads are rendered here
        if (mediationManager != null && mediationManager.isExpress()) {
            // The listener must be registered before render() is called, or the render outcome
            // callbacks would have nowhere to go.
            ad.setExpressRenderListener(new MediationExpressRenderListener() {
                @Override
                public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                    String eventRender = StringResolver.resolve("", "");
                    Map<String, String> params = AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""), scene, usedCodeId);
                    TrackingManager.trackEvent(eventRender, params);
                    // A render success logs two events with the same scene and code id parameters.
                    TrackingManager.trackEvent(StringResolver.resolve("", ""),
                            AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""), scene, usedCodeId));
                    // The dislike handler is bound only after a successful render, so a failed
                    // render leaves the ad without one.
                    bindDislikeCallback(context, scene, container, ad);
                    // The container is cleared before the add, so it ends up holding only this ad
                    // view. If getAdView returns null, the container stays empty.
                    container.removeAllViews();
                    View adView = ad.getAdView();
                    if (adView == null) {
                        return;
                    }
                    // Detach from any previous parent before adding
                    ScreenUtils.removeFromParent(adView);
                    container.addView(adView);
                }

                @Override
                public void onRenderFail(View view, String msg, int errorCode) {
                    String eventError = StringResolver.resolve("", "");
                    // A render failure is tracked with its error code and message. The container
                    // keeps whatever it showed before.
                    Map<String, String> params = AdTrackingHelper.buildParamsWithThreeOptional(StringResolver.resolve("", ""), scene, usedCodeId, String.valueOf(errorCode), msg);
                    TrackingManager.trackEvent(eventError, params);
                }

                @Override
                public void onAdClick() {
                    String eventClick = StringResolver.resolve("", "");
                    Map<String, String> params = AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""), scene, usedCodeId);
                    TrackingManager.trackEvent(eventClick, params);
                }

                @Override
                public void onAdShow() {
                    String eventShow = StringResolver.resolve("", "");
                    Map<String, String> params = AdTrackingHelper.buildParamsWithOptional(StringResolver.resolve("", ""), scene, usedCodeId);
                    TrackingManager.trackEvent(eventShow, params);
                }
            });
            // Starts express rendering; results come back through the listener above. A
            // non-express ad, or one without a mediation manager, is never rendered or added to
            // the container.
            ad.render();
        }
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity. onShow and onCancel do
     * nothing.
     */
    public final void bindDislikeCallback(Context activity, String scene, FrameLayout container, TTFeedAd ad) {
        // Choosing a dislike reason clears the ad container
        ad.setDislikeCallback((android.app.Activity) activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // The null check keeps a dislike choice harmless if no container was given.
                if (container != null) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Releases the ad held in feedAd, if any. It does nothing if no load has succeeded.
     */
    public void destroyAd() {
        if (feedAd != null) {
            feedAd.destroy();
        }
    }
}
