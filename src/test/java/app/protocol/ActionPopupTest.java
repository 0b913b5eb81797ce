/*
 * Shows an ActionPopup below an anchor view inside a real Robolectric activity, then taps its
 * report item. It checks that only the report callback ran, exactly once, and that the popup
 * window closed afterwards.
 */
package app.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.galtaro.jiws.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionPopupTest {

    @Test
    public void reportButtonCallsTheListenerAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        FrameLayout root = new FrameLayout(activity);
        // The anchor is placed 100 by 100 in the activity's content, so it has a window and a size
        // to show the popup below.
        root.addView(anchor, 100, 100);
        activity.setContentView(root);
        // Runs the pending layout work before the popup is shown.
        ShadowLooper.idleMainLooper();
        // Each callback appends its own name, so one string shows which callbacks ran and how
        // often.
        StringBuilder calls = new StringBuilder();
        ActionPopup popup = new ActionPopup.ActionPopupBuilder(activity).setListener(new ActionPopup.ActionPopupListener() {
            @Override
            public void onComplaintClick() {
                calls.append("complaint;");
            }

            @Override
            public void onReportClick() {
                calls.append("report;");
            }
        }).build();

        popup.showBelow(anchor);
        assertTrue(popup.popupWindow.isShowing());
        // Clicks the item with id tvJbao; the exact string "report;" checked below also proves the
        // complaint callback did not run.
        popup.popupWindow.getContentView().findViewById(R.id.tvJbao).performClick();

        assertEquals("report;", calls.toString());
        assertFalse(popup.popupWindow.isShowing());
    }
}
