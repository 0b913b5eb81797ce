/*
 * Signs in, opens the user-info editor with type 1, and taps its submit view first with an empty
 * name field and then with a typed name. Screens.answers gathers each result the update request
 * posts, so its size counts sends, while the toast count runs from the page's opening.
 */
package com.galtaro.jiws.ui.page.information;

import static com.galtaro.jiws.ui.page.Screens.answers;
import static com.galtaro.jiws.ui.page.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.galtaro.jiws.databinding.ActivityAddUserInformationBindingImpl;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddUserInforActivityTest {

    // F3: an empty name is refused without a request; a typed name is sent and the failed answer toasted
    @Test
    public void emptyNameIsRefusedAndATypedOneIsSent_F3() {
        Screens.signIn();
        // as UserInformaitonActivity.ProfileActions.openUserInfoEditor builds it (type 1; no stored user here)
        AddUserInforActivity page = Screens.open(AddUserInforActivity.class, Screens.intent(AddUserInforActivity.class, 1));
        ActivityAddUserInformationBindingImpl views = Screens.binding(page);
        // Gathered before any tap, so both submits are covered.
        List<?> updates = answers(page.userInformationViewModel.updateInfoRequest.getResult());

        views.mboundView4.performClick();
        idle();
        assertEquals(0, updates.size());
        assertEquals(1, ShadowToast.shownToastCount());

        views.mboundView3.setText("Li Lei");
        views.mboundView4.performClick();
        idle();
        // The typed name ends up in addressLiveData.
        assertEquals("Li Lei", page.userInformationViewModel.addressLiveData.getValue());
        assertEquals(1, updates.size());
        // The second toast comes with the sent request's failed answer.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(page.isFinishing());
    }
}
