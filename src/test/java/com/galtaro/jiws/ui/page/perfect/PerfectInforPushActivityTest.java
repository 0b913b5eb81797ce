package com.galtaro.jiws.ui.page.perfect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galtaro.jiws.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** E6: the profile page of the push flow, opened by PushMessageActivity for result 33 (a plain intent). */
@RunWith(RobolectricTestRunner.class)
public class PerfectInforPushActivityTest {

    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // E6: an empty name is refused, then a missing birth date; the date picked reads as blank (the date
    // pattern is hidden, stop reported for README), so the profile is refused again and nothing is sent
    @Test
    public void refusesEmptyNameAndTheBlankPickedDate_E6() {
        PerfectInforPushActivity page = Robolectric.setupActivity(PerfectInforPushActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup form = (ViewGroup) page.findViewById(R.id.tv_title_layout).getParent();
        TextView birthday = (TextView) form.getChildAt(3);
        TextView submit = (TextView) form.getChildAt(8);
        assertTrue(submit.getHeight() >= 48 && birthday.getHeight() >= 48);

        click(submit);
        assertEquals(1, ShadowToast.shownToastCount());

        ((EditText) form.getChildAt(2)).setText("Ann Lee");
        assertEquals("Ann Lee", page.viewModel.name.getValue());
        click(submit);
        assertEquals(2, ShadowToast.shownToastCount());

        birthday.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", page.viewModel.birthDate.getValue());
        assertEquals(Integer.valueOf(0), page.viewModel.age.getValue());

        click(submit);
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(page.viewModel.updateInformationRequest.getResult().getValue());
    }

    // E6: the gender and newsletter choices select their own view; the back button closes the page
    @Test
    public void choicesSelectTheirViewAndBackCloses_E6() {
        PerfectInforPushActivity page = Robolectric.setupActivity(PerfectInforPushActivity.class);
        ViewGroup form = (ViewGroup) page.findViewById(R.id.tv_title_layout).getParent();
        form.getChildAt(4).performClick();
        form.getChildAt(6).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.getChildAt(4).isSelected() && !form.getChildAt(5).isSelected());
        assertTrue(form.getChildAt(6).isSelected() && !form.getChildAt(7).isSelected());

        form.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }
}
