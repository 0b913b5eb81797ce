package com.galtaro.jiws.ui.page.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.ActivityChangePasswordBindingImpl;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Test // C5: opened from Settings; no Room user here, so the first-password (set) request is sent
    public void matchingPasswordsSendTheSetPasswordRequestAndShowTheFailure_C5() {
        ChangePasswordActivity activity = Screens.open(ChangePasswordActivity.class);
        ActivityChangePasswordBindingImpl binding = Screens.binding(activity);
        Screens.onScreen(binding.mboundView6);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.oldLayout).getVisibility());

        binding.mboundView4.setText("secret1");
        binding.mboundView5.setText("secret1");
        binding.mboundView6.performClick();
        Screens.idle();

        assertFalse(activity.viewModel.resetPasswordRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertNull(activity.viewModel.changePasswordRequest.getResult().getValue());
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test // C5: empty or differing passwords are refused; a user whose passwordFlag is not the (blank) hidden text
          // must give the old password (README: passwordFlag comparison)
    public void emptyOrDifferingPasswordsAndAMissingOldPasswordAreRefused_C5() {
        ChangePasswordActivity activity = Screens.open(ChangePasswordActivity.class);
        ActivityChangePasswordBindingImpl binding = Screens.binding(activity);

        binding.mboundView6.performClick(); // nothing typed
        binding.mboundView4.setText("secret1");
        binding.mboundView6.performClick(); // no confirmation
        binding.mboundView5.setText("secret2");
        binding.mboundView6.performClick(); // they differ
        binding.mboundView5.setText("secret1");
        activity.phone = "1"; // the passwordFlag a Room user would hand over
        binding.mboundView6.performClick(); // no old password
        Screens.idle();

        assertEquals(4, ShadowToast.shownToastCount());
        assertNull(activity.viewModel.resetPasswordRequest.getResult().getValue());
        assertNull(activity.viewModel.changePasswordRequest.getResult().getValue());
    }
}
