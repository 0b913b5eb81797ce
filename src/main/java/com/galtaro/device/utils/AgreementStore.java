package com.galtaro.device.utils;

/**
 * 协议确认状态存储
 */
public class AgreementStore {
    public static final String AGREED_KEY = Strings.StringResolver.decode("","");

    public static boolean isAgreed() {
        return UserSession.getInstance().getBoolean(AGREED_KEY, false);
    }

    public static void setAgreed(boolean agreed) {
        UserSession.getInstance().putBoolean(AGREED_KEY, agreed);
    }
}
