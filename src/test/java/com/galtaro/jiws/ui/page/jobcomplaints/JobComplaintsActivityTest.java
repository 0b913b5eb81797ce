package com.galtaro.jiws.ui.page.jobcomplaints;

import static com.galtaro.jiws.ui.page.Screens.answer;
import static com.galtaro.jiws.ui.page.Screens.failed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galtaro.jiws.databinding.ActivityJobComplaintsBindingImpl;
import com.galtaro.jiws.ui.page.complaint.ComplaintActivity;
import com.galtaro.jiws.ui.page.customer.ServicePages;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobComplaintsActivityTest {

    @Test
    public void listsAppliedJobsAndOpensTheComplaintForOne_D2() {
        // CustomerActivity's complaint entry and MyComplaintActivity's card open it with no extras
        JobComplaintsActivity page = Screens.open(JobComplaintsActivity.class);
        ActivityJobComplaintsBindingImpl views = Screens.binding(page);
        assertTrue(failed(page.viewModel.careerProgressRequest));
        assertEquals(1, ShadowToast.shownToastCount());

        // a page as the server shapes it: the list is read under a hidden key, so it shows as empty
        answer(page.viewModel.careerProgressRequest, "{\"list\":[{\"id\":\"p1\",\"jobId\":\"job-7\"}]}");
        assertEquals(View.VISIBLE, views.mboundView4.getVisibility());
        assertEquals(View.GONE, views.mboundView2.getVisibility());

        // listed under the key the code reads, the job's row opens the complaint page with its id
        answer(page.viewModel.careerProgressRequest, "{\"\":[{\"id\":\"p1\",\"jobId\":\"job-7\"}]}");
        // pulling up asks for the next page; it fails, and the number steps back so the next pull asks again
        page.refreshLayout.autoLoadMore();
        Screens.idleFor(2000);
        assertTrue(failed(page.viewModel.careerProgressRequest));
        assertEquals(1, page.pageNumber);
        assertEquals(View.VISIBLE, views.mboundView2.getVisibility());
        ServicePages.tapRow(views.mboundView3, 0);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ComplaintActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("job-7", next.getStringExtra(""));
        assertFalse(page.isFinishing());
    }
}
