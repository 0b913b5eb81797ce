/*
 * Signs in, opens the qualification editor with no extras, and taps the submit view before and
 * after choosing a level. Screens.answers collects each result the update request posts, so its
 * size counts what was sent, while the toast count runs from the page's opening.
 */
package com.galtaro.jiws.ui.page.information;

import static com.galtaro.jiws.ui.page.Screens.answers;
import static com.galtaro.jiws.ui.page.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtaro.jiws.databinding.ActivityAddQualificationBindingImpl;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddQualificationActivityTest {

    // F4: submitting with no level chosen is refused; a chosen level shows selected and is sent
    @Test
    public void noLevelIsRefusedAndAChosenOneIsSent_F4() {
        Screens.signIn();
        // as UserInformaitonActivity.ProfileActions.onQualificationClick builds it with no stored user
        AddQualificationActivity page = Screens.open(AddQualificationActivity.class);
        ActivityAddQualificationBindingImpl views = Screens.binding(page);
        // Collected before any tap, so every later answer is recorded.
        List<?> updates = answers(page.userInformationViewModel.updateInfoRequest.getResult());

        views.mboundView9.performClick();
        idle();
        assertEquals(0, updates.size());
        assertEquals(1, ShadowToast.shownToastCount());

        views.mboundView5.performClick();
        idle();
        // Tapping mboundView5 selects it and leaves mboundView3 unselected.
        assertTrue(views.mboundView5.isSelected());
        assertFalse(views.mboundView3.isSelected());
        views.mboundView9.performClick();
        idle();
        // The chosen level is stored in cityIdLiveData, here as 3.
        assertEquals(3, (int) page.userInformationViewModel.cityIdLiveData.getValue());
        assertEquals(1, updates.size());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
