package com.galtaro.jiws;

import static com.galtaro.jiws.ui.page.Screens.assertStarted;
import static com.galtaro.jiws.ui.page.Screens.firstItem;
import static com.galtaro.jiws.ui.page.Screens.shownPage;
import static com.galtaro.jiws.ui.page.Screens.freshStoreAround;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import ads.feed.SplashManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.galtaro.device.utils.AgreementStore;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivity;
import app.model2.JobListResponse;
import app.model2.TypedContent;
import org.greenrobot.eventbus.EventBus;
import com.galtaro.jiws.ui.fragment.find.FindPageFragment;
import com.galtaro.jiws.ui.fragment.home.HomePageFragment;
import com.galtaro.jiws.ui.fragment.message.MessagePageFragment;
import com.galtaro.jiws.ui.fragment.my.MyPageFragment;
import com.galtaro.jiws.ui.fragment.welfare.WelfareFragment;
import com.galtaro.jiws.ui.page.HomeActivity;
import com.galtaro.jiws.ui.page.SplashActivity;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** The start: the launcher intent opens the splash, which asks for consent on first launch, then the home frame. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final TestRule emptyStore = freshStoreAround();

    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(intent);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    static Intent agree(Activity splash) {
        ShadowDialog.getLatestDialog().findViewById(R.id.tvProtocol).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_TIMEOUT_MS));
        return shadowOf(splash).getNextStartedActivity();
    }

    // A1: the first launch asks for consent
    @Test
    public void firstLaunchShowsTheConsentDialog() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.tvClose));
    }

    // A1: agreeing goes on to the home frame (the splash ad never fills, so after its timeout)
    @Test
    public void agreeingStoresConsentAndOpensHome() {
        Intent next = agree(launch());
        assertTrue(AgreementStore.isAgreed());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    // A1: a splash ad asked for with its container (no ad waiting in the cache) that fails tells the page's
    // listener, so the splash goes on at once
    @Test
    public void aDirectSplashRequestThatFailsTellsItsListener() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Integer> closed = new ArrayList<>();
        new SplashManager().requestSplash(context, new AdSlot.Builder().setCodeId("unit-1").build(),
                new FrameLayout(context), (ad, closeType) -> closed.add(closeType));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(0), closed);
    }

    // A1: a splash page that waits on the preload is told of its end once; a later preload leaves it alone
    @Test
    public void aSplashWaitingOnThePreloadIsToldOnce() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Integer> closed = new ArrayList<>();
        SplashManager splash = new SplashManager();
        splash.loading = true;
        splash.displaySplash(context, new FrameLayout(context), (ad, closeType) -> closed.add(closeType));
        for (int preload = 0; preload < 2; preload++) {
            splash.requestSplash(context, new AdSlot.Builder().setCodeId("unit-1").build(), null, null);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList(0), closed);
    }

    // A1: a splash ad on show keeps the splash past the timeout; its close opens home
    @Test
    public void aShownSplashAdIsNotCutOffByTheTimeout() {
        Context context = RuntimeEnvironment.getApplication();
        CSJSplashAd.SplashAdListener[] shown = new CSJSplashAd.SplashAdListener[1];
        SplashManager.getInstance().cachedAds.offer(new CSJSplashAd() {
            public MediationBaseManager getMediationManager() { return null; }
            public void setSplashAdListener(SplashAdListener listener) { shown[0] = listener; }
            public View getSplashView() { return new View(context); }
        });
        Activity splash = launch();
        assertNull(agree(splash));
        shown[0].onSplashAdClose(null, 1);
        assertStarted(splash, HomeActivity.class);
    }

    // A1: disagreeing ends the app
    @Test
    public void disagreeingEndsTheApp() {
        Activity splash = launch();
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            View close = ShadowDialog.getLatestDialog().findViewById(R.id.tvClose);
            assertThrows(SecurityException.class, close::performClick);
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(splash.isFinishing());
        assertFalse(AgreementStore.isAgreed());
    }

    // A2: the bottom bar switches the tab pages
    @Test
    public void eachTabOpens() {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] tabs = {R.id.tabHome, R.id.tabMessage, R.id.tabMy, R.id.tabWelfare};
        int[] icons = {R.id.ivTabHome, R.id.ivTabMessage, R.id.ivTabMy, R.id.ivTabWelfare};
        // the fourth tab is the welfare page or the find page, by a server flag
        Class<?>[][] pages = {{HomePageFragment.class}, {MessagePageFragment.class}, {MyPageFragment.class},
                {WelfareFragment.class, FindPageFragment.class}};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(java.util.Arrays.asList(pages[i]).contains(shownPage(home).getClass()));
            assertTrue(home.findViewById(icons[i]).isSelected());
        }
    }

    // A2: the first visit stores its flag, which (the keys all alike) the fourth tab reads as the welfare flag;
    // the unread count reaches the view model, but the badge's hidden number pattern matches no count
    @Test
    public void firstVisitFlagTurnsTheFourthTabToWelfareAndTheBadgeStaysHidden_A2() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownPage(home) instanceof HomePageFragment);
        assertTrue(UserSession.getInstance().getBoolean(""));

        TypedContent<String> unread = new TypedContent<>();
        unread.typeString = "";
        unread.content = "3";
        EventBus.getDefault().post(unread);
        assertEquals("3", home.viewModel.unreadCount.getValue());
        assertEquals(View.GONE, home.findViewById(R.id.tvUnread).getVisibility());

        home.findViewById(R.id.tabWelfare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownPage(home) instanceof WelfareFragment);
    }

    // A3: the popup is asked for only when the base config's flag is on; here the config request fails
    @Test
    public void recommendedPopupWaitsForTheBaseConfigFlag_A3() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.viewModel.messageRepo.getResult().getValue().getResponseStatus().isSuccess());
        assertNull(home.viewModel.jobsRepo.getResult().getValue());
        assertNull(home.adPopup);
    }

    // A3: the popup, as handleBannerResult opens it, lists the jobs; a tap opens the job and closes the popup
    @Test
    public void recommendedPopupOpensTheTappedJob_A3() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        JobListResponse.JobItem job = new JobListResponse.JobItem();
        job.id = "42";
        home.viewModel.jobList.setValue(new ArrayList<>(Collections.singletonList(job)));
        home.showAdvertisementPopup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.adPopup.isShowing());

        firstItem((ViewGroup) home.adPopup.getContentView()).performClick();

        Intent next = assertStarted(home, JobDetailsActivity.class);
        assertEquals("42", next.getStringExtra(""));
        assertFalse(home.adPopup.isShowing());
    }
}
