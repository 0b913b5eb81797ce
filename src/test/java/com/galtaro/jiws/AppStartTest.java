package com.galtaro.jiws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.galtaro.device.utils.AgreementStore;
import com.galtaro.jiws.ui.fragment.find.FindPageFragment;
import com.galtaro.jiws.ui.fragment.home.HomePageFragment;
import com.galtaro.jiws.ui.fragment.message.MessagePageFragment;
import com.galtaro.jiws.ui.fragment.my.MyPageFragment;
import com.galtaro.jiws.ui.fragment.welfare.WelfareFragment;
import com.galtaro.jiws.ui.page.HomeActivity;
import com.galtaro.jiws.ui.page.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start: the launcher intent opens the splash, which asks for consent on first launch, then the home frame. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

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

    @Test
    public void firstLaunchShowsTheConsentDialog() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.tvClose));
    }

    @Test
    public void agreeingStoresConsentAndOpensHome() {
        Intent next = agree(launch());
        assertTrue(AgreementStore.isAgreed());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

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

    static Fragment shownPage(FragmentActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertTrue("one page at a time", shown == null);
                shown = f;
            }
        }
        return shown;
    }
}
