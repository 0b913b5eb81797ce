package com.galtaro.device.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 协议确认状态存储
 */
public class AgreementStore {
    public static final String AGREED_KEY = Strings.StringResolver.decode("","");

    public static boolean isAgreed() {
        return store().getBoolean(AGREED_KEY, false);
    }

    public static void setAgreed(boolean agreed) {
        store().edit().putBoolean(AGREED_KEY, agreed).apply();
    }

    // The store's keys are hidden and so all alike: consent keeps a file of its own, so that no other flag stands for it
    private static SharedPreferences store() {
        return AppContext.getAppContext().getSharedPreferences(AgreementStore.class.getName(), Context.MODE_PRIVATE);
    }
}
