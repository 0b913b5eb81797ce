package com.galtaro.jiws.ui.fragment.find;

import static com.galtaro.jiws.ui.page.Screens.assertStarted;
import static com.galtaro.jiws.ui.page.Screens.firstItem;
import static com.galtaro.jiws.ui.page.Screens.shownPage;
import static com.galtaro.jiws.ui.page.Screens.freshStoreAround;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.FragmentFindPageBindingImpl;
import com.galtaro.jiws.ui.page.HomeActivity;
import com.galtaro.jiws.ui.page.filter.FilterJobsActivity;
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

import app.model2.JobDetail;
import app.model2.JobListResponse;

/** The find page: the fourth tab while the welfare flag reads off. */
@RunWith(RobolectricTestRunner.class)
public class FindPageFragmentTest {

    HomeActivity home;
    FindPageFragment page;
    FragmentFindPageBindingImpl views;

    @Rule
    public final TestRule emptyStore = freshStoreAround();

    @Before
    public void open() {
        home = Screens.open(HomeActivity.class);
        // a token stored as the login stores it: the one shared value is no longer a boolean, so the flag reads off
        Screens.signIn();
        home.findViewById(R.id.tabWelfare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page = (FindPageFragment) shownPage(home);
        views = Screens.binding(page.getView());
    }

    // B6: the page asks for the type images and the job types and toasts each failure; without types, no jobs
    // are asked for
    @Test
    public void asksForImagesAndTypesAndToastsTheFailures_B6() {
        assertFalse(page.viewModel.zoneRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertFalse(page.viewModel.findTypeRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertTrue(ShadowToast.shownToastCount() >= 2);
        assertNull(page.viewModel.pageListRequest.getResult().getValue());
    }

    // B6: when the home frame is made again (a configuration change) the page keeps its view model, and the kept
    // answer that its new views receive lists the type images once
    @Test
    public void aRemadeFrameListsTheTypeImagesOnce_B6() {
        Screens.answer(page.viewModel.zoneRequest, "[{id:'7',name:'Kitchen'}]");
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, page.viewModel.jobs.getValue().size());
    }

    // B6: a type image opens its category's jobs (name and id share one key: the id arrives); a job its details
    @Test
    public void imagesOpenTheirCategoryAndJobsTheirDetails_B6() {
        JobDetail type = new JobDetail();
        type.id = "7";
        type.name = "Kitchen";
        page.viewModel.jobs.setValue(new ArrayList<>(Collections.singletonList(type)));
        JobListResponse.JobItem job = new JobListResponse.JobItem();
        job.id = "42";
        page.viewModel.otherJobs.setValue(new ArrayList<>(Collections.singletonList(job)));
        shadowOf(Looper.getMainLooper()).idle();

        firstItem(views.mboundView1).findViewById(R.id.ivImageView).performClick();
        Intent filter = assertStarted(home, FilterJobsActivity.class);
        assertEquals("7", filter.getStringExtra(""));

        firstItem(views.mboundView2).performClick();
        Intent details = assertStarted(home, JobDetailsActivity.class);
        assertEquals("42", details.getStringExtra(""));
    }
}
