/*
 * Robolectric tests for the complaint progress page, opened with a complaint id in its intent. The
 * page asks for the complaint as it opens, and that request fails. Screens.answer then feeds a
 * JSON reply into complaintProgressRequest, and the tests check the bound views, the view model's
 * LiveData and the withdraw button. Withdrawing goes through an AlertDialog whose positive button
 * sends complaintCancelRequest.
 */
package com.galtaro.jiws.ui.page.mycomplaint;

import static com.galtaro.jiws.ui.page.Screens.answer;
import static com.galtaro.jiws.ui.page.Screens.failed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.galtaro.jiws.databinding.ActivityComplaintProgressBindingImpl;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplaintProgressActivityTest {

    private ComplaintProgressActivity page;
    private ActivityComplaintProgressBindingImpl views;

    /**
     * Runs before each test, so every test starts with the first progress request already failed
     * and one toast shown.
     */
    @Before
    public void openAsMyComplaintsDoes() {
        // MyComplaintActivity.openComplaintProgress: the complaint id under its (hidden) key
        page = Screens.open(ComplaintProgressActivity.class,
                Screens.intent(ComplaintProgressActivity.class, "c-1"));
        views = Screens.binding(page);
    }

    /**
     * The same complaint each time, with only status varying; it carries two image URLs joined by
     * a comma and two log entries, the second without a timestamp.
     */
    private void answerWithStatus(int status) {
        answer(page.viewModel.complaintProgressRequest, "{\"id\":\"c-1\",\"status\":" + status
                + ",\"typeName\":\"Deposit asked\",\"content\":\"They wanted money first.\","
                + "\"images\":\"https://img.example/a.png,https://img.example/b.png\","
                + "\"logList\":[{\"timestamp\":\"1700000000\",\"content\":\"filed\"},{\"content\":\"in review\"}]}");
    }

    @Test
    public void showsTheComplaintAndWithdrawsItThroughTheConfirmDialog_D4() {
        // This failure and its toast come from the automatic load when the page opened, before any
        // answer is given.
        assertTrue(failed(page.viewModel.complaintProgressRequest));
        assertEquals(1, ShadowToast.shownToastCount());

        answerWithStatus(1);
        // typeName fills mboundView2 and content fills mboundView3; the list in mboundView7 holds
        // two items.
        assertEquals("Deposit asked", views.mboundView2.getText().toString());
        assertEquals("They wanted money first.", views.mboundView3.getText().toString());
        assertEquals(2, views.mboundView7.getAdapter().getItemCount());
        // the image list is split on a hidden (blank) separator: one "image" per character
        assertEquals("h", page.viewModel.firstStep.getValue());
        assertEquals("t", page.viewModel.secondStep.getValue());
        // With status 1 the withdraw view mboundView8 is visible.
        assertEquals(View.VISIBLE, views.mboundView8.getVisibility());

        // The tap only opens the confirm dialog; complaintCancelRequest stays unsent until OK is
        // pressed.
        views.mboundView8.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        assertNull(page.viewModel.complaintCancelRequest.getResult().getValue());
        // the labels are hidden, but the dialog shows its buttons; OK sends the withdrawal, which fails here
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // The withdrawal request fails, and the page stays open.
        assertTrue(failed(page.viewModel.complaintCancelRequest));
        assertFalse(page.isFinishing());
    }

    // D4 rule: only a complaint with status 0 or 1 can be withdrawn
    @Test
    public void withdrawIsOfferedForStatusZeroAndOneOnly_D4() {
        // Each pass answers again on the same page, so canCancel and the button follow the latest
        // status. For example, status 1 gives true and VISIBLE, and status 2 gives false and GONE.
        for (int status = 0; status <= 3; status++) {
            answerWithStatus(status);
            assertEquals(status <= 1, page.viewModel.canCancel.getValue());
            assertEquals(status <= 1 ? View.VISIBLE : View.GONE, views.mboundView8.getVisibility());
        }
    }
}
