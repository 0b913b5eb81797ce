/*
 * Drives the shake-the-tree page under Robolectric with a token in the store. open() builds the
 * activity from a hub-style intent carrying the day's shake count, cancels the tree's pulse while
 * frames are paused, and then lets 100 ms of frames run. One test starts with two shakes used and
 * follows a tap through the failing coin-count request to the video popup and its watch button.
 * The other starts with five shakes used and checks that a tap only toasts. The rule wraps every
 * test, and signIn stores the token before each one.
 */
package com.galtaro.jiws.ui.page.advertisement;

import static com.galtaro.jiws.ui.page.Screens.binding;
import static com.galtaro.jiws.ui.page.Screens.onScreen;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.assertWatchingNeverRewards;
import static com.galtaro.jiws.ui.page.Screens.failed;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.store;
import static com.galtaro.jiws.ui.page.Screens.unsent;
import static com.galtaro.jiws.ui.page.Screens.idleFor;
import static com.galtaro.jiws.ui.page.Screens.freshStoreAround;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.ActivityScratchTicketBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowGameVidioBindingImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** Shake the money tree: the tree shakes, then a reward video is offered. */
@RunWith(RobolectricTestRunner.class)
public class ScratchTicketActivityTest {

    /**
     * Wraps each test in the helper from Screens, so each test starts from the store that helper
     * sets up rather than from what an earlier test or page wrote.
     */
    @Rule
    public final TestRule emptyStore = freshStoreAround();

    @Before
    public void signIn() throws Exception {
        // store() resets the store first and then takes the String branch, so the token is the
        // only value put when the page opens.
        store("token-1");
    }

    /** Opened as the welfare hub opens it: today's shakes under the (hidden) key. */
    private static ScratchTicketActivity open(int shakenToday) {
        // the tree pulses for ever, each pulse starting the next; Robolectric's frames would run them all at once
        ShadowChoreographer.setPaused(true);
        // The int extra decides the branch a tap takes: with 2 the counter reads "2" and a tap
        // offers the video, and with 5 a tap is refused.
        Intent fromHub = new Intent(RuntimeEnvironment.getApplication(), ScratchTicketActivity.class).putExtra("", shakenToday);
        // setup() takes the activity through create, start and resume while frames are paused, so
        // the first pulse is scheduled but none has run yet.
        ScratchTicketActivity activity = Robolectric.buildActivity(ScratchTicketActivity.class, fromHub).setup().get();
        // Only the tree's animation is cancelled, so frames can be unpaused without the chain of
        // pulses starting again.
        activity.findViewById(R.id.llYaoYao).animate().cancel();
        ShadowChoreographer.setPaused(false);
        // Advancing 100 ms runs the work posted during setup, so the counter text is bound before
        // a test reads it.
        idleFor(100);
        return activity;
    }

    @Test
    public void shakingTheTreeOffersAVideoThatNeverFills_H8() {
        ScratchTicketActivity activity = open(2);
        ActivityScratchTicketBindingImpl page = binding(activity);
        assertEquals("2", page.mboundView2.getText().toString());
        onScreen(page.mboundView7);
        onScreen(page.mboundView8);

        page.llYaoYao.performClick();
        // The tap sends coinCountRequest first, and the page still goes on to the shake and the
        // popup after that request fails.
        assertTrue(failed(activity.viewModel.coinCountRequest));
        idleFor(2000);
        // After 2000 ms the shake has finished, enabled has turned false, and the video popup is
        // showing.
        assertFalse(activity.viewModel.enabled.getValue());
        assertTrue(activity.videoPopup.isShowing());

        PopuwindowGameVidioBindingImpl buttons = binding(activity.videoPopup.getContentView());
        // Tapping ivRight must close the popup and end in one toast, and shakeTreeRequest stays
        // unsent because no reward ever arrives.
        assertWatchingNeverRewards(activity.videoPopup, buttons.ivRight, activity.viewModel.shakeTreeRequest);
    }

    @Test
    public void theSixthShakeOfTheDayIsRefused() {
        // Five shakes are already used today, so this tap is the sixth.
        ScratchTicketActivity activity = open(5);
        int toasts = ShadowToast.shownToastCount();
        ActivityScratchTicketBindingImpl page = binding(activity);
        page.llYaoYao.performClick();
        idleFor(2000);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNull(activity.videoPopup);
        // One toast, no popup ever built (the field stays null), and no coin-count request: the
        // refusal comes before anything is sent.
        assertTrue(unsent(activity.viewModel.coinCountRequest));
    }
}
