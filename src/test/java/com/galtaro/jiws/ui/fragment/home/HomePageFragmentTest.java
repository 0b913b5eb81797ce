package com.galtaro.jiws.ui.fragment.home;

import static com.galtaro.jiws.ui.page.Screens.assertStarted;
import static com.galtaro.jiws.ui.page.Screens.firstItem;
import static com.galtaro.jiws.ui.page.Screens.shownPage;
import static com.galtaro.jiws.ui.page.Screens.freshStoreAround;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.FragmentHomePageBindingImpl;
import com.galtaro.jiws.ui.page.HomeActivity;
import com.galtaro.jiws.ui.page.filter.FilterJobsActivity;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.entity.IndexHomeItem;

/** The home page, the home frame's first tab. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {

    HomeActivity home;
    HomePageFragment page;
    FragmentHomePageBindingImpl views;

    @Rule
    public final TestRule emptyStore = freshStoreAround();

    @Before
    public void open() {
        home = Screens.open(HomeActivity.class);
        page = (HomePageFragment) shownPage(home);
        views = Screens.binding(page.getView());
    }

    public static IndexHomeItem category(String id, String name) {
        IndexHomeItem item = new IndexHomeItem();
        item.itemId = id;
        item.name = name;
        return item;
    }

    void assertOpensFilterWithTheSharedExtra(String expected) {
        Intent filter = assertStarted(home, FilterJobsActivity.class);
        assertEquals(expected, filter.getStringExtra(""));
    }

    // B1: the page asks for the top, hot (mid) and bottom index lists and toasts each failure; the banner is
    // never set up (nothing calls setupBanner)
    @Test
    public void asksForTheIndexListsAndToastsTheFailures_B1() {
        assertFalse(page.viewModel.topIndexRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertFalse(page.viewModel.midIndexRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertFalse(page.viewModel.botIndexRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertTrue(ShadowToast.shownToastCount() >= 3);
        assertNull(views.banner.getAdapter());

        // the top list's answer fills the recommended list, not the frames' list
        Screens.answer(page.viewModel.topIndexRequest, "[{id:'8',name:'Store'}]");
        assertEquals("8", page.viewModel.topJobs.getValue().get(0).itemId);
        assertNull(page.viewModel.midJobs.getValue());
    }

    // B1: loaded categories fill the frames and the recommended list; a tap opens the category's jobs, whose
    // name and id share one hidden key (the id is what arrives)
    @Test
    public void framesAndRecommendedListOpenTheirCategory_B1() {
        page.viewModel.midJobs.setValue(Collections.singletonList(category("7", "Kitchen")));
        page.viewModel.topJobs.setValue(Collections.singletonList(category("8", "Store")));
        shadowOf(Looper.getMainLooper()).idle();

        views.ivFrame1.performClick();
        assertOpensFilterWithTheSharedExtra("7");
        firstItem(views.mboundView1).performClick();
        assertOpensFilterWithTheSharedExtra("8");
    }

    // B3: the title bar's city opens the picker; the city taken is stored and shown
    @Test
    public void pickedCityIsStoredAndShown_B3() {
        views.tvCity.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String city = home.getResources().getStringArray(R.array.citypicker_cities)[0];
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(city, UserSession.getInstance().getString(""));
        assertEquals(city, views.tvCity.getText().toString());
    }
}
