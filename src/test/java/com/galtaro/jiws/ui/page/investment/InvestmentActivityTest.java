package com.galtaro.jiws.ui.page.investment;

import static com.galtaro.jiws.ui.page.Screens.answers;
import static com.galtaro.jiws.ui.page.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtaro.jiws.databinding.ActivityInvestmentBindingImpl;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InvestmentActivityTest {

    private InvestmentActivity page;
    private ActivityInvestmentBindingImpl views;
    private List<?> sent;

    private void open() {
        // as MyPageFragment.NavigationHandler.openInvestment builds it
        page = Screens.open(InvestmentActivity.class);
        views = Screens.binding(page);
        sent = answers(page.viewModel.investmentRequest.getResult());
    }

    // F9: a filled form (contact optional) is sent; the failed answer is toasted and the page stays
    @Test
    public void filledFormIsSentAndTheFailureToasted_F9() {
        open();

        views.mboundView2.setText("Wang Fang");
        views.mboundView3.setText("13800000000");
        views.mboundView5.performClick();
        idle();

        assertEquals(1, sent.size());
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(page.isFinishing());
    }

    // F9 rules: an empty name, then an empty phone, is refused with a toast and nothing is sent
    @Test
    public void emptyNameOrPhoneIsRefused_F9() {
        open();

        views.mboundView3.setText("13800000000");
        views.mboundView5.performClick();
        views.mboundView3.setText("");
        views.mboundView2.setText("Wang Fang");
        views.mboundView5.performClick();
        idle();

        assertEquals(0, sent.size());
        assertEquals(2, ShadowToast.shownToastCount());
        views.mboundView1.performClick();
        assertTrue(page.isFinishing());
    }
}
