/*
 * Tests the complaint form opened with a job id. chooseType answers the type request with two
 * types and taps the second row; submit types text, taps submit and idles. The tests cover a
 * complaint that is sent and stays open on failure, the refusals for a missing type or short text,
 * and the image grid filling up to three uploads.
 */
package com.galtaro.jiws.ui.page.complaint;

import static com.galtaro.jiws.ui.page.Screens.answer;
import static com.galtaro.jiws.ui.page.Screens.failed;
import static com.galtaro.jiws.ui.page.customer.ServicePages.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtaro.jiws.databinding.ActivityComplaintBindingImpl;
import com.galtaro.jiws.ui.adapter.ImagePicAdapter;
import com.galtaro.jiws.ui.page.customer.ServicePages;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplaintActivityTest {

    private ComplaintActivity page;
    private ActivityComplaintBindingImpl views;

    @Before
    public void openAsTheJobListDoes() {
        // JobComplaintsActivity.openComplaint: the job id under its (hidden) key
        page = Screens.open(ComplaintActivity.class, Screens.intent(ComplaintActivity.class, "job-7"));
        views = Screens.binding(page);
    }

    private void chooseType() {
        // Two types give two rows; row 1 is "Fake job" with value 2, and tapping it makes it the
        // selected item.
        answer(page.viewModel.complaintTypeRequest, "[{\"label\":\"Deposit asked\",\"value\":1},{\"label\":\"Fake job\",\"value\":2}]");
        tapRow(views.mboundView3, 1);
    }

    private void submit(String text) {
        views.mboundView2.setText(text);
        views.mboundView5.performClick();
        // Idling lets the click reach a request result before the test reads it.
        Screens.idle();
    }

    @Test
    public void fileComplaintSendsItAndStaysOpenOnFailure_D1() {
        assertTrue(failed(page.viewModel.complaintTypeRequest));
        chooseType();
        assertEquals(2, views.mboundView3.getAdapter().getItemCount());
        assertTrue(page.viewModel.items.getValue().get(1).select);
        assertFalse(page.viewModel.items.getValue().get(0).select);

        submit("The recruiter asked me for a deposit first.");

        ServicePages.assertSentAndKeptOpen(page, page.viewModel.complaintRequest, 2);
    }

    // D1 rules: a type must be chosen and the trimmed text must have 20 characters
    @Test
    public void refusesMissingTypeEmptyAndShortText_D1() {
        // No type has been chosen yet, so this long enough text is still refused.
        submit("The recruiter asked me for a deposit first.");
        chooseType();
        // Three spaces trim to an empty string and are refused.
        submit("   ");
        // This trims to "nineteen characters", which is 19 characters, one short of the 20 needed.
        submit("  nineteen characters  ");
        assertEquals(4, ShadowToast.shownToastCount());
        assertNull(page.viewModel.complaintRequest.getResult().getValue());

        // "twenty characters ok" is exactly 20 characters, so it passes, and the request is sent
        // and fails.
        submit("twenty characters ok");
        assertTrue(failed(page.viewModel.complaintRequest));
    }

    // D1 images: a notice, then a permission request whose names are hidden; the grid holds three at most
    @Test
    public void addImageStopsAtBlankPermissionNamesAndGridHoldsThree_D1() {
        ServicePages.assertImagePickStopsAtBlankPermissions(page);

        ImagePicAdapter grid = page.imageAdapter;
        // While fewer than three images are held, the last cell is the add cell; each answered
        // upload adds one URL.
        for (int i = 0; i < 3; i++) {
            assertEquals(ImagePicAdapter.TYPE_ADD, grid.getItemViewType(grid.getItemCount() - 1));
            answer(page.viewModel.uploadRequest, "\"https://img.example/" + i + ".png\"");
        }
        // After three uploads the add cell is gone: three cells, the last an image, and three
        // stored paths.
        assertEquals(3, grid.getItemCount());
        assertEquals(ImagePicAdapter.TYPE_IMAGE, grid.getItemViewType(2));
        assertEquals(3, page.imagePaths.size());
    }
}
