/*
 * Opens the guarantee page under a plain Application, so the app's own application class is not
 * created, and checks that the page starts with its layout and that its back view finishes it.
 */
package com.galtaro.jiws.ui.page.guarantee;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;

import com.galtaro.jiws.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JobGuaranteActivityTest {

    // B12: the guarantee page, opened as the job-details page opens it (no extras), closes from its back button
    @Test
    public void opensWithItsLayoutAndTheBoundBackClickClosesIt() {
        JobGuaranteActivity activity = Robolectric.setupActivity(JobGuaranteActivity.class);
        assertNotNull(activity.contentFrame);
        // The back view is reached by position as the first child of the parent of flGgcontent, so
        // reordering that layout changes which view gets tapped.
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.flGgcontent).getParent();
        assertFalse(activity.isFinishing());

        root.getChildAt(0).performClick();

        assertTrue(activity.isFinishing());
    }
}
