/*
 * Tests the wheel page, opened with the hub's int extra for spins made today. The first test taps
 * the action button and follows one spin. The coin count request fails, the shown count goes up by
 * one, and the wheel keeps turning until a successful answer is given. The test then waits in real
 * time for the wheel to stop and checks the popup's watch button against the prize-draw request.
 * The second test opens at five spins and checks that a tap only toasts, leaves the count and the
 * wheel still, and sends nothing. Teardown stops the wheel's animation before emptying the store.
 */
package com.galtaro.jiws.ui.page.advertisement;

import static com.galtaro.jiws.ui.page.Screens.freshStore;
import static com.galtaro.jiws.ui.page.Screens.binding;
import static com.galtaro.jiws.ui.page.Screens.onScreen;
import static com.galtaro.jiws.ui.page.Screens.answer;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.assertWatchingNeverRewards;
import static com.galtaro.jiws.ui.page.Screens.failed;
import static com.galtaro.jiws.ui.page.Screens.idle;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.latestPopup;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.store;
import static com.galtaro.jiws.ui.page.Screens.unsent;
import static com.galtaro.jiws.ui.page.Screens.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.PopupWindow;

import com.galtaro.jiws.databinding.ActivityRouletteGameBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowGameVrouletteBindingImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The lucky wheel: a spin asks the server for the coins won, the wheel stops, a reward video is offered. */
@RunWith(RobolectricTestRunner.class)
public class RouletteGameActivityTest {

    /**
     * Set by open and read by stopTheWheel, so every test must call open.
     */
    private RouletteGameActivity activity;

    /** Opened as the welfare hub opens it: today's spins under the (hidden) key. */
    private RouletteGameActivity open(int spunToday) throws Exception {
        store("token-1");
        Intent fromHub = new Intent(RuntimeEnvironment.getApplication(), RouletteGameActivity.class).putExtra("", spunToday);
        // Kept in the field as well, so teardown can reach the wheel.
        activity = Robolectric.buildActivity(RouletteGameActivity.class, fromHub).setup().get();
        return activity;
    }

    @After
    public void stopTheWheel() throws Exception {
        // Stops the wheel before the store is emptied.
        activity.panelView.stopAll();
        freshStore();
    }

    @Test
    public void aSpinStopsOnTheServersAnswerAndOffersAVideoThatNeverFills_H7() throws Exception {
        // Opened at 2 spins, so one spin should show 3.
        ActivityRouletteGameBindingImpl page = binding(open(2));
        onScreen(page.btnAction);
        page.btnAction.performClick();
        assertTrue(failed(activity.viewModel.coinCountRequest));
        assertEquals("3", page.mboundView2.getText().toString());
        // the stop is set only when the coin count answers: here it does not, so the wheel turns on
        idleFor(3000);
        assertTrue(activity.panelView.isSpinning());
        // a tap while it turns counts no spin
        page.btnAction.performClick();
        idleFor(100);
        // The count is still 3: the tap while turning added nothing.
        assertEquals("3", page.mboundView2.getText().toString());

        // An empty JSON object is given to the page as a successful answer; only now is the stop
        // set.
        answer(activity.viewModel.coinCountRequest, "{}");
        idleFor(2000);
        // Waits up to ten seconds of wall time, sleeping 10 ms and idling the main looper each
        // round, until the wheel stops. If it is still turning at the end, the loop just ends and
        // the popup checks decide the test.
        long end = System.currentTimeMillis() + 10_000;
        while (activity.panelView.isSpinning() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            idle();
        }
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());

        PopuwindowGameVrouletteBindingImpl buttons = binding(popup.getContentView());
        assertWatchingNeverRewards(popup, buttons.ivRight, activity.viewModel.prizeDrawRequest);
    }

    @Test
    public void theSixthSpinOfTheDayIsRefused() throws Exception {
        // Five spins already made, so this tap would be the sixth.
        ActivityRouletteGameBindingImpl page = binding(open(5));
        int toasts = ShadowToast.shownToastCount();
        page.btnAction.performClick();
        idleFor(100);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // The count stays at 5.
        assertEquals("5", page.mboundView2.getText().toString());
        assertFalse(activity.panelView.isSpinning());
        // The refused spin never asks the server for coins, so the result stays null.
        assertTrue(unsent(activity.viewModel.coinCountRequest));
    }
}
