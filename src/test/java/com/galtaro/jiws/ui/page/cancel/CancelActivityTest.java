/*
 * Tests the account-deletion page with a token stored under the resolved session key before each
 * test and removed after it. A typed code sends the deletion request, and its failure leaves both
 * the token and the page in place. Submitting with no code only toasts, and "get code" sends the
 * phone-code request and starts the cooldown whether or not a user record has been set.
 */
package com.galtaro.jiws.ui.page.cancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtaro.device.utils.CooldownTimer;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.databinding.ActivityCancelBindingImpl;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Strings.StringResolver;

@RunWith(RobolectricTestRunner.class)
public class CancelActivityTest {

    /** Settings opens the page only with a token stored (the way LoginActivity stores it). */
    @Before
    public void storeToken() {
        UserSession.getInstance().putString(StringResolver.resolve("", ""), "made-up-token");
    }

    /** The store outlives the test's application (a singleton): leave no token to later tests. */
    @After
    public void removeToken() {
        UserSession.getInstance().remove(StringResolver.resolve("", ""));
    }

    @Test // C8
    public void theCodeSendsTheDeletionRequestAndTheFailureKeepsTheAccount_C8() {
        CancelActivity activity = Screens.open(CancelActivity.class);
        ActivityCancelBindingImpl binding = Screens.binding(activity);
        Screens.onScreen(binding.mboundView5);

        // Six digits typed, then idle, let the binding enable the submit button; the assertion
        // checks that this happened before the click.
        binding.mboundView3.setText("123456");
        Screens.idle();
        assertTrue(binding.mboundView5.isEnabled());
        binding.mboundView5.performClick();
        Screens.idle();

        // Requests fail in tests, so the status is not success, yet the page must not finish.
        assertFalse(activity.viewModel.cancelRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertEquals(1, ShadowToast.shownToastCount());
        // The token is unchanged, so a failed deletion does not remove the stored session.
        assertEquals("made-up-token", UserSession.getInstance().getString(StringResolver.resolve("", "")));
        assertFalse(activity.isFinishing());
    }

    @Test // C8: an empty code is refused; "get code" goes to the page's user's mobile and starts the cooldown
    public void anEmptyCodeIsRefusedAndGetCodeStartsTheCooldown_C8() {
        CancelActivity activity = Screens.open(CancelActivity.class);
        ActivityCancelBindingImpl binding = Screens.binding(activity);

        // Clicking with nothing typed gives one toast, and the result of cancelRequest stays null,
        // which shows that no request went out.
        binding.mboundView5.performClick();
        Screens.idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(activity.viewModel.cancelRequest.getResult().getValue());

        // userInfo is set directly because the user-info request fails here; the binding then
        // shows the mobile in mboundView2.
        activity.viewModel.userInfo.setValue(Screens.user("13800138000"));
        Screens.idle();
        assertEquals("13800138000", binding.mboundView2.getText().toString());
        binding.mboundView4.performClick();
        Screens.idle();

        // The cooldown is tracked per activity and disables the button even though the code
        // request itself failed.
        assertTrue(CooldownTimer.isCoolingDown(activity));
        assertFalse(binding.mboundView4.isEnabled());
        assertFalse(activity.viewModel.phoneCodeRequest.getResult().getValue().getResponseStatus().isSuccess());
    }

    @Test // C8: with the user record missing, "get code" still asks, for no number
    public void getCodeWithoutTheUserRecordStillAsks_C8() {
        // userInfo is never set in this test, so the page has no mobile to send, and the request
        // still goes out and fails.
        CancelActivity activity = Screens.open(CancelActivity.class);
        ((ActivityCancelBindingImpl) Screens.binding(activity)).mboundView4.performClick();
        Screens.idle();
        assertFalse(activity.viewModel.phoneCodeRequest.getResult().getValue().getResponseStatus().isSuccess());
    }
}
