package com.galtaro.jiws.ui.page.advertisement;

import static com.galtaro.jiws.ui.page.Screens.freshStore;
import static com.galtaro.jiws.ui.page.Screens.binding;
import static com.galtaro.jiws.ui.page.Screens.onScreen;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.assertWatchingNeverRewards;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.atHour;
import static com.galtaro.jiws.ui.page.Screens.failed;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.store;
import static com.galtaro.jiws.ui.page.Screens.unsent;
import static com.galtaro.jiws.ui.page.Screens.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.ActivityAdTasteBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowGameTasteBindingImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The meal allowance: five meal times a day, each a reward video. */
@RunWith(RobolectricTestRunner.class)
public class TasteAdActivityTest {

    private ActivityController<TasteAdActivity> controller;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true); // the start button pulses for ever; frames come as the clock moves
        store("token-1");
    }

    @After
    public void tearDown() throws Exception {
        controller.destroy();
        WelfareTesting.restoreClock();
        freshStore();
    }

    /** Opened as the welfare hub opens it: the five meal counts under the (hidden) key. */
    private TasteAdActivity open(int... counts) {
        Bundle extras = new Bundle();
        for (int count : counts) {
            extras.putInt("", count);
        }
        Intent fromHub = new Intent(RuntimeEnvironment.getApplication(), TasteAdActivity.class).putExtras(extras);
        controller = Robolectric.buildActivity(TasteAdActivity.class, fromHub).setup();
        return controller.get();
    }

    @Test
    public void atBreakfastTimeStartOffersAVideoThatNeverFills_H5() {
        atHour(7);
        TasteAdActivity activity = open(0, 0, 0, 0, 0);
        ActivityAdTasteBindingImpl page = binding(activity);
        idleFor(100);
        for (View target : new View[] {page.mboundView1, page.mboundView2, page.mboundView4, page.mboundView6,
                page.mboundView8, page.mboundView10}) {
            onScreen(target);
        }

        page.mboundView1.performClick();
        assertTrue(failed(activity.viewModel.coinCountRequest));
        assertTrue(activity.popupWindow.isShowing());

        PopuwindowGameTasteBindingImpl popup = binding(activity.popupWindow.getContentView());
        assertWatchingNeverRewards(activity.popupWindow, popup.mboundView3, activity.viewModel.mealAllowanceZCRequest);
    }

    // H5: in the 23 h hour the page waits for breakfast, and its countdown runs
    @Test
    public void lateAtNightTheCountdownToBreakfastRuns_H5() {
        atHour(23);
        assertNotNull(open(0, 0, 0, 0, 0).pollTask);
    }

    @Test
    public void betweenMealTimesStartAndEarlySlotsOnlyToastAndTheCountdownStaysBlank() {
        atHour(10);
        TasteAdActivity activity = open(1, 1, 1, 1, 0);
        // the five counts share one key: each meal reads the last one put
        assertEquals(Integer.valueOf(0), activity.viewModel.count.getValue());

        idleFor(1000);
        // the countdown's format is hidden (TasteAdActivity:729): it formats to nothing
        assertEquals("", activity.formatDuration(3_600_000L));
        assertEquals("", ((TextView) activity.findViewById(R.id.tvButton)).getText().toString());

        int toasts = ShadowToast.shownToastCount();
        ActivityAdTasteBindingImpl page = binding(activity);
        page.mboundView1.performClick();    // between breakfast and lunch
        page.mboundView10.performClick();   // the late-night slot, before 21 h
        idleFor(100);
        assertNull(activity.popupWindow);
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertTrue(unsent(activity.viewModel.coinCountRequest));
    }
}
