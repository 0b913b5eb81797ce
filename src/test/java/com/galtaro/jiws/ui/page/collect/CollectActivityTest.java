/*
 * Opens the collection list signed in and checks its first load. The loading flag is on, the empty
 * state and retry are visible, and the list uses a linear layout. It then checks that retry resets
 * the page number and asks for the list once more.
 */
package com.galtaro.jiws.ui.page.collect;

import static com.galtaro.jiws.ui.page.Screens.answers;
import static com.galtaro.jiws.ui.page.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtaro.jiws.databinding.ActivityCollectBindingImpl;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {

    // F7: the first page is asked for as the list opens; the failure shows the empty state with retry, which asks again
    @Test
    public void failedFirstPageShowsRetryWhichAsksAgain_F7() {
        Screens.signIn();
        // as MyPageFragment.NavigationHandler.openCollect builds it
        CollectActivity page = Screens.open(CollectActivity.class);
        ActivityCollectBindingImpl views = Screens.binding(page);

        assertTrue(page.viewModel.isLoading.getValue());
        assertEquals(View.VISIBLE, views.mboundView2.getVisibility());
        assertEquals(View.VISIBLE, views.mboundView5.getVisibility());
        assertTrue(views.mboundView1.getLayoutManager() instanceof LinearLayoutManager);

        // pages records each result posted to collectRequest from this point on, so its size
        // counts only the answers that come after this line.
        List<?> pages = answers(page.viewModel.collectRequest.getResult());
        // Setting page to 3 makes the reset visible: after retry it must read 1, and exactly one
        // more answer must have come.
        page.page = 3;
        views.mboundView5.performClick();
        idle();

        assertEquals(1, page.page);
        assertEquals(1, pages.size());
    }
}
