package com.galtaro.jiws.ui.page.notes;

import static com.galtaro.jiws.ui.page.Screens.answers;
import static com.galtaro.jiws.ui.page.Screens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.ActivityNotesBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowContactInformationBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowImproveResumeBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowSelfDescriptionBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowWorkExperienceBindingImpl;
import com.galtaro.jiws.ui.page.Screens;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.model2.PrivacySettings;
import app.net2.ApiResponse;
import app.net2.ResponseStatus;

@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest {

    private NotesActivity page;
    private ActivityNotesBindingImpl views;

    // no page opens the resume (README); it is opened here the way a page would, with a token stored
    private void open() {
        Screens.signIn();
        page = Screens.open(NotesActivity.class);
        views = Screens.binding(page);
    }

    // the resume as the server would hand it (the request fails here)
    private void resumeArrives() {
        page.onResumeInfoResult(new ApiResponse<>(JsonParser.parseString(
                "{\"id\":7,\"completeness\":40,\"description\":\"abc\"}"), new ResponseStatus("0", true)));
    }

    // F5: the page asks for the resume as it opens and toasts the failed answer; without the resume a contact
    // save is not sent
    @Test
    public void opensAndAsksForTheResume_F5() {
        open();

        assertFalse(page.viewModel.notesInforRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertEquals(1, ShadowToast.shownToastCount());

        List<?> updates = answers(page.viewModel.updateContactRequest.getResult());
        views.mLayoutPhone.performClick();
        idle();
        PrivacySettings contact = new PrivacySettings();
        contact.userWeChat = "abcdef";
        page.viewModel.infoData.setValue(contact);
        ((PopuwindowContactInformationBindingImpl) DataBindingUtil.getBinding(page.contactPopup.getContentView()))
                .mboundView4.performClick();
        idle();
        assertEquals(0, updates.size());
    }

    // F5 self-description: a text under five characters is refused; a longer one is sent and the popup closes
    @Test
    public void selfDescriptionRefusesShortTextAndSendsALongerOne_F5() {
        open();
        resumeArrives();
        List<?> updates = answers(page.viewModel.updateDescriptionTagRequest.getResult());

        views.mIvAvatar.performClick();
        idle();
        PopuwindowSelfDescriptionBindingImpl popup = DataBindingUtil.getBinding(page.selfDescriptionPopup.getContentView());
        assertTrue(page.selfDescriptionPopup.isShowing());
        assertEquals("abc", popup.mboundView2.getText().toString());
        popup.mboundView3.performClick();
        idle();
        assertEquals(0, updates.size());

        popup.mboundView2.setText("I like steady work");
        popup.mboundView3.performClick();
        idle();
        assertEquals(1, updates.size());
        assertFalse(page.selfDescriptionPopup.isShowing());
    }

    // F5 work experience: the popup lists one blank entry; saving it is refused with no request; a date tap stops
    @Test
    public void workExperienceRefusesABlankEntry_F5() {
        open();
        resumeArrives();
        List<?> saves = answers(page.viewModel.updateJobExperienceRequest.getResult());
        int toasts = ShadowToast.shownToastCount();

        views.mLayoutSeven.performClick();
        idle();
        PopuwindowWorkExperienceBindingImpl popup = DataBindingUtil.getBinding(page.workExperiencePopup.getContentView());
        assertTrue(popup.rvWork.getLayoutManager() instanceof LinearLayoutManager);
        assertEquals(1, popup.rvWork.getAdapter().getItemCount());
        popup.mboundView4.performClick();
        idle();

        assertEquals(0, saves.size());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(page.workExperiencePopup.isShowing());
        // README: the row's date and delete taps are told apart by tags compared with hidden texts; the views carry none
        View startDate = popup.rvWork.getChildAt(0).findViewById(R.id.tvLeftTime);
        assertThrows(NullPointerException.class, startDate::performClick);
    }

    // F5 contact: a WeChat id under five characters and a QQ number over twelve digits are refused with a toast
    // and not sent; a WeChat id alone, with the QQ field emptied, is sent
    @Test
    public void contactRefusesAShortWeChatIdAndALongQqNumber_F5() {
        open();
        resumeArrives();
        List<?> updates = answers(page.viewModel.updateContactRequest.getResult());
        int toasts = ShadowToast.shownToastCount();

        views.mLayoutPhone.performClick();
        idle();
        PopuwindowContactInformationBindingImpl popup = DataBindingUtil.getBinding(page.contactPopup.getContentView());
        for (String[] ids : new String[][] {{"abcd", null}, {null, "1234567890123"}, {"abcdef", ""}}) {
            PrivacySettings contact = new PrivacySettings();
            contact.userWeChat = ids[0];
            contact.userQQ = ids[1];
            page.viewModel.infoData.setValue(contact);
            popup.mboundView4.performClick();
            idle();
            assertEquals("".equals(ids[1]) ? 1 : 0, updates.size());
        }
        assertEquals(toasts + 3, ShadowToast.shownToastCount());   // two refusals and the sent update's failure

        // a saved contact also reloads the resume, whose completeness and flags the next save counts from
        List<?> resumes = answers(page.viewModel.notesInforRequest.getResult());
        Screens.answer(page.viewModel.updateContactRequest, "{}");
        assertEquals(1, resumes.size());
    }

    // F5 stop: the basic-info birthday is formatted with a hidden (blank) pattern, so the picked day is blank and submit refuses it
    @Test
    public void pickedBirthdayComesOutBlankAndIsRefused_F5() {
        open();
        List<?> updates = answers(page.viewModel.updateInformationRequest.getResult());
        int toasts = ShadowToast.shownToastCount();

        views.mLayoutFour.performClick();
        idle();
        PopuwindowImproveResumeBindingImpl popup = DataBindingUtil.getBinding(page.improveResumePopup.getContentView());
        popup.mboundView2.setText("Li Lei");
        popup.mboundView5.performClick();
        ((AlertDialog) page.datePicker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        popup.mboundView7.performClick();
        idle();

        assertEquals("", page.viewModel.pictureData.getValue().birthday);
        assertEquals(0, updates.size());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    // F5 stop: the photo row shows its notice and asks for permissions whose names are hidden (blank)
    @Test
    public void photoRowAsksForBlankPermissions_F5() {
        open();

        views.mLayoutThree.performClick();
        idle();

        assertArrayEquals(new String[] {"", ""},
                shadowOf(page).getLastRequestedPermission().requestedPermissions);
    }
}
