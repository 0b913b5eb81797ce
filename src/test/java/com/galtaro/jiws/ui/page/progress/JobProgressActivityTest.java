/*
 * Opens the job-progress screen signed in on tab index 2 and checks that tab's list. The test
 * checks the failed first load with its error view, then taps retry once and counts the new result
 * it brings.
 */
package com.galtaro.jiws.ui.page.progress;

import static com.galtaro.jiws.ui.page.Screens.answers;
import static com.galtaro.jiws.ui.page.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.FragmentJobProgressPageBindingImpl;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JobProgressActivityTest {

    // F8: the entry's tab is shown; its list asks for its page, shows the error with retry, and retry asks again
    @Test
    public void opensOnTheEntrysTabAndRetriesItsList_F8() {
        // The screen is opened after signing in, so the tab's list request runs for a signed-in
        // user.
        Screens.signIn();
        // as MyPageFragment.NavigationHandler.openJobProgress(2) builds it
        JobProgressActivity page = Screens.open(JobProgressActivity.class, Screens.intent(JobProgressActivity.class, 2));

        // Four tab fragments exist, and the pager starts on index 2, the same number passed in the
        // intent.
        assertEquals(4, page.fragments.size());
        assertEquals(2, ((ViewPager) page.findViewById(R.id.view_pager)).getCurrentItem());
        JobProgressFragment tab = (JobProgressFragment) page.fragments.get(2);
        FragmentJobProgressPageBindingImpl views = DataBindingUtil.getBinding(tab.getView());
        assertFalse(tab.viewModel.request.getResult().getValue().getResponseStatus().isSuccess());
        // After the failed load, the error view (mboundView3) is shown and the list view
        // (mboundView1) is hidden.
        assertEquals(View.VISIBLE, views.mboundView3.getVisibility());
        assertEquals(View.GONE, views.mboundView1.getVisibility());

        // The size of 1 checked after a single retry tap counts only the result that the retry
        // produced.
        List<?> pages = answers(tab.viewModel.request.getResult());
        views.mboundView5.performClick();
        idle();
        assertEquals(1, pages.size());
    }
}
