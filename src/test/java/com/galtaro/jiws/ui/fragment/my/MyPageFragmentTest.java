/*
 * Opens the home frame, switches to the My tab and checks that page through its view model and
 * generated binding. As a guest the page shows its entries and asks for recommended jobs, which
 * fail here. With a stored token the gated entries open their pages. Without a token they hand
 * over to the login page.
 */
package com.galtaro.jiws.ui.fragment.my;

import static com.galtaro.jiws.ui.page.Screens.idle;
import static com.galtaro.jiws.ui.page.Screens.assertStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.FragmentMyPageBindingImpl;
import com.galtaro.jiws.ui.page.HomeActivity;
import com.galtaro.jiws.ui.page.collect.CollectActivity;
import com.galtaro.jiws.ui.page.information.UserInformaitonActivity;
import com.galtaro.jiws.ui.page.investment.InvestmentActivity;
import com.galtaro.jiws.ui.page.login.LoginActivity;
import com.galtaro.jiws.ui.page.progress.JobProgressActivity;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.net2.ApiResponse;

@RunWith(RobolectricTestRunner.class)
public class MyPageFragmentTest {

    /**
     * Only the fragment manager and started intents are needed, so the plain FragmentActivity type
     * is enough.
     */
    private FragmentActivity home;
    private MyPageFragment page;
    private FragmentMyPageBindingImpl views;

    /**
     * Builds and sets up Home, clicks the My tab, idles, then picks the MyPageFragment out of the
     * fragment manager. If none is found, page stays null and reading its view throws.
     */
    private void openTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tabMy).performClick();
        // The tab switch is committed through the main looper, so without idling the page would
        // not be in the fragment manager yet.
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyPageFragment) {
                page = (MyPageFragment) f;
            }
        }
        // Casting to the generated Impl exposes the mboundView fields that the tests click.
        views = androidx.databinding.DataBindingUtil.getBinding(page.getView());
    }

    // F1: the tab shows the guest header and asks for the recommended jobs; the failed answer leaves the list empty
    @Test
    public void myTabShowsItsEntriesAndAsksForJobs_F1() {
        openTab();
        // A raw ApiResponse is enough, because only its status is read.
        ApiResponse jobs = page.viewModel.jobLoader.getResult().getValue();

        assertFalse(jobs.getResponseStatus().isSuccess());
        assertTrue(page.viewModel.jobs.getValue() == null);
        // The list has an adapter, but the failed answer gives it no rows.
        assertEquals(0, views.mboundView17.getAdapter().getItemCount());
        // The counters are already set for a guest, with zero collections.
        assertEquals(0, page.viewModel.counts.getValue().collectCount);
        // All eight entries carry listeners even for a guest, so gating happens on click and not
        // by leaving views unwired.
        for (View entry : new View[] {views.mboundView2, views.mboundView3, views.mboundView7, views.mboundView11,
                views.mboundView12, views.mboundView13, views.mboundView14, views.headImage}) {
            assertTrue(entry.hasOnClickListeners());
        }
    }

    // F1 entries: with a token each gated entry opens its page (progress with its tab); investment is not gated
    @Test
    public void entriesOpenTheirPagesOnceSignedIn_F1() {
        openTab();
        // The token is stored after the tab is built, so the gated entries must read it when
        // clicked.
        Screens.signIn();

        views.mboundView5.performClick();
        // The progress page is opened with tab 1 in its extras.
        assertEquals(1, assertStarted(home, JobProgressActivity.class).getExtras().getInt(""));
        views.mboundView11.performClick();
        assertStarted(home, CollectActivity.class);
        views.headImage.performClick();
        assertStarted(home, UserInformaitonActivity.class);
        views.mboundView12.performClick();
        assertStarted(home, InvestmentActivity.class);
    }

    // F1 rule: without a token the gated entries hand over to the login page
    @Test
    public void gatedEntriesAskForLoginWithoutAToken_F1() {
        openTab();

        views.mboundView11.performClick();
        // Lets any posted work run before the started intent is looked up.
        idle();

        assertStarted(home, LoginActivity.class);
    }
}
