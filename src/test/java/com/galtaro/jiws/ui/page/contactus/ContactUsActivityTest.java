/*
 * Opens each of the three static pages from a plain intent and taps the first child of its
 * layout's root. The test expects that tap to finish the activity. The class name labels any
 * failing assertion.
 */
package com.galtaro.jiws.ui.page.contactus;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.cooperate.CooperateActivity;
import com.galtaro.jiws.ui.page.help.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Contact us, cooperate and help: static pages that nothing in the app opens; they stay registered. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    @Test
    public void eachStaticPageOpensAndItsBackButtonClosesIt_G6() {
        for (Class<? extends Activity> page : java.util.List.of(ContactUsActivity.class, CooperateActivity.class,
                HelpActivity.class)) {
            Activity activity = Robolectric.buildActivity(page,
                    new Intent(RuntimeEnvironment.getApplication(), page)).setup().get();
            // android.R.id.content holds the inflated layout, and its first child's first child is
            // taken as the back button. Reordering any of these layouts changes which view is
            // tapped.
            ViewGroup root = activity.findViewById(android.R.id.content);
            ((ViewGroup) root.getChildAt(0)).getChildAt(0).performClick();
            assertTrue(page.getSimpleName(), activity.isFinishing());
        }
    }
}
