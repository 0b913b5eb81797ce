/*
 * Tests the scratch card page, opened with the hub's int extra for cards scratched today. A
 * scripted touch sequence rubs across the card view over a 10 by 10 grid. Below the daily limit,
 * the rub brings up a popup whose right button is checked against the scratch-card request. Past
 * the limit, no popup shows and exactly one toast appears. A rule empties the key-value store
 * around each test.
 */
package com.galtaro.jiws.ui.page.advertisement;

import static com.galtaro.jiws.ui.page.Screens.binding;
import static com.galtaro.jiws.ui.page.Screens.onScreen;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.assertWatchingNeverRewards;
import static com.galtaro.jiws.ui.page.Screens.failed;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.latestPopup;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.store;
import static com.galtaro.jiws.ui.page.Screens.idleFor;
import static com.galtaro.jiws.ui.page.Screens.freshStoreAround;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.ActivityGuaLeBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowGugualeVidioBindingImpl;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The scratch card: rubbing half of it off offers a reward video. */
@RunWith(RobolectricTestRunner.class)
public class GuagualeActivityTest {

    /**
     * Empties the store before and after each test.
     */
    @Rule
    public final TestRule emptyStore = freshStoreAround();

    /** Opened as the welfare hub opens it: the cards scratched today under the (hidden) key. */
    private static GuagualeActivity open(int scratchedToday) throws Exception {
        // Stored inside open, after the rule has already emptied the store.
        store("token-1");
        Intent fromHub = new Intent(RuntimeEnvironment.getApplication(), GuagualeActivity.class).putExtra("", scratchedToday);
        return Robolectric.buildActivity(GuagualeActivity.class, fromHub).setup().get();
    }

    /** A finger rubs across the whole card, cell by cell. */
    private static void scratch(View card) {
        // The gesture starts with DOWN at (1, 1); the moves follow and UP ends it.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        for (int i = 0; i < 100; i++) {
            // Grid cell centres, row by row: i = 0 gives x = width/20 and y = height/20; i = 99
            // gives 9.5/10 of the width and of the height. i / 10 is integer division, so it picks
            // the row.
            float x = (i % 10 + 0.5f) * card.getWidth() / 10;
            float y = (i / 10 + 0.5f) * card.getHeight() / 10;
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs what the page posts within 700 ms, so the popup is up before latestPopup looks for
        // it.
        idleFor(700);
    }

    @Test
    public void scratchingOffOffersARewardVideoThatNeverFills_H6() throws Exception {
        GuagualeActivity activity = open(3);
        ActivityGuaLeBindingImpl page = binding(activity);
        // The count shown is the extra as passed.
        assertEquals("3", page.mboundView2.getText().toString());
        // The coin count request was sent on opening and failed offline.
        assertTrue(failed(activity.getActivityViewModel(AdvertisementViewModel.class).coinCountRequest));

        // The card must be fully visible and tall enough, or the rub would miss it.
        onScreen(activity.findViewById(R.id.fl_give));
        scratch(activity.findViewById(R.id.fl_give));
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());

        // The popup's content root carries its own binding, which exposes the buttons.
        PopuwindowGugualeVidioBindingImpl buttons = binding(popup.getContentView());
        assertWatchingNeverRewards(popup, buttons.ivRight, activity.getActivityViewModel(AdvertisementViewModel.class).scratchCardRequest);
    }

    @Test
    public void pastTheTenthCardScratchingOffOnlyToasts() throws Exception {
        // Eleven cards already scratched, past the limit of ten.
        GuagualeActivity activity = open(11);
        int toasts = ShadowToast.shownToastCount();
        scratch(activity.findViewById(R.id.fl_give));
        assertNull(latestPopup());
        // The one toast is the page's only response.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }
}
