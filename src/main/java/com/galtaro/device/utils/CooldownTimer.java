/*
 * Enforces a one-minute cooldown by storing the moment it starts as a timestamp in a private
 * SharedPreferences file; the two query methods compare that stored time with the current clock.
 * startCooldown must be called for any cooldown to exist, since no stored value means no cooldown.
 */
package com.galtaro.device.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CooldownTimer {
    public static final String PREFS_NAME = Strings.StringResolver.decode("", "");
    public static final String COOLDOWN_KEY = Strings.StringResolver.decode("", "");
    public static final long COOLDOWN_MS = 60 * 1000;

    public static boolean isCoolingDown(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long lastTime = prefs.getLong(COOLDOWN_KEY, 0);
        // With nothing stored, lastTime is 0, so the elapsed time is the whole epoch span and the
        // result is false.
        return System.currentTimeMillis() - lastTime < COOLDOWN_MS;
    }

    public static long getRemainingCooldownSeconds(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long lastTime = prefs.getLong(COOLDOWN_KEY, 0);
        long elapsed = System.currentTimeMillis() - lastTime;
        if (elapsed < COOLDOWN_MS) {
            // Integer division drops the fraction: 500 ms after the start, 59,500 ms remain and 59
            // seconds are reported.
            return (COOLDOWN_MS - elapsed) / 1000;
        }
        return 0;
    }

    public static void startCooldown(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putLong(COOLDOWN_KEY, System.currentTimeMillis()).apply();
    }
}
