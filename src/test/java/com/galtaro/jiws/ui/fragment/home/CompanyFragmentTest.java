package com.galtaro.jiws.ui.fragment.home;

import static com.galtaro.jiws.ui.page.Screens.assertStarted;
import static com.galtaro.jiws.ui.page.Screens.firstItem;
import static com.galtaro.jiws.ui.page.Screens.shownPage;
import static com.galtaro.jiws.ui.page.Screens.freshStoreAround;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.galtaro.jiws.ui.page.HomeActivity;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivity;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.model2.JobListResponse;

/** One category's job list, a page of the home page's tabs (made when the categories arrive). */
@RunWith(RobolectricTestRunner.class)
public class CompanyFragmentTest {

    HomeActivity home;
    CompanyFragment page;

    @Rule
    public final TestRule emptyStore = freshStoreAround();

    @Before
    public void open() {
        home = Screens.open(HomeActivity.class);
        HomePageFragment homePage = (HomePageFragment) shownPage(home);
        homePage.viewModel.extraList.setValue(Collections.singletonList(HomePageFragmentTest.category("9", "Kitchen")));
        shadowOf(Looper.getMainLooper()).idle();
        page = (CompanyFragment) homePage.fragments.get(0);
    }

    // B2: the category's page asks for its first jobs and toasts the failure; its id and name share one hidden
    // argument key, so it asks under the name
    @Test
    public void asksForTheCategoryJobsUnderTheSharedArgument_B2() {
        assertTrue(page.isAdded());
        assertEquals("Kitchen", page.companyId);
        assertFalse(page.viewModel.listRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertTrue(ShadowToast.shownToastCount() > 0);
    }

    // B2: categories that arrive again (pull to refresh) show their new pages, not the first ones kept by position
    @Test
    public void refreshedCategoriesShowTheirNewPages_B2() {
        HomePageFragment homePage = (HomePageFragment) shownPage(home);
        homePage.viewModel.extraList.setValue(Collections.singletonList(HomePageFragmentTest.category("5", "Store")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(homePage.fragments.get(0).isAdded());
        assertFalse(page.isAdded());
    }

    // B2: a job opens its details; the id, source and page-name extras share one key, which ends up holding the name
    @Test
    public void aJobOpensItsDetailsUnderTheSharedExtra_B2() {
        JobListResponse.JobItem job = new JobListResponse.JobItem();
        job.rowId = "42";
        page.viewModel.jobList.setValue(new ArrayList<>(Collections.singletonList(job)));
        shadowOf(Looper.getMainLooper()).idle();
        firstItem((ViewGroup) page.getView()).performClick();
        Intent details = assertStarted(home, JobDetailsActivity.class);
        assertEquals("Kitchen", details.getStringExtra(""));
    }
}
