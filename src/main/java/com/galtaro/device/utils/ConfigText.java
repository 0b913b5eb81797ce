/*
 * Reads strings from the UserSession singleton through eight static getters, each keyed by a value
 * from Strings.StringResolver.decode. Each getter returns the stored string only when the session
 * contains the key and its value is non-null. Otherwise it returns an empty string, so a missing
 * entry and a null entry look the same to callers. The session is fetched again with getInstance
 * and the key decoded again for each of the three lookups per call.
 */
package com.galtaro.device.utils;

public class ConfigText {

    public static String getStoredValue() {
        // contains alone is not enough, because a key present with a null value would pass it; the
        // second condition filters out that case.
        if (UserSession.getInstance().contains(Strings.StringResolver.decode("", ""))
                && UserSession.getInstance().getString(Strings.StringResolver.decode("", "")) != null) {
            // The value is read again here rather than reused from the check, so whatever the
            // session holds at this moment is returned.
            return UserSession.getInstance().getString(Strings.StringResolver.decode("", ""));
        }
        // Both the absent-key case and the null-value case end here.
        return "";
    }

    public static String getStoredText() {
        if (UserSession.getInstance().contains(Strings.StringResolver.decode("", ""))
                && UserSession.getInstance().getString(Strings.StringResolver.decode("", "")) != null) {
            return UserSession.getInstance().getString(Strings.StringResolver.decode("", ""));
        }
        return "";
    }

    public static String getStoredString() {
        if (UserSession.getInstance().contains(Strings.StringResolver.decode("", ""))
                && UserSession.getInstance().getString(Strings.StringResolver.decode("", "")) != null) {
            return UserSession.getInstance().getString(Strings.StringResolver.decode("", ""));
        }
        return "";
    }

    public static String getSavedValue() {
        if (UserSession.getInstance().contains(Strings.StringResolver.decode("", ""))
                && UserSession.getInstance().getString(Strings.StringResolver.decode("", "")) != null) {
            return UserSession.getInstance().getString(Strings.StringResolver.decode("", ""));
        }
        return "";
    }

    public static String getSavedText() {
        if (UserSession.getInstance().contains(Strings.StringResolver.decode("", ""))
                && UserSession.getInstance().getString(Strings.StringResolver.decode("", "")) != null) {
            return UserSession.getInstance().getString(Strings.StringResolver.decode("", ""));
        }
        return "";
    }

    public static String getSavedString() {
        if (UserSession.getInstance().contains(Strings.StringResolver.decode("", ""))
                && UserSession.getInstance().getString(Strings.StringResolver.decode("", "")) != null) {
            return UserSession.getInstance().getString(Strings.StringResolver.decode("", ""));
        }
        return "";
    }

    public static String getCachedValue() {
        if (UserSession.getInstance().contains(Strings.StringResolver.decode("", ""))
                && UserSession.getInstance().getString(Strings.StringResolver.decode("", "")) != null) {
            return UserSession.getInstance().getString(Strings.StringResolver.decode("", ""));
        }
        return "";
    }

    /**
     * Uses the same guard as every getter above; only the method name differs in the source.
     */
    public static String getCachedText() {
        if (UserSession.getInstance().contains(Strings.StringResolver.decode("", ""))
                && UserSession.getInstance().getString(Strings.StringResolver.decode("", "")) != null) {
            return UserSession.getInstance().getString(Strings.StringResolver.decode("", ""));
        }
        return "";
    }
}
