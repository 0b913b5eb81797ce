/*
 * One Robolectric test for AboutUsActivity. It opens the page with the intent SettingActivity
 * starts from its about row, taps the five rows below the logo and checks the page each one
 * starts. It then taps the first child and checks that the page finishes. The rows are found as
 * children of the title layout's parent, so the test depends on the layout's child order.
 */
package com.galtaro.jiws.ui.page.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.setting.SettingActivity;
import com.galtaro.jiws.ui.page.setting.SettingActivityTest;
import com.galtaro.jiws.ui.page.web.AgentWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About us, opened from Settings (and My page) with a plain intent. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void linksOpenTheTermsAndSitePagesAndTheQualifications_G4() {
        // The intent the settings row starts is reused, so About us opens exactly as it does from
        // Settings.
        SettingActivity settings = SettingActivityTest.open();
        SettingActivityTest.row(settings, SettingActivityTest.ABOUT).performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        ViewGroup rows = (ViewGroup) about.findViewById(R.id.tv_title_layout).getParent();

        // rows under the logo: agreement, privacy, service terms, qualifications, official site
        String[] opened = {AgentWebView.class.getName(), AgentWebView.class.getName(), AgentWebView.class.getName(),
                QualificationActivity.class.getName(), AgentWebView.class.getName()};
        for (int i = 0; i < opened.length; i++) {
            // Rows start at child 3: i = 0 taps child 3 (agreement), and i = 3 taps child 6
            // (qualifications).
            rows.getChildAt(3 + i).performClick();
            Intent next = shadowOf(about).getNextStartedActivity();
            assertEquals(opened[i], next.getComponent().getClassName());
        }
        // Child 0 is tapped last, after every link has been checked, and it must finish the page.
        rows.getChildAt(0).performClick();
        assertTrue(about.isFinishing());
    }
}
