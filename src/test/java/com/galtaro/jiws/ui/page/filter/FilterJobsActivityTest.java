package com.galtaro.jiws.ui.page.filter;

import static com.galtaro.jiws.ui.page.Screens.assertStarted;
import static com.galtaro.jiws.ui.page.Screens.firstItem;
import static com.galtaro.jiws.ui.page.Screens.binding;
import static com.galtaro.jiws.ui.page.Screens.freshStoreAround;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.galtaro.jiws.databinding.ActivityFilterJobsBindingImpl;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivity;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.model2.JobListResponse;

/** The jobs of one category, opened as the home frames, banner and find page open it (name, then id). */
@RunWith(RobolectricTestRunner.class)
public class FilterJobsActivityTest {

    FilterJobsActivity page;
    ActivityFilterJobsBindingImpl views;

    @Rule
    public final TestRule emptyStore = freshStoreAround();

    @Before
    public void open() {
        Bundle bundle = new Bundle();
        bundle.putString("", "Kitchen");
        bundle.putString("", "7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterJobsActivity.class).putExtras(bundle);
        page = Screens.open(FilterJobsActivity.class, intent);
        views = binding(page);
    }

    // B5: the page asks for the category's jobs and toasts the failed result; the name and the id share one
    // hidden key, so the title shows the id
    @Test
    public void asksForTheCategoryAndTitlesItWithTheSharedExtra_B5() {
        assertFalse(page.viewModel.jobPageRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertEquals("7", views.mboundView2.getText().toString());
    }

    // B5: a job opens its details; the id, source and title extras share one key, which ends up holding the title
    @Test
    public void aJobOpensItsDetailsUnderTheSharedExtra_B5() {
        JobListResponse.JobItem job = new JobListResponse.JobItem();
        job.id = "42";
        page.viewModel.jobs.setValue(new ArrayList<>(Collections.singletonList(job)));
        shadowOf(Looper.getMainLooper()).idle();
        firstItem(views.mboundView3).performClick();
        Intent details = assertStarted(page, JobDetailsActivity.class);
        assertEquals("7", details.getStringExtra(""));

        views.mboundView1.performClick();
        assertTrue(page.isFinishing());
    }
}
