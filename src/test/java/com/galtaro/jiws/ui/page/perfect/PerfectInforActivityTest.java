package com.galtaro.jiws.ui.page.perfect;

import static com.galtaro.jiws.ui.page.Screens.binding;
import static com.galtaro.jiws.ui.page.Screens.freshStoreAround;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galtaro.jiws.databinding.ActivityPerfectInforBindingImpl;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivityTest;
import com.galtaro.jiws.ui.page.Screens;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The profile form before applying, opened as the job-details profile gate opens it (the job as JSON). */
@RunWith(RobolectricTestRunner.class)
public class PerfectInforActivityTest {

    PerfectInforActivity page;
    ActivityPerfectInforBindingImpl views;

    @Rule
    public final TestRule emptyStore = freshStoreAround();

    @Before
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerfectInforActivity.class)
                .putExtra("", new Gson().toJson(JobDetailsActivityTest.job(0, true)));
        page = Screens.open(PerfectInforActivity.class, intent);
        views = binding(page);
    }

    void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void assertSubmitRefused() {
        int toasts = ShadowToast.shownToastCount();
        tap(views.mboundView10);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNull(page.viewModel.updateInformationRequest.getResult().getValue());
    }

    // B9: the form keeps the job it was opened for and refuses a submit without a name
    @Test
    public void keepsTheJobAndRefusesAnEmptyName_B9() {
        assertEquals("42", page.launchInfo.id);
        assertSubmitRefused();
    }

    // B9: the options set gender and has-computer; a picked birthday formats with the hidden (blank) date
    // pattern to an empty date, so the submit is refused for the missing birthday
    @Test
    public void pickedBirthdayFormatsBlankSoTheSubmitIsRefused_B9() {
        views.mboundView3.setText("Li Lei");
        tap(views.mboundView6);
        tap(views.mboundView8);
        assertTrue(views.mboundView6.isSelected());
        assertFalse(views.mboundView7.isSelected());
        assertTrue(page.viewModel.newsletterOptIn.getValue());

        tap(views.ivGoDate);
        ((AlertDialog) page.pickerView.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Li Lei", page.viewModel.name.getValue());
        assertEquals("", page.viewModel.birthDate.getValue());
        assertSubmitRefused();
    }
}
