/*
 * Tests the customer-service page. Each test opens it fresh and records every result posted to
 * customerRequest in answers. opened() clicks an entry and reads the class name of the next
 * started activity. The tests cover the FAQ list and menu routes, the debounced keyword search,
 * and the support chat opening when customerImRequest is answered.
 */
package com.galtaro.jiws.ui.page.customer;

import static com.galtaro.jiws.ui.page.Screens.answer;
import static com.galtaro.jiws.ui.page.Screens.failed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.databinding.ActivityCustomerBindingImpl;
import com.galtaro.jiws.ui.page.feedback.FeedbackActivity;
import com.galtaro.jiws.ui.page.jobcomplaints.JobComplaintsActivity;
import com.galtaro.jiws.ui.page.login.LoginActivity;
import com.galtaro.jiws.ui.page.prevention.PreventionActivity;
import com.galtaro.jiws.ui.page.Screens;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomerActivityTest {

    private CustomerActivity page;
    private ActivityCustomerBindingImpl views;
    /**
     * Its size counts the answered list requests, and tests compare it against a size taken
     * beforehand.
     */
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void openAsHomeAndMyPageDo() {
        page = Screens.open(CustomerActivity.class);
        views = Screens.binding(page);
        // observeForever needs no lifecycle owner, and it delivers a value already set at once, so
        // answers may start non-empty.
        page.viewModel.customerRequest.getResult().observeForever(answers::add);
    }

    private String opened(View entry) {
        entry.performClick();
        Screens.idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // click started.
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void faqListAndMenu_D7() {
        assertTrue(failed(page.viewModel.customerRequest));
        // The failed first list request is toasted once.
        assertEquals(1, ShadowToast.shownToastCount());
        // A two-item answer fills the list adapter with two rows.
        answer(page.viewModel.customerRequest, "{\"total\":2,\"list\":[{\"id\":1,\"title\":\"How do I apply?\"},{\"id\":2,\"title\":\"Is it free?\"}]}");
        assertEquals(2, views.mboundView7.getAdapter().getItemCount());

        assertEquals(PreventionActivity.class.getName(), opened(views.mboundView2));
        assertEquals(FeedbackActivity.class.getName(), opened(views.mboundView4));
        // Once the session value is overwritten, the complaints entry routes to LoginActivity;
        // after signIn the same entry opens JobComplaintsActivity.
        UserSession.getInstance().putString("", "");
        assertEquals(LoginActivity.class.getName(), opened(views.mboundView3));
        Screens.signIn();
        assertEquals(JobComplaintsActivity.class.getName(), opened(views.mboundView3));
        // The first bound view closes the page.
        views.mboundView1.performClick();
        assertTrue(page.isFinishing());
    }

    // D7 rule: the search waits until typing pauses for 300 ms, then asks for page 1 with the last keyword
    @Test
    public void keywordSearchWaitsForTypingToPause_D7() {
        // Page 3 makes the reset visible, because a search that fires starts again at page 1.
        page.pageNumber = 3;
        int before = answers.size();
        views.mboundView8.setText("vis");
        Screens.idleFor(200);
        views.mboundView8.setText("visa");
        // The keyword updates at once; only the request waits.
        assertEquals("visa", page.viewModel.keyword.getValue());
        Screens.idleFor(200);
        // At 400 ms, 200 ms after the last change, the 300 ms wait restarted by "visa" has not
        // ended, so nothing has been asked.
        assertEquals(before, answers.size());

        Screens.idleFor(200);
        // At 600 ms the wait has ended once, at 500 ms, so exactly one request has been answered.
        assertEquals(before + 1, answers.size());
        assertEquals(1, page.pageNumber);
    }

    // D8: nothing asks for the support agent (no row or entry sends customerImRequest);
    // the page's handler opens the chat with the agent's IM id when an answer comes
    @Test
    public void supportChatHasNoTriggerButItsAnswerOpensTheChat_D8() {
        answer(page.viewModel.customerRequest, "{\"total\":1,\"list\":[{\"id\":1,\"title\":\"Talk to us\"}]}");
        ServicePages.tapRow(views.mboundView7, 0);
        // The row has no click listener, so the tap starts nothing and customerImRequest stays
        // without a result.
        assertFalse(views.mboundView7.findViewHolderForAdapterPosition(0).itemView.hasOnClickListeners());
        assertNull(page.viewModel.customerImRequest.getResult().getValue());
        assertNull(shadowOf(page).getNextStartedActivity());

        // Answering the IM request directly lets the page's handler start the chat, with the
        // agent's id checked as an extra of the intent.
        answer(page.viewModel.customerImRequest, "\"support-42\"");
        android.content.Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getExtras().containsKey(""));
    }
}
