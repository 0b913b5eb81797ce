package com.galtaro.device.utils;

public class ConfigText {

    public static String getStoredValue() {
        if (UserSession.getInstance().contains(ResourceNames.StringDecoder.decode("", ""))
                && UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", "")) != null) {
            return UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", ""));
        }
        return "";
    }

    public static String getStoredText() {
        if (UserSession.getInstance().contains(ResourceNames.StringDecoder.decode("", ""))
                && UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", "")) != null) {
            return UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", ""));
        }
        return "";
    }

    public static String getStoredString() {
        if (UserSession.getInstance().contains(ResourceNames.StringDecoder.decode("", ""))
                && UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", "")) != null) {
            return UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", ""));
        }
        return "";
    }

    public static String getSavedValue() {
        if (UserSession.getInstance().contains(ResourceNames.StringDecoder.decode("", ""))
                && UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", "")) != null) {
            return UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", ""));
        }
        return "";
    }

    public static String getSavedText() {
        if (UserSession.getInstance().contains(ResourceNames.StringDecoder.decode("", ""))
                && UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", "")) != null) {
            return UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", ""));
        }
        return "";
    }

    public static String getSavedString() {
        if (UserSession.getInstance().contains(ResourceNames.StringDecoder.decode("", ""))
                && UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", "")) != null) {
            return UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", ""));
        }
        return "";
    }

    public static String getCachedValue() {
        if (UserSession.getInstance().contains(ResourceNames.StringDecoder.decode("", ""))
                && UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", "")) != null) {
            return UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", ""));
        }
        return "";
    }

    public static String getCachedText() {
        if (UserSession.getInstance().contains(ResourceNames.StringDecoder.decode("", ""))
                && UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", "")) != null) {
            return UserSession.getInstance().getString(ResourceNames.StringDecoder.decode("", ""));
        }
        return "";
    }
}
