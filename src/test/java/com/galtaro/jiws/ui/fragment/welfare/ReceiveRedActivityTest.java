/*
 * Opens the red-packet screen with a stored token and follows its one flow. The counters request
 * fails, and the game entries stay hidden. Withdraw opens nothing until an amount exists. After a
 * counters answer arrives, the test checks the sign-in request, withdraw with the amount, the
 * agent page, and closing.
 */
package com.galtaro.jiws.ui.fragment.welfare;

import static com.galtaro.jiws.ui.page.Screens.assertStarted;
import static com.galtaro.jiws.ui.page.Screens.binding;
import static com.galtaro.jiws.ui.page.Screens.onScreen;
import static com.galtaro.jiws.ui.page.Screens.answer;
import static com.galtaro.jiws.ui.page.Screens.failed;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.assertRewardVideoNeverFilled;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.store;
import static com.galtaro.jiws.ui.page.Screens.freshStoreAround;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galtaro.jiws.databinding.ActivityReceiveRedBindingImpl;
import com.galtaro.jiws.ui.page.web.AgentNoWebView;
import com.galtaro.jiws.ui.page.withdraw.WithdrawActivity;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The red-packet page, the welfare hub as a screen, opened from My page with a plain intent. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveRedActivityTest {

    @Rule
    public final TestRule emptyStore = freshStoreAround();

    @Test
    public void signedInItLoadsTheCountersSignsInAndHandsOverTheCoins_H2() throws Exception {
        // The token is stored before launch, because the page reads it while being set up.
        store("token-1");
        Intent fromMyPage = new Intent(RuntimeEnvironment.getApplication(), ReceiveRedActivity.class);
        ReceiveRedActivity activity = Robolectric.buildActivity(ReceiveRedActivity.class, fromMyPage).setup().get();
        ActivityReceiveRedBindingImpl page = binding(activity);
        assertTrue(failed(activity.viewModel.taskInfoRequest));
        for (View target : new View[] {page.mboundView1, page.mboundView3, page.mboundView4, page.mboundView5}) {
            // Each of the four tapped targets must pass the on-screen check first.
            onScreen(target);
        }
        // the seven game entries show by server flags that share the token's hidden key: they read off
        for (View entry : new View[] {page.rlRedTG, page.rlRedGGL, page.rlRedTTCJ, page.rlRedKSP, page.rlRedYYS,
                page.rlRedWCDK, page.rlRedJJC}) {
            assertEquals(View.GONE, entry.getVisibility());
        }
        // before the counters arrive the video is still asked for, and withdraw, with no amount, opens nothing
        int toasts = ShadowToast.shownToastCount();
        page.rlRedTG.performClick();
        assertRewardVideoNeverFilled(toasts);
        page.mboundView3.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A coin value of 250 shows as 2.50: it is divided by 100 and printed with two decimals.
        answer(activity.viewModel.taskInfoRequest, "{coin:250, todaySign:false}");
        assertEquals("2.50", page.mboundView2.getText().toString());

        page.mboundView4.performClick();
        // Sign-in is sent, because today's sign reads false, and it gets the not-connected
        // failure.
        assertTrue(failed(activity.viewModel.signInRequest));

        page.mboundView3.performClick();
        // Withdraw now passes on the shown amount as text, 2.50.
        assertEquals("2.50", assertStarted(activity, WithdrawActivity.class).getStringExtra(""));

        page.mboundView5.performClick();
        assertStarted(activity, AgentNoWebView.class);

        page.mboundView1.performClick();
        // The first target closes the screen.
        assertTrue(activity.isFinishing());
    }
}
