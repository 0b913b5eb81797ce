package com.galtaro.jiws.ui.page.jobdetails;

import static com.galtaro.jiws.ui.page.Screens.assertStarted;
import static com.galtaro.jiws.ui.page.Screens.binding;
import static com.galtaro.jiws.ui.page.Screens.freshStoreAround;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.galtaro.device.utils.TextImgBottomTabLayout;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.ActivityJobDetailsBindingImpl;
import com.galtaro.jiws.ui.page.guarantee.JobGuaranteActivity;
import com.galtaro.jiws.ui.page.login.LoginActivity;
import com.galtaro.jiws.ui.page.status.PositionStatusActivity;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.model2.JobDetail;
import app.net2.ApiResponse;

/** The job-details page, opened as a job list opens it (the job id in the extras). */
@RunWith(RobolectricTestRunner.class)
public class JobDetailsActivityTest {

    JobDetailsActivity page;
    ActivityJobDetailsBindingImpl views;

    public static Intent detailsOf(String jobId) {
        return new Intent(RuntimeEnvironment.getApplication(), JobDetailsActivity.class).putExtra("", jobId);
    }

    @Rule
    public final TestRule emptyStore = freshStoreAround();

    void open() {
        page = Robolectric.buildActivity(JobDetailsActivity.class, detailsOf("42")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        views = binding(page);
    }

    /** The job as the details request would have loaded it. */
    public static JobDetail.JobPosting job(int applyStatus, boolean recruiting) {
        JobDetail.JobPosting job = new JobDetail.JobPosting();
        job.id = "42";
        job.jobName = "Cook";
        job.merchantId = "7";
        job.applyStatus = applyStatus;
        job.postStatus = recruiting;
        return job;
    }

    void loggedIn() {
        UserSession.getInstance().putString("", "token-1");
    }

    void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // B7: the page asks for the job and similar jobs; the failed result shows the retry view, which asks again
    @Test
    public void failedDetailsShowTheRetryWhichAsksAgain_B7() {
        open();
        TextImgBottomTabLayout tabs = page.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());
        ImageView mark = tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_sel_img);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertNotNull(mark.getDrawable());   // the tabs are added unselected: the selection draws the mark
        ApiResponse first = page.viewModel.detailsRequest.getResult().getValue();
        assertFalse(first.getResponseStatus().isSuccess());
        assertFalse(page.viewModel.similarRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertEquals(View.GONE, views.mboundView4.getVisibility());
        assertEquals(View.VISIBLE, views.mboundView13.getVisibility());

        tap(views.mboundView13);

        assertNotSame(first, page.viewModel.detailsRequest.getResult().getValue());
        assertEquals(View.VISIBLE, views.mboundView13.getVisibility());
    }

    // B8: a guest's apply goes through the login gate to the SMS login, for result 22; back with 22 the apply
    // runs again, and a job applied to before opens its status page (B11) with the job
    @Test
    public void guestApplyLogsInForResultThenAppliesAgain_B8() {
        open();
        page.viewModel.jobDetail.setValue(job(1, true));
        tap(views.mboundView15);
        ShadowActivity.IntentForResult login = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(22, login.requestCode);

        shadowOf(page).receiveResult(login.intent, 22, null);
        Intent status = assertStarted(page, PositionStatusActivity.class);
        assertEquals("Cook", ((JobDetail.JobPosting) status.getSerializableExtra("")).jobName);
    }

    // B8: signed in, the apply checks the profile in Room, which does not open here: nothing is sent
    @Test
    public void signedInApplyStopsAtTheProfileCheck_B8() {
        open();
        loggedIn();
        page.viewModel.jobDetail.setValue(job(0, true));
        tap(views.mboundView15);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertNull(page.viewModel.signUpRequest.getResult().getValue());
    }

    // B8: a job that no longer recruits is refused with a toast
    @Test
    public void applyToAClosedJobIsRefused_B8() {
        open();
        loggedIn();
        page.viewModel.jobDetail.setValue(job(0, false));
        int toasts = ShadowToast.shownToastCount();
        tap(views.mboundView15);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    // B10: a guest's star opens the login; signed in it toggles the star, but the job id never matches the
    // hidden number pattern, so no favourite request is sent
    @Test
    public void starTogglesButSendsNoRequest_B10() {
        open();
        page.viewModel.jobDetail.setValue(job(0, true));
        tap(views.mboundView2);
        assertStarted(page, LoginActivity.class);

        loggedIn();
        tap(views.mboundView2);
        assertTrue(views.mboundView2.isSelected());
        tap(views.mboundView2);
        assertFalse(views.mboundView2.isSelected());
        assertNull(page.viewModel.collectRequest.getResult().getValue());
        assertNull(page.viewModel.cancelCollectRequest.getResult().getValue());
    }

    // B12: the guarantee link opens the guarantee page
    @Test
    public void guaranteeLinkOpensTheGuaranteePage_B12() {
        open();
        tap(views.mboundView10);
        assertStarted(page, JobGuaranteActivity.class);
    }
}
