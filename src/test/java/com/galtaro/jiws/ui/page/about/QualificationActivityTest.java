/*
 * One Robolectric test for QualificationActivity. It taps the About us row at child 6 and opens
 * the page with the intent that tap started. It then checks that children 2 and 3 each start
 * AgentWebView and that child 0 finishes the page. Rows are looked up by index under the title
 * layout's parent, so the layout's child order matters.
 */
package com.galtaro.jiws.ui.page.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.web.AgentWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The company qualifications, opened from About us with a plain intent. */
@RunWith(RobolectricTestRunner.class)
public class QualificationActivityTest {

    @Test
    public void agreementAndPrivacyLinksOpenTheWebPage_G5() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ((ViewGroup) about.findViewById(R.id.tv_title_layout).getParent()).getChildAt(6).performClick();
        QualificationActivity page = Robolectric.buildActivity(QualificationActivity.class,
                shadowOf(about).getNextStartedActivity()).setup().get();
        ViewGroup rows = (ViewGroup) page.findViewById(R.id.tv_title_layout).getParent();

        // Only children 2 and 3 are links here; the loop bounds are inclusive.
        for (int i = 2; i <= 3; i++) {
            rows.getChildAt(i).performClick();
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(AgentWebView.class.getName(), next.getComponent().getClassName());
        }
        // Tapped after the links, so the finish check cannot hide them.
        rows.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }
}
