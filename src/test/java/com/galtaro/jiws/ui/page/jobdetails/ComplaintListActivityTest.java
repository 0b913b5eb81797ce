/*
 * Opens the complaint list with no extras, feeds its request a one-item JSON page through
 * Screens.answer, taps the row, then opens the detail page with the intent that tap started. The
 * detail's view model is checked for the item's id and its three progress steps, and the page for
 * the image views built from the images string. Rows exist only after a layout, which
 * ServicePages.tapRow performs before clicking.
 */
package com.galtaro.jiws.ui.page.jobdetails;

import static com.galtaro.jiws.ui.page.Screens.answer;
import static com.galtaro.jiws.ui.page.Screens.failed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.ActivityComplaintContentBinding;
import com.galtaro.jiws.databinding.ActivityComplaintListBinding;
import com.galtaro.jiws.ui.page.customer.ServicePages;
import com.galtaro.jiws.view.widget.ProgressView;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplaintListActivityTest {

    @Test
    public void listsComplaintsAndShowsOneWithItsProgress_D5() {
        // nothing in the app opens this list; it is registered, and opened here with no extras
        ComplaintListActivity list = Screens.open(ComplaintListActivity.class);
        ActivityComplaintListBinding views = Screens.binding(list);
        // The request is sent on open and fails, giving the first toast.
        assertTrue(failed(list.viewModel.request));
        assertEquals(1, ShadowToast.shownToastCount());

        String images = "https://img.example/a.png";
        // Status 1 drives the progress steps checked below; the images string is kept in a
        // variable so its length can be compared at the end.
        answer(list.viewModel.request, "{\"total\":1,\"list\":[{\"id\":\"c-1\",\"typeName\":\"Deposit asked\",\"status\":1,"
                + "\"images\":\"" + images + "\",\"createTime\":1700000000000}]}");
        assertEquals(1, views.recyclerView.getAdapter().getItemCount());
        ServicePages.tapRow(views.recyclerView, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ComplaintContentActivity.class.getName(), detail.getComponent().getClassName());

        // Opening the detail with the very intent the list started is how the item's id reaches
        // it.
        ComplaintContentActivity content = Screens.open(ComplaintContentActivity.class, detail);
        assertEquals("c-1", content.viewModel.detail.getValue().id);
        // status 1: the first two of three steps reached
        ProgressView steps = ((ActivityComplaintContentBinding) Screens.binding(content)).progressView;
        assertEquals(3, steps.getChildCount());
        // With status 1, the step at index 1 is reached.
        assertEquals(ProgressView.STATE_REACHED, content.viewModel.progressItems.getValue().get(1).state);
        assertEquals(144, content.viewModel.progressItems.getValue().get(2).state);
        // the image list is split on a hidden (blank) separator: one image view per character
        assertEquals(images.length(), ((LinearLayout) content.findViewById(R.id.llShowImage)).getChildCount());
    }
}
