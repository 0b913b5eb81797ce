/*
 * Checks under Robolectric what FeedAdManager does when a feed ad request comes back without an
 * ad. The fallback listener asks for exactly one reload and never shows a cached ad. The loading
 * and fallback flags end cleared, no ad is cached and the container gets no child views.
 */
package ads.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedAdManagerTest {

    // A feed request that the ad SDK does not fill ends loading and falls back to a reload once
    @Test
    public void unfilledFeedFallsBackToOneReload() {
        Context context = RuntimeEnvironment.getApplication();
        FeedAdManager manager = new FeedAdManager();
        // A one-element array lets the anonymous listener count its calls, since a local int
        // cannot be changed from inside it.
        int[] reloads = {0};
        manager.fallbackListener = new FeedAdManager.FeedFallbackListener() {
            @Override
            public void reload() {
                reloads[0]++;
            }

            @Override
            public void showCached() {
                // Throwing here proves the unfilled path never tries to show a cached ad.
                throw new AssertionError("no ad was cached");
            }
        };
        FrameLayout container = new FrameLayout(context);
        // The flag is set beforehand, so the assertion below shows that the failed load clears it.
        manager.isLoading = true;

        manager.loadFeed(context, "", new AdSlot.Builder().setCodeId("feed").build(), container);
        // Runs whatever the load posted to the main thread before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, reloads[0]);
        assertFalse(manager.canFallback);
        assertFalse(manager.isLoading);
        assertFalse(manager.hasCachedAds());
        assertEquals(0, container.getChildCount());
    }
}
