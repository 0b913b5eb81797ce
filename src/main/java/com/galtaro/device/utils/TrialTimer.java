/*
 * Tracks a one-day trial by storing its start timestamp in a private SharedPreferences file opened
 * in the constructor. Expiry and the remaining-time text are both derived from that timestamp and
 * the current clock.
 */
package com.galtaro.device.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public class TrialTimer {
    public static final String LICENSE_KEY = Strings.StringResolver.decode("", "");
    public static final String TRIAL_START_KEY = Strings.StringResolver.decode("", "");
    /**
     * One day is 86,400,000 ms.
     */
    public static final long TRIAL_PERIOD_MS = TimeUnit.DAYS.toMillis(1);
    public final SharedPreferences prefs;

    public TrialTimer(Context context) {
        prefs = context.getSharedPreferences(Strings.StringResolver.decode("", ""), Context.MODE_PRIVATE);
    }

    public void startTrial() {
        prefs.edit().putLong(TRIAL_START_KEY, System.currentTimeMillis()).apply();
    }

    public boolean isTrialExpired() {
        long startTs = prefs.getLong(TRIAL_START_KEY, 0);
        // A trial that was never started has a start of 0, so it counts as already expired.
        return System.currentTimeMillis() - startTs >= TRIAL_PERIOD_MS;
    }

    public String getRemainingTimeText() {
        long startTs = prefs.getLong(TRIAL_START_KEY, 0);
        // A stored 0 means the trial was never started, which gets its own text, separate from the
        // expired case below.
        if (startTs == 0) return Strings.StringResolver.decode("", "");
        long remaining = TRIAL_PERIOD_MS - (System.currentTimeMillis() - startTs);
        if (remaining <= 0) return Strings.StringResolver.decode("", "");
        // Hours are not reduced modulo 24 while minutes and seconds are: 5,025,000 ms remaining
        // becomes 1 hour, 23 minutes and 45 seconds.
        long hours = TimeUnit.MILLISECONDS.toHours(remaining);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(remaining) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(remaining) % 60;
        return String.format(Strings.StringResolver.decode("", ""), hours, minutes, seconds);
    }
}
