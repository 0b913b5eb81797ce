/*
 * Checks that values put into UserSession are still there after its singleton is discarded and
 * rebuilt, and that remove deletes a key for good. Clearing the private static instance by
 * reflection forces getInstance to create a new store from the current AppContext.
 */
package com.galtaro.device.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionTest {

    /** A new store instance, as after the app was started again. */
    private static UserSession reopened() throws Exception {
        // Empties the private static field named instance, so the next getInstance call builds a
        // new store.
        Field instance = UserSession.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return UserSession.getInstance();
    }

    @Test
    public void keepsValuesAcrossInstancesUntilRemoved() throws Exception {
        // AppContext must point at this test's application before any store is created.
        AppContext.setContext(RuntimeEnvironment.getApplication());
        reopened(); // a store made in an earlier test class still holds that test's application
        UserSession.getInstance().putString("token", "abc");
        UserSession.getInstance().putBoolean("agreed", true);

        UserSession session = reopened();
        assertEquals("abc", session.getString("token"));
        assertTrue(session.getBoolean("agreed"));
        assertTrue(session.contains("token"));

        session.remove("token");
        assertFalse(reopened().contains("token"));
        // getString returns null for a key that is no longer stored.
        assertNull(UserSession.getInstance().getString("token"));
    }
}
