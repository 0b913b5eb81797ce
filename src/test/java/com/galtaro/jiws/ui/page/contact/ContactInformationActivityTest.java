package com.galtaro.jiws.ui.page.contact;

import static com.galtaro.jiws.ui.page.Screens.answers;
import static com.galtaro.jiws.ui.page.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.galtaro.jiws.databinding.ActivityContactInformationBindingImpl;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.model2.ResumeInfo;

@RunWith(RobolectricTestRunner.class)
public class ContactInformationActivityTest {

    // F6: the phone switch sends the visibility update (now that the binding has the page's listener); the failure is toasted
    @Test
    public void phoneSwitchSendsTheVisibilityUpdate_F6() {
        Screens.signIn();
        // as SettingActivity's openContactInfo builds it
        ContactInformationActivity page = Screens.open(ContactInformationActivity.class);
        ActivityContactInformationBindingImpl views = Screens.binding(page);
        // the resume the update names, as the resume request would hand it (requests fail here)
        ResumeInfo resume = new ResumeInfo();
        resume.name = "Wang Fang";
        page.viewModel.contactInfo.setValue(resume);
        List<?> updates = answers(page.viewModel.updateContactRequest.getResult());

        assertFalse(views.mboundView2.isChecked());
        views.mboundView2.setChecked(true);
        idle();

        assertEquals(1, updates.size());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
