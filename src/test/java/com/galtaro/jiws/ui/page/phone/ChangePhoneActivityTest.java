/*
 * Robolectric tests for the change-phone screen. A helper opens it the way the account page does,
 * with a current number in its extras. Each test then types into the bound fields and taps the
 * send-code and submit buttons. It checks the toasts, the view model's request results, the
 * loading dialog, the cooldown timer and whether the activity closes.
 */
package com.galtaro.jiws.ui.page.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.galtaro.device.utils.CooldownTimer;
import com.galtaro.jiws.databinding.ActivityChangePhoneBindingImpl;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import Strings.StringResolver;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    /** As AccountSecurityActivity opens it: the current mobile under the (hidden) extra key. */
    static ChangePhoneActivity open() {
        // The intent is built by hand so the extras bundle carries exactly the one value the
        // screen reads on start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class);
        Bundle bundle = new Bundle();
        // The first test expects this number in mboundView2, so the activity reads the extra back
        // under the same resolved key.
        bundle.putString(StringResolver.resolve("", ""), "13800138000");
        intent.putExtras(bundle);
        return Screens.open(ChangePhoneActivity.class, intent);
    }

    @Test // C6
    public void newNumberAndCodeSendTheChangeRequestAndShowTheFailure_C6() {
        ChangePhoneActivity activity = open();
        ActivityChangePhoneBindingImpl binding = Screens.binding(activity);
        assertEquals("13800138000", binding.mboundView2.getText().toString());
        Screens.onScreen(binding.mboundView7);

        // A new number and a six-digit code are the two inputs the submit button needs before it
        // turns enabled.
        binding.mboundView3.setText("13900139000");
        binding.mboundView5.setText("123456");
        // Idling lets work queued by the two text changes run before the submit button's enabled
        // state is read.
        Screens.idle();
        assertTrue(binding.mboundView7.isEnabled());
        binding.mboundView7.performClick();
        Screens.idle();

        // Only one toast, for the failed change request, is expected; userInfoRequest never ran
        // after it, the dialog is closed again and the screen stays open.
        assertFalse(activity.viewModel.changePhoneRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(activity.viewModel.userInfoRequest.getResult().getValue());
        assertFalse(activity.loadingDialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test // C6: empty fields are refused; the blank hidden phone pattern refuses every new number (README)
    public void emptyFieldsAndEveryNumberForTheCodeAreRefused_C6() {
        ChangePhoneActivity activity = open();
        ActivityChangePhoneBindingImpl binding = Screens.binding(activity);

        // Each of the four taps below is expected to end in its own toast, which gives the count
        // of 4 checked after idling.
        binding.mboundView6.performClick(); // send code, no number
        binding.mboundView7.performClick(); // submit, no number
        binding.mboundView3.setText("13900139000");
        binding.mboundView7.performClick(); // submit, no code
        binding.mboundView6.performClick(); // send code: the pattern refuses the number
        Screens.idle();

        assertEquals(4, ShadowToast.shownToastCount());
        // No code was ever sent, so the cooldown for the send button was never started.
        assertFalse(CooldownTimer.isCoolingDown(activity));
        // Both requests stay null because every tap was refused before any request went out.
        assertNull(activity.viewModel.phoneCodeRequest.getResult().getValue());
        assertNull(activity.viewModel.changePhoneRequest.getResult().getValue());
    }
}
