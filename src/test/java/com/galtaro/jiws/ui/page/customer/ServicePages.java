package com.galtaro.jiws.ui.page.customer;

import static com.galtaro.jiws.ui.page.Screens.failed;
import static com.galtaro.jiws.ui.page.Screens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.R;
import com.galtaro.jiws.domain.request.ApiRequest;
import com.galtaro.jiws.view.base.BaseActivity;

import org.robolectric.shadows.ShadowToast;

/** What the complaint and customer-service pages' tests share besides Screens: their lists' rows, their forms' submit, their image grids. */
public final class ServicePages {

    private ServicePages() {
    }

    /** Lays out the list and taps its row. */
    public static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** A submitted form: its request was sent and failed, the loading dialog closed, the failure toasted, the page kept open. */
    public static void assertSentAndKeptOpen(BaseActivity page, ApiRequest request, int toasts) {
        assertTrue(failed(request));
        assertFalse(page.loadingDialog.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(page.isFinishing());
    }

    /** The image grid's "add" cell: a notice shows over the page, then a permission request with hidden (blank) names. */
    public static void assertImagePickStopsAtBlankPermissions(Activity page) {
        page.findViewById(R.id.fiv).performClick();
        idle();
        assertTrue(shadowOf(page.getApplication()).getLatestPopupWindow().isShowing());
        assertArrayEquals(new String[]{"", ""}, shadowOf(page).getLastRequestedPermission().requestedPermissions);
    }
}
