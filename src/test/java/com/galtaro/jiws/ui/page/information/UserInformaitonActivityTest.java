package com.galtaro.jiws.ui.page.information;

import static com.galtaro.jiws.ui.page.Screens.answers;
import static com.galtaro.jiws.ui.page.Screens.idle;
import static com.galtaro.jiws.ui.page.Screens.assertStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.galtaro.jiws.databinding.ActivityUserInformationBindingImpl;
import com.galtaro.jiws.ui.page.Screens;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserInformaitonActivityTest {

    private UserInformaitonActivity page;
    private ActivityUserInformationBindingImpl views;

    private void open() {
        Screens.signIn();
        // as MyPageFragment.NavigationHandler.openUserInfo builds it
        page = Screens.open(UserInformaitonActivity.class);
        views = Screens.binding(page);
    }

    // F2: a gender tap sends the single-field update; the failed answer is toasted and nothing is stored
    @Test
    public void genderTapSendsTheUpdateAndToastsTheFailure_F2() {
        open();
        List<?> updates = answers(page.viewModel.updateInfoRequest.getResult());

        views.mboundView6.performClick();
        idle();

        assertEquals(1, updates.size());
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertTrue(page.viewModel.userInfoLiveData.getValue() == null);
    }

    // F2: the avatar row shows the notice popup over the page (clLayout) and the confirm dialog, whose OK opens the gallery
    @Test
    public void avatarTapShowsTheNoticeAndTheConfirmDialog_F2() {
        open();

        views.mboundView2.performClick();   // declined, the notice goes with the dialog
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(page.avatarLoadingPopup.popupWindow.isShowing());

        views.mboundView2.performClick();
        idle();

        assertTrue(page.avatarLoadingPopup.popupWindow.isShowing());
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        // the picker library takes taps less than 0.6 s apart for double taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertStarted(page, PictureSelectorSupporterActivity.class);
    }

    // F2 stop: the birthday pattern is hidden, so the picked day goes out as blank text with age 0
    @Test
    public void pickedBirthdayIsSentThroughTheBlankPattern_F2() {
        open();
        List<?> updates = answers(page.viewModel.updateInfoRequest.getResult());

        views.mboundView7.performClick();
        AlertDialog picker = (AlertDialog) page.birthDatePicker.getDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(1, updates.size());
        assertEquals(0, page.calculateAge("1990-05-01"));
    }

    // F2 -> F3, F4: the name and education rows open their editors with the type the editor reads
    @Test
    public void nameAndEducationRowsOpenTheirEditors_F2() {
        open();

        views.mboundView4.performClick();
        assertEquals(1, assertStarted(page, AddUserInforActivity.class).getExtras().getInt(""));
        views.mboundView9.performClick();
        assertFalse(assertStarted(page, AddQualificationActivity.class).getExtras().containsKey(""));
    }
}
