/*
 * Robolectric tests for the welfare tab of the home page. Each test starts HomeActivity with true
 * stored through WelfareTesting.store, clicks the welfare tab, and takes the visible fragment and
 * its generated binding. Most tests then sign in by storing a token and posting a login event,
 * give the fragment's welfare info request a made-up answer, and tap entry views. They check which
 * page starts, the extra it carries, which requests stay unsent, and how many toasts or dialogs
 * appear. Teardown destroys the activity and empties the key-value store, so no token or flag
 * reaches the next test.
 */
package com.galtaro.jiws.ui.fragment.welfare;

import static com.galtaro.jiws.ui.page.Screens.assertStarted;
import static com.galtaro.jiws.ui.page.Screens.freshStore;
import static com.galtaro.jiws.ui.page.Screens.shownPage;
import static com.galtaro.jiws.ui.page.Screens.onScreen;
import static com.galtaro.jiws.ui.page.Screens.answer;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.assertRewardVideoNeverFilled;
import static com.galtaro.jiws.ui.page.Screens.binding;
import static com.galtaro.jiws.ui.page.Screens.failed;
import static com.galtaro.jiws.ui.page.Screens.idle;
import static com.galtaro.jiws.ui.page.advertisement.WelfareTesting.store;
import static com.galtaro.jiws.ui.page.Screens.unsent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.FragmentWelfarePageBindingImpl;
import com.galtaro.jiws.ui.page.HomeActivity;
import com.galtaro.jiws.ui.page.advertisement.ClockInActivity;
import com.galtaro.jiws.ui.page.advertisement.GuagualeActivity;
import com.galtaro.jiws.ui.page.advertisement.RouletteGameActivity;
import com.galtaro.jiws.ui.page.advertisement.ScratchTicketActivity;
import com.galtaro.jiws.ui.page.advertisement.TasteAdActivity;
import com.galtaro.jiws.ui.page.login.LoginActivity;
import com.galtaro.jiws.ui.page.withdraw.WithdrawActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.model2.TypedContent;

/** The welfare hub, tab 3 of the home page while the server's welfare flag is on. */
@RunWith(RobolectricTestRunner.class)
public class WelfareFragmentTest {

    /**
     * Driven through its whole lifecycle here and destroyed in closeHome.
     */
    private ActivityController<HomeActivity> home;
    private WelfareFragment hub;
    /**
     * The generated Impl type is needed because the tests reach the mboundView fields, which only
     * it exposes.
     */
    private FragmentWelfarePageBindingImpl page;

    @Before
    public void openTheWelfareTab() throws Exception {
        // Stored before the home page is built, so the value is in place from the page's first
        // start.
        store(true);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The click only queues the fragment switch; idle runs it, so shownPage finds the welfare
        // fragment visible.
        home.get().findViewById(R.id.tabWelfare).performClick();
        idle();
        // shownPage fails if more than one fragment is visible.
        hub = (WelfareFragment) shownPage(home.get());
        page = binding(hub.getView());
    }

    @After
    public void closeHome() throws Exception {
        // The lifecycle is torn down before the store is emptied; freshStore also drops the
        // UserSession singleton so the next test opens it empty.
        home.pause().stop().destroy();
        freshStore();
    }

    /** The user signs in (LoginActivity stores the token and announces it) and the server answers the counters. */
    private void signInAndLoad(String counters) {
        // Blank key, as everywhere in these tests; the same token value the other welfare tests
        // store.
        UserSession.getInstance().putString("", "token-1");
        TypedContent<String> loggedIn = new TypedContent<>();
        loggedIn.typeString = "";
        // A TypedContent whose typeString is blank stands for the login announcement; the fragment
        // answers it by sending welfareInfoRequest.
        EventBus.getDefault().post(loggedIn);
        // With no network the request must have been sent and handed a failed result; answer then
        // overwrites that with success.
        assertTrue(failed(hub.viewModel.welfareInfoRequest));
        answer(hub.viewModel.welfareInfoRequest, counters);
    }

    private Intent tap(View entry, Class<?> page) {
        entry.performClick();
        idle();
        // With a null page the raw next intent is returned, null when nothing started; otherwise
        // assertStarted fails unless that class started. Either way the intent is consumed, so
        // each tap is checked on its own.
        return page == null ? shadowOf(home.get()).getNextStartedActivity() : assertStarted(home.get(), page);
    }

