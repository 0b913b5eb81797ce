/*
 * A process-wide singleton over the app's default SharedPreferences. It is created lazily from
 * AppContext, so AppContext must be set before the first getInstance. Readers return a default
 * when a key is missing or holds a value of another type, and writers persist asynchronously with
 * apply.
 */
package com.galtaro.device.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 本地键值存储（登录信息、开关、标记），保存在应用默认的 SharedPreferences 中。
 * 使用前需先调用 AppContext.setContext(context) 初始化
 */
public class UserSession {

    /**
     * volatile so that a thread which sees a non-null instance also sees its preferences field
     * fully set, as double-checked locking requires.
     */
    private static volatile UserSession instance;

    private final SharedPreferences preferences;

    private UserSession(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    // The application context is stored, not the caller's context, so the
                    // singleton holds no Activity alive.
                    instance = new UserSession(AppContext.getAppContext().getApplicationContext());
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        try {
            return preferences.getString(key, null);
        } catch (ClassCastException e) { // hidden keys coincide: the key may hold a value of another type
            return null;
        }
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background. A read right after
        // the put already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * Falls back to defaultValue both when the key is missing and when it holds a non-boolean.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        try {
            return preferences.getInt(key, 0);
        } catch (ClassCastException e) {
            // A stored value of another type reads as 0, the same as a missing key, so the two
            // cases can't be told apart.
            return 0;
        }
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * True for a key holding a value of any type, even one the typed getters would replace with
     * their default.
     */
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
