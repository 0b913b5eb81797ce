/*
 * Robolectric tests that drive the SMS login page through its bound views and check what it does
 * with each tap. Each test opens the page with open(), takes its data binding from
 * Screens.binding, types or clicks, and runs the main looper with Screens.idle. It then reads the
 * view model's LiveData, the terms popup, the loading dialog, the toasts and whether the page is
 * finishing. Every request sent in these tests comes back failed, so the flows that do send end on
 * a failure toast with the page still open.
 */
package com.galtaro.jiws.ui.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.galtaro.device.utils.CooldownTimer;
import com.galtaro.device.utils.TrialTimer;
import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.ActivityLoginBindingImpl;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric resets shadow state between tests, so toast counts such as shownToastCount start
 * from zero in each test.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** The page as the login gates open it (e.g. MyPageFragment, SettingActivity: a plain intent). */
    static LoginActivity open() {
        return Screens.open(LoginActivity.class);
    }

    @Test // C1
    public void smsLoginAsksForTheTermsThenSendsTheLoginAndShowsTheFailure_C1() {
        LoginActivity activity = open();
        ActivityLoginBindingImpl binding = Screens.binding(activity);
        EditText code = activity.findViewById(R.id.et_next);
        Screens.onScreen(code);
        Screens.onScreen(binding.mboundView12);

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800138000");
        code.setText("123456");
        // The view model's phone and code follow the text fields at once, with no looper idle in
        // between, so the binding writes them as the text changes.
        assertEquals("13800138000", activity.viewModel.phone.getValue());
        assertEquals("123456", activity.viewModel.code.getValue());
        // The first tap on login only raises the terms popup; the null login result shows that
        // nothing has been sent yet.
        binding.mboundView12.performClick();
        PopupWindow terms = activity.protocolDialog;
        assertTrue(terms.isShowing());
        assertNull(activity.viewModel.loginRequest.getResult().getValue());

        // Accepting the terms is what sends the request; Screens.idle lets the queued work and its
        // callbacks run before the checks.
        terms.getContentView().findViewById(R.id.tvProtocol).performClick();
        Screens.idle();

        assertFalse(terms.isShowing());
        // After acceptance the popup is gone, codeSent is true, the login result is a failure, the
        // loading dialog is hidden again and a toast reports the failure.
        assertTrue(activity.viewModel.codeSent.getValue());
        assertFalse(activity.viewModel.loginRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertFalse(activity.loadingDialog.isShowing());
        assertNotNull(ShadowToast.getLatestToast());
        // The user-info request stays unsent after the failed login, and the page does not finish.
        assertNull(activity.viewModel.userInfoRequest.getResult().getValue());
        assertFalse(activity.isFinishing());
    }

    @Test // C1: refusals before any request
    public void emptyFieldsAndTheDeclinedTermsAreRefusedWithoutARequest_C1() {
        LoginActivity activity = open();
        ActivityLoginBindingImpl binding = Screens.binding(activity);

        binding.tvgetCode.performClick(); // no phone
        binding.mboundView12.performClick(); // no phone
        binding.etPhone.setText("13800138000");
        binding.mboundView12.performClick(); // no code
        Screens.idle();
        // One toast per refused tap: getting a code with no phone, logging in with no phone, and
        // logging in with no code. The popup field is still null, so the terms popup is never
        // built while a field is empty.
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(activity.protocolDialog);

        binding.etNext.setText("123456");
        binding.mboundView12.performClick();
        // tvClose declines the terms, so the next login tap gives a toast instead of a popup.
        activity.protocolDialog.getContentView().findViewById(R.id.tvClose).performClick();
        binding.mboundView12.performClick(); // declined once: a toast, no second popup
        Screens.idle();
        assertFalse(activity.protocolDialog.isShowing());
        assertEquals(4, ShadowToast.shownToastCount());
        // Neither the login request nor the code request has been sent.
        assertNull(activity.viewModel.loginRequest.getResult().getValue());
        assertNull(activity.viewModel.phoneCodeRequest.getResult().getValue());
    }

    @Test // C1: the hidden phone pattern is blank, so sending a code refuses every number (README)
    public void theBlankPhonePatternRefusesEveryNumber_C1() {
        LoginActivity activity = open();
        ActivityLoginBindingImpl binding = Screens.binding(activity);
        binding.etPhone.setText("13800138000");

        binding.tvgetCode.performClick();
        Screens.idle();

        // The single toast is the refusal. The cooldown is not running, no code request exists,
        // and the send-code button stays enabled.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(CooldownTimer.isCoolingDown(activity));
        assertNull(activity.viewModel.phoneCodeRequest.getResult().getValue());
        assertTrue(binding.tvgetCode.isEnabled());
    }

    @Test // C1: the trial timer started by Home shares the cooldown's preferences file and key, so the
          // send-code button opens disabled for a minute (README)
    public void theTrialStartedByHomeStartsTheSendCodeCooldown_C1() {
        // The trial starts before the page opens, so the page finds the shared preference already
        // written when it is created.
        new TrialTimer(RuntimeEnvironment.getApplication()).startTrial();

        LoginActivity activity = open();

        // Idling lets the page's startup work run before the cooldown and the button state are
        // read.
        Screens.idle();
        assertTrue(CooldownTimer.isCoolingDown(activity));
        assertFalse(Screens.<ActivityLoginBindingImpl>binding(activity).tvgetCode.isEnabled());
    }

    @Test // C1 + C2: the password page opens for result 22; its result 22 closes this page with 22
    public void thePasswordLoginOpensForResultAndItsSuccessClosesThisPage_C1() {
        LoginActivity activity = open();

        Screens.<ActivityLoginBindingImpl>binding(activity).mboundView13.performClick();
        // mboundView13 starts the password page for a result rather than with a plain start, and
        // the request code must be 22.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PasswrodLoginActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(22, next.requestCode);

        // A result code of 22 from the password page is handed on as this page's own result, and
        // the page finishes.
        shadowOf(activity).receiveResult(next.intent, 22, null);

        assertEquals(22, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
