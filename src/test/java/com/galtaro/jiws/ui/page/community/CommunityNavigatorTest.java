/*
 * Checks CommunityNavigator's login gate on a bare Activity running under a plain Application.
 * Each requireLogin call reports through the callback, which appends to calls. The order and
 * number of outcomes can therefore be compared as one string. Both tests expect the SMS-login
 * fallback twice and success never.
 */
package com.galtaro.jiws.ui.page.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The framework Application replaces the app's own Application class for this test, so only the
 * navigator's own setup runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommunityNavigatorTest {

    /**
     * One entry is appended per callback, in call order.
     */
    private final StringBuilder calls = new StringBuilder();

    private final CommunityNavigator.LoginCallback callback = new CommunityNavigator.LoginCallback() {
        @Override
        public void onSuccess() {
            calls.append("success;");
        }

        @Override
        public void onNeedLogin() {
            calls.append("sms login;");
        }
    };

    @Test // C3: the one-key sign-in stand-in never signs in, so each gate falls back to the SMS login (C1)
    public void failedOneKeySignInFallsBackToTheSmsLoginEachTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommunityNavigator.initialize(activity, "");

        CommunityNavigator.getInstance().requireLogin(activity, callback);
        // Idling the main looper runs whatever the first gate posted, so its outcome is recorded
        // before the second gate starts.
        shadowOf(Looper.getMainLooper()).idle();
        CommunityNavigator.getInstance().requireLogin(activity, callback);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("sms login;sms login;", calls.toString());
    }

    @Test // C3: a token answer that cannot be read falls back to the SMS login, and the next gate asks again
    public void unreadableTokenAnswerFallsBackAndTheNextGateAsksAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommunityNavigator.initialize(activity, "");

        CommunityNavigator.getInstance().requireLogin(activity, callback);
        // The listener is called straight from the test, before the looper runs, with a JSON array
        // where a token answer is expected.
        PhoneAuthManager.getInstance(activity).tokenListener.onTokenSuccess("[]");
        CommunityNavigator.getInstance().requireLogin(activity, callback);
        shadowOf(Looper.getMainLooper()).idle();

        // Two entries: one from the gate that got the unreadable answer and one from the gate
        // after it. This shows the first answer did not sign in the second gate.
        assertEquals("sms login;sms login;", calls.toString());
    }
}
