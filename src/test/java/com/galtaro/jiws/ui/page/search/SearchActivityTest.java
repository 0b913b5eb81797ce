package com.galtaro.jiws.ui.page.search;

import static com.galtaro.jiws.ui.page.Screens.assertStarted;
import static com.galtaro.jiws.ui.page.Screens.binding;
import static com.galtaro.jiws.ui.page.Screens.firstItem;
import static com.galtaro.jiws.ui.page.Screens.freshStoreAround;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.databinding.ActivitySearchBindingImpl;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivity;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.model2.JobListResponse;

/** The job search, opened as the home page's search bar opens it (no extras). */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    SearchActivity page;
    ActivitySearchBindingImpl views;

    @Rule
    public final TestRule emptyStore = freshStoreAround();

    @Before
    public void open() {
        page = Screens.open(SearchActivity.class);
        views = binding(page);
    }

    void search(String keyword) {
        views.mboundView2.setText(keyword);
        views.mboundView3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // B4: the hot words are asked for as the page opens; an empty keyword is not searched
    @Test
    public void asksForHotWordsAndIgnoresAnEmptyKeyword_B4() {
        assertFalse(page.viewModel.termRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertEquals(0, page.hotFlexbox.getChildCount());
        search("");
        assertNull(page.viewModel.jobRequest.getResult().getValue());
    }

    // B4: a search sends the keyword, toasts the failed result, keeps the word in the history and shows its tag;
    // a tap on the tag searches it again; a found job opens its details
    @Test
    public void searchKeepsTheWordAndItsTagSearchesAgain_B4() {
        int toasts = ShadowToast.shownToastCount();
        search("cook");
        assertFalse(page.viewModel.jobRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("[\"cook\"]", UserSession.getInstance().getString(""));
        assertEquals(1, page.historyFlexbox.getChildCount());

        page.viewModel.keywordLiveData.setValue(null);
        page.page = 3;   // pulled up to page 3 before: the tag's search starts again at page 1
        page.historyFlexbox.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cook", page.viewModel.keywordLiveData.getValue());
        assertEquals(1, page.page);
        assertEquals(toasts + 2, ShadowToast.shownToastCount());

        JobListResponse.JobItem job = new JobListResponse.JobItem();
        job.id = "42";
        page.viewModel.jobsLiveData.setValue(new ArrayList<>(Collections.singletonList(job)));
        shadowOf(Looper.getMainLooper()).idle();
        firstItem(views.mboundView6).performClick();
        Intent details = assertStarted(page, JobDetailsActivity.class);
        assertEquals("42", details.getStringExtra(""));
    }

    // B4 rule: a searched word moves to the end; the history drops its oldest word once it holds eight
    @Test
    public void historyKeepsTheNewestWordsOnce_B4() {
        for (int i = 1; i <= 8; i++) {
            search("w" + i);
        }
        search("w5");
        assertEquals(7, page.searchHistory.size());
        assertEquals("w2", page.searchHistory.get(0));
        assertEquals("w5", page.searchHistory.get(6));
        assertEquals(7, page.historyFlexbox.getChildCount());
    }

    // B4: clearing the history removes its tags and the stored value, which (the keys all alike) is the one
    // value every stored setting shares: a stored token goes with it
    @Test
    public void clearingTheHistoryClearsTheSharedStoredValue_B4() {
        search("cook");
        UserSession.getInstance().putString("", "token-1");
        views.mboundView5.performClick();
        assertEquals(0, page.historyFlexbox.getChildCount());
        assertFalse(UserSession.getInstance().contains(""));
    }
}