    @Test
    public void everyEntryAsksForLoginFirst_H1() {
        // the welfare flag is the one stored value, so no token reads back: nothing is asked of the server
        assertTrue(unsent(hub.viewModel.welfareInfoRequest));
        // Five entries are checked; mboundView4, the video entry, is tested separately.
        for (View entry : new View[] {page.mboundView1, page.mboundView2, page.mboundView3, page.mboundView5, page.mboundView6}) {
            tap(entry, LoginActivity.class);
        }
    }

    @Test
    public void signedInTheHubShowsTheCoinsAndOpensEachGameWithItsCount_H1() {
        signInAndLoad("{coin:150, mealAllowanceXyCount:1, scratchCardCount:3, prizeDrawCount:2, shakeTreeCount:4,"
                + " dividePoolCount:5}");
        // Coins are shown in hundredths: 150 becomes "1.50".
        assertEquals("1.50", page.mboundView8.getText().toString());

        // all extras share the hidden key: each game reads the one count its entry put last
        Object[][] games = {{page.mboundView1, TasteAdActivity.class, 1}, {page.mboundView2, GuagualeActivity.class, 3},
                {page.mboundView3, RouletteGameActivity.class, 2}, {page.mboundView5, ScratchTicketActivity.class, 4},
                {page.mboundView6, ClockInActivity.class, 5}};
        for (Object[] game : games) {
            // The default of -1 makes a missing extra fail. For example, mboundView2 opens
            // GuagualeActivity with scratchCardCount 3, and mboundView6 opens ClockInActivity with
            // dividePoolCount 5.
            assertEquals(game[2], tap((View) game[0], (Class<?>) game[1]).getIntExtra("", -1));
        }
    }

    @Test
    public void withdrawHandsTheCoinsOverAsAnAmount_H10() {
        // A token alone, with no login event, so no counters load.
        UserSession.getInstance().putString("", "token-1");
        // Before the coins arrive, a tap on withdraw starts nothing, so tap returns null.
        assertNull(tap(page.mboundView9, null));   // the coins have not arrived: no amount, nothing opens
        signInAndLoad("{coin:1234}");
        onScreen(page.mboundView9);
        // Worked case: coin 1234 is handed over as the string "12.34".
        assertEquals("12.34", tap(page.mboundView9, WithdrawActivity.class).getStringExtra(""));
    }

    @Test
    public void checkInSendsTheSignIn_H3() {
        signInAndLoad("{todaySign:false}");
        // A baseline count, so only toasts from the tap are counted.
        int toasts = ShadowToast.shownToastCount();
        page.mboundView7.performClick();
        // Having signed in with todaySign false, the tap sends checkRequest, which fails offline
        // without any toast.
        assertTrue(failed(hub.viewModel.checkRequest));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void drawAsksForARewardVideoThatNeverFills_H4() {
        UserSession.getInstance().putString("", "token-1");
        int toasts = ShadowToast.shownToastCount();
        // Tapped with only a token stored, before any counters arrive.
        page.mboundView4.performClick();   // before the counters arrive, too
        assertRewardVideoNeverFilled(toasts);
        signInAndLoad("{adVideoViewCount:4}");
        // A new baseline for the second tap.
        toasts = ShadowToast.shownToastCount();
        page.mboundView4.performClick();
        assertRewardVideoNeverFilled(toasts);
        // the reward request waits for the video's reward, which never comes
        assertTrue(unsent(hub.viewModel.taskSaveRequest));
    }

    @Test
    public void dailyLimitsRefuseWithAToast() {
        // Each counter is at its daily limit: 5 videos, 10 scratch cards, and today already
        // signed.
        signInAndLoad("{adVideoViewCount:5, scratchCardCount:10, todaySign:true}");
        int toasts = ShadowToast.shownToastCount();
        Dialog before = ShadowDialog.getLatestDialog();
        page.mboundView4.performClick();   // the sixth video of the day: no video is asked for
        // The same latest dialog means the tap opened none.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(tap(page.mboundView2, null));  // the eleventh scratch card
        page.mboundView7.performClick();   // a second check-in
        assertTrue(unsent(hub.viewModel.checkRequest));
        // One toast for each of the three refusals.
        assertEquals(toasts + 3, ShadowToast.shownToastCount());
    }
}
