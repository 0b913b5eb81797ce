/*
 * Opens the feedback page through Screens before each test and drives its form through the
 * generated binding's views, then checks the view model's requests and the toast count. The submit
 * helper types the text, taps the send view and idles the main looper, so the click's work and any
 * request result have run before the assertions. The failed send is checked through
 * ServicePages.assertSentAndKeptOpen.
 */
package com.galtaro.jiws.ui.page.feedback;

import static com.galtaro.jiws.ui.page.Screens.failed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtaro.jiws.databinding.ActivityFeedbackBindingImpl;
import com.galtaro.jiws.ui.page.customer.ServicePages;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private FeedbackActivity page;
    private ActivityFeedbackBindingImpl views;

    @Before
    public void openAsCustomerServiceDoes() {
        page = Screens.open(FeedbackActivity.class);
        views = Screens.binding(page);
    }

    private void submit(String text) {
        views.mboundView3.setText(text);
        views.mboundView5.performClick();
        Screens.idle();
    }

    @Test
    public void sendFeedbackAndStayOpenOnFailure_D6() {
        // The complaint-type request has already failed by the time setup ends, so opening the
        // page sends it.
        assertTrue(failed(page.mViewModel.complaintTypeRequest));
        views.mboundView4.setText("555-0100");
        submit("The search page forgets my city each time.");

        assertEquals("555-0100", page.mViewModel.contact.getValue());
        ServicePages.assertSentAndKeptOpen(page, page.mViewModel.feedbackRequest, 2);
    }

    // D6 rule: the trimmed text must have 20 characters
    @Test
    public void refusesEmptyAndShortText_D6() {
        submit("");
        // Trimmed, this is "nineteen characters", 19 characters long, one short of the 20 the rule
        // asks for.
        submit("  nineteen characters  ");
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(page.mViewModel.feedbackRequest.getResult().getValue());
    }

    // D6 image: the notice shows over the page, then the permission request's hidden names stop the pick
    @Test
    public void addImageStopsAtBlankPermissionNames_D6() {
        ServicePages.assertImagePickStopsAtBlankPermissions(page);
    }
}
