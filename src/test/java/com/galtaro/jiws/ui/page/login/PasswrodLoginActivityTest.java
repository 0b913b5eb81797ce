/*
 * Robolectric tests for the password login page, opened with a plain intent through open(). Each
 * test types into the bound fields, taps the login, agreement, eye or forgot-password views, and
 * idles the main looper. It then checks the terms popup, the view model's request results, the
 * toasts, the password field's transformation method and the activity started next. The login
 * request always fails here, so a sent login ends on a failure toast with the page open.
 */
package com.galtaro.jiws.ui.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.ActivityPasswrodLoginBindingImpl;
import com.galtaro.jiws.ui.page.Screens;
import com.galtaro.jiws.ui.page.password.ForgetPasswrodActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswrodLoginActivityTest {

    /** As LoginActivity opens it ("password login", for result 22). */
    static PasswrodLoginActivity open() {
        return Screens.open(PasswrodLoginActivity.class);
    }

    @Test // C2
    public void passwordLoginAsksForTheTermsThenSendsTheLoginAndShowsTheFailure_C2() {
        PasswrodLoginActivity activity = open();
        ActivityPasswrodLoginBindingImpl binding = Screens.binding(activity);
        Screens.onScreen(binding.mboundView4);
        Screens.onScreen(binding.mboundView8);

        binding.mboundView3.setText("13800138000");
        binding.mboundView4.setText("secret1");
        // The view model's account follows the password field (mboundView4), not the phone field
        // (mboundView3).
        assertEquals("secret1", activity.viewModel.account.getValue());
        // With the agreement not ticked, the login tap (mboundView8) shows protocolPopup and sends
        // nothing.
        binding.mboundView8.performClick();
        assertTrue(activity.protocolPopup.isShowing());
        assertNull(activity.viewModel.passwordLoginRequest.getResult().getValue());

        // Accepting the terms sends the login; after idling, the result is a failure, a toast is
        // shown, the loading dialog is closed again and the page stays open.
        activity.protocolPopup.getContentView().findViewById(R.id.tvProtocol).performClick();
        Screens.idle();

        assertFalse(activity.viewModel.passwordLoginRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(activity.loadingDialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test // C2: the ticked agreement skips the popup; an empty password is refused; the eye shows the password
    public void agreementPasswordAndVisibilityRules_C2() {
        PasswrodLoginActivity activity = open();
        ActivityPasswrodLoginBindingImpl binding = Screens.binding(activity);
        binding.mboundView3.setText("13800138000");

        // With a phone but no password, the tap is refused with one toast before any popup is
        // built, so protocolPopup stays null.
        binding.mboundView8.performClick();
        Screens.idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(activity.protocolPopup);

        // The password field starts masked; the ivBack tap switches it to
        // HideReturnsTransformationMethod so the text shows.
        assertTrue(binding.mboundView4.getTransformationMethod() instanceof PasswordTransformationMethod);
        binding.ivBack.performClick();
        Screens.idle();
        assertTrue(binding.mboundView4.getTransformationMethod() instanceof HideReturnsTransformationMethod);

        // Ticking the agreement (mboundView9) lets the next login tap go straight to the request:
        // there is no popup, and the request is sent and fails.
        binding.mboundView9.performClick();
        binding.mboundView4.setText("secret1");
        binding.mboundView8.performClick();
        Screens.idle();
        assertNull(activity.protocolPopup);
        assertFalse(activity.viewModel.passwordLoginRequest.getResult().getValue().getResponseStatus().isSuccess());
    }

    @Test // C4: "forgot password" opens the reset page, which shows its back button and closes with it
    public void forgotPasswordOpensTheResetPage_C4() {
        PasswrodLoginActivity activity = open();

        Screens.<ActivityPasswrodLoginBindingImpl>binding(activity).mboundView6.performClick();
        // Forgot-password uses a plain start, not one for a result, so getNextStartedActivity
        // picks it up.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForgetPasswrodActivity.class.getName(), next.getComponent().getClassName());

        // The reset page is built from the very intent that was started, and setup() runs it
        // through its lifecycle to resumed before its back view is tapped.
        ForgetPasswrodActivity page = Robolectric.buildActivity(ForgetPasswrodActivity.class, next).setup().get();
        page.findViewById(R.id.iv_return).performClick();
        assertTrue(page.isFinishing());
    }
}
