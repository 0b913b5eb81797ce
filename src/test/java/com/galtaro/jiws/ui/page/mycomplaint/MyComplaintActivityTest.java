package com.galtaro.jiws.ui.page.mycomplaint;

import static com.galtaro.jiws.ui.page.Screens.answer;
import static com.galtaro.jiws.ui.page.Screens.failed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galtaro.jiws.databinding.ActivityMyComplaintBindingImpl;
import com.galtaro.jiws.ui.page.customer.ServicePages;
import com.galtaro.jiws.ui.page.jobcomplaints.JobComplaintsActivity;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyComplaintActivityTest {

    @Test
    public void listsMyComplaintsOpensProgressAndReloadsAfterWithdrawal_D3() {
        // MyPageFragment opens it behind its login gate, with no extras
        Screens.signIn();
        MyComplaintActivity page = Screens.open(MyComplaintActivity.class);
        ActivityMyComplaintBindingImpl views = Screens.binding(page);
        assertTrue(failed(page.viewModel.complaintListRequest));
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(View.VISIBLE, page.refreshLayout.getVisibility());

        // the server's page keeps its list under a hidden key: it shows as "no complaints"
        answer(page.viewModel.complaintListRequest, "{\"list\":[{\"id\":\"c-1\",\"status\":0}]}");
        assertEquals(View.VISIBLE, views.mboundView4.getVisibility());
        assertEquals(View.GONE, page.refreshLayout.getVisibility());

        answer(page.viewModel.complaintListRequest, "{\"\":[{\"id\":\"c-1\",\"status\":0}]}");
        // pulling up asks for the next page; it fails, and the number steps back so the next pull asks again
        page.refreshLayout.autoLoadMore();
        Screens.idleFor(2000);
        assertTrue(failed(page.viewModel.complaintListRequest));
        assertEquals(1, page.page);
        ServicePages.tapRow(views.mboundView3, 0);
        ShadowActivity.IntentForResult progress = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ComplaintProgressActivity.class.getName(), progress.intent.getComponent().getClassName());
        assertEquals(22, progress.requestCode);
        assertEquals("c-1", progress.intent.getStringExtra(""));

        // a withdrawn complaint (result 22) reloads the list from the first page
        page.page = 2;
        shadowOf(page).receiveResult(progress.intent, 22, null);
        assertEquals(1, page.page);
        Screens.idle();
        assertTrue(failed(page.viewModel.complaintListRequest));

        views.rlABottom.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(JobComplaintsActivity.class.getName(), next.getComponent().getClassName());
        views.mboundView6.performClick();
        assertTrue(page.isFinishing());
    }
}
