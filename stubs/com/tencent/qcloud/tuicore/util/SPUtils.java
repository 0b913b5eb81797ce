// Stand-in for the chat kit's key-value store (com.tencent.qcloud.tuicore.util.SPUtils): the app's own
// SharedPreferences file for the kit, reached without a Context as the kit's callers do.
package com.tencent.qcloud.tuicore.util;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    private static final String FILE = "chat_kit";
    private static SPUtils instance;

    private final SharedPreferences preferences;

    private SPUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            // the kit has no Context of its own here: the running application's
            Context app = ActivityThread.currentApplication();
            instance = new SPUtils(app.getSharedPreferences(FILE, Context.MODE_PRIVATE));
        }
        return instance;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
