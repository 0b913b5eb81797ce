/*
 * Opens AccountSecurityActivity directly and checks its two rows. One row starts
 * ChangePasswordActivity. The other starts ChangePhoneActivity for a result, carrying the mobile
 * number as a string extra. The number comes from the view model's user LiveData: before a user is
 * set the extra is null, and after one is set the row shows the number and passes it on. Both
 * reads resolve the extra key the same way, through StringResolver.
 */
package com.galtaro.jiws.ui.page.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.galtaro.jiws.databinding.ActivityAccountSecurityBindingImpl;
import com.galtaro.jiws.ui.page.Screens;
import com.galtaro.jiws.ui.page.password.ChangePasswordActivity;
import com.galtaro.jiws.ui.page.phone.ChangePhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import Strings.StringResolver;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {

    @Test // C7: nothing opens the page (README); opened directly, its rows open C5 and C6
    public void theRowsOpenChangePasswordAndChangePhoneWithTheMobile_C7() {
        AccountSecurityActivity activity = Screens.open(AccountSecurityActivity.class);
        ActivityAccountSecurityBindingImpl binding = Screens.binding(activity);
        // The row must be fully visible and at least 44 dp high.
        Screens.onScreen(binding.mboundView3);

        binding.mboundView3.performClick();
        assertEquals(ChangePasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        binding.mboundView2.performClick();   // the user record is missing: the page opens without a number
        // Even without a user, the phone row starts its page for a result.
        assertNull(shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra(StringResolver.resolve("", "")));

        activity.viewModel.user.setValue(Screens.user("13800138000"));
        // The LiveData is set on the main thread; idle lets the binding write the number into the
        // row.
        Screens.idle();
        assertEquals("13800138000", binding.mboundView2.getText().toString());
        binding.mboundView2.performClick();
        // Taking the started intent consumes it, so the earlier null check cannot be read again
        // here.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();

        assertEquals(ChangePhoneActivity.class.getName(), next.intent.getComponent().getClassName());
        // The request code the page uses for the phone change.
        assertEquals(22, next.requestCode);
        assertEquals("13800138000", next.intent.getStringExtra(StringResolver.resolve("", "")));
    }
}
