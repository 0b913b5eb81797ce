/*
 * Tests ClockInActivity opened with the int extra the welfare hub passes, with the clock set to a
 * chosen hour through WelfareTesting.atHour. One test checks the following: the extra reaches the
 * view model, the counter shows a large number, and the similar-jobs request fails offline and
 * leaves the list empty. It then gives the request a made-up answer and checks that the first row
 * opens JobDetailsActivity with the job id. The other test walks a table of hours and checks
 * whether tapping the button shows a new dialog or only toasts. Each test stores a token first;
 * teardown restores the clock and empties the store.
 */
package com.galtaro.jiws.ui.page.advertisement;

import static com.galtaro.jiws.ui.page.Screens.assertStarted;
import static com.galtaro.jiws.ui.page.Screens.freshStore;
import static com.galtaro.jiws.ui.page.Screens.binding;
import static com.galtaro.jiws.ui.page.Screens.onScreen;
import static com.galtaro.jiws.ui.page.Screens.answer;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.assertRewardVideoNeverFilled;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.atHour;
import static com.galtaro.jiws.ui.page.Screens.failed;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.store;
import static com.galtaro.jiws.ui.page.Screens.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.ActivityClockInBindingImpl;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The early-bird clock-in: 06-09 h a reward video; a live counter and similar jobs below. */
@RunWith(RobolectricTestRunner.class)
public class ClockInActivityTest {

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so every page opens with a token stored.
        store("token-1");
    }

    @After
    public void restoreClockAndStore() throws Exception {
        // Undoes atHour, so the fixed hour does not leak into other tests.
        WelfareTesting.restoreClock();
        freshStore();
    }

    /** Opened as the welfare hub opens it: the pool count under the (hidden) key. */
    private static ClockInActivity open(int hour) {
        // Set before the page is built, so the hour is in force from its first start.
        atHour(hour);
        // The same value, 4, comes back through the view model's type.
        Intent fromHub = new Intent(RuntimeEnvironment.getApplication(), ClockInActivity.class).putExtra("", 4);
        return Robolectric.buildActivity(ClockInActivity.class, fromHub).setup().get();
    }

    @Test
    public void clockingInEarlyOffersAVideoThatNeverFillsAndTheJobsOpenTheirDetails_H9() {
        ClockInActivity activity = open(7);
        ActivityClockInBindingImpl page = binding(activity);
        assertEquals(Integer.valueOf(4), activity.viewModel.type.getValue());
        // The counter text must parse as an int of at least 600000; text that is not a number
        // fails the test with a NumberFormatException.
        assertTrue(Integer.parseInt(page.mboundView2.getText().toString()) >= 600_000);
        assertTrue(failed(activity.viewModel.similarPositionsRequest));
        // No answer, so the adapter stays empty.
        assertEquals(0, activity.adapter.getItemCount());

        onScreen(page.mboundView4);
        int toasts = ShadowToast.shownToastCount();
        page.mboundView4.performClick();
        assertRewardVideoNeverFilled(toasts);

        // A JSON array with one job, given to the page as a successful answer.
        answer(activity.viewModel.similarPositionsRequest, "[{id:'job-7', title:'Cook'}]");
        // Lets the list take the new item before its first row is read.
        idleFor(100);
        page.mboundView5.getChildAt(0).findViewById(R.id.llItems).performClick();
        // The job id travels as a string extra under the blank key.
        assertEquals("job-7", assertStarted(activity, JobDetailsActivity.class).getStringExtra(""));
    }

    @Test
    public void theVideoIsOfferedFrom6To9HoursOnly() {
        // Paired with offered by index: 6 and 9 are inside the window, 10 and 12 after it, 5
        // before it, so both ends, 6 and 9, count.
        int[] hours = {6, 9, 10, 12, 5};
        boolean[] offered = {true, true, false, false, false};
        for (int i = 0; i < hours.length; i++) {
            // Each hour gets a newly built page with its own clock setting.
            ActivityClockInBindingImpl page = binding(open(hours[i]));
            // Baselines, so only what this tap adds is compared.
            Dialog before = ShadowDialog.getLatestDialog();
            int toasts = ShadowToast.shownToastCount();
            page.mboundView4.performClick();
            idleFor(100);
            if (offered[i]) {
                // A new latest dialog means the video was asked for.
                assertNotSame(before, ShadowDialog.getLatestDialog());
            } else {
                assertSame(before, ShadowDialog.getLatestDialog());
                // at noon the page only changes its (hidden) description; else a toast says it is not time
                assertEquals(toasts + (hours[i] == 12 ? 0 : 1), ShadowToast.shownToastCount());
            }
        }
    }
}
