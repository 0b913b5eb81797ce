package com.galtaro.jiws.ui.page.advertisement;

import static com.galtaro.jiws.ui.page.Screens.freshStore;
import static com.galtaro.jiws.ui.page.Screens.unsent;
import static com.galtaro.jiws.ui.page.Screens.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.domain.request.ApiRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** What the welfare screens' tests share besides Screens: the stored session or flag, the hour of the day, the reward videos. */
public final class WelfareTesting {

    private static final TimeZone ZONE = TimeZone.getDefault();

    private WelfareTesting() {
    }

    /** A new install's key-value store holding {@code value} under the hidden key: a token (as LoginActivity
     * stores it) or a server flag (as the home page stores it); the two share that key. */
    public static void store(Object value) throws Exception {
        freshStore();
        if (value instanceof Boolean) {
            UserSession.getInstance().putBoolean("", (Boolean) value);
        } else {
            UserSession.getInstance().putString("", (String) value);
        }
    }

    /** The clock reads {@code hour}:30 (the pages read the hour from the default time zone). */
    public static void atHour(int hour) {
        long minutes = System.currentTimeMillis() / 60000 % 1440;
        long offset = ((hour * 60 + 30 - minutes) % 1440 + 1440 + 720) % 1440 - 720;
        TimeZone.setDefault(new SimpleTimeZone((int) offset * 60000, "welfare"));
    }

    public static void restoreClock() {
        TimeZone.setDefault(ZONE);
    }

    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A reward video was asked for and never filled: the page's loading dialog was shown and is gone again,
     * and a toast (its text hidden) says so. */
    public static void assertRewardVideoNeverFilled(int toastsBefore) {
        idleFor(300);
        idleFor(300);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        assertFalse(loading.isShowing());
        assertEquals(toastsBefore + 1, ShadowToast.shownToastCount());
    }

    /** A tap on a game popup's watch button: the popup closes, the video never fills, and the reward request,
     * sent when the video's reward arrives, is never sent. */
    public static void assertWatchingNeverRewards(PopupWindow popup, View watch, ApiRequest reward) {
        int toasts = ShadowToast.shownToastCount();
        watch.performClick();
        assertFalse(popup.isShowing());
        assertRewardVideoNeverFilled(toasts);
        assertTrue(unsent(reward));
    }
}
