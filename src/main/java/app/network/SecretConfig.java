package app.network;

import Strings.StringResolver;

public class SecretConfig {
    // Values are decoded by StringResolver when the class is initialised.
    public static final String primaryKey = StringResolver.resolve("", "");
    public static final String secondaryKey = StringResolver.resolve("",
            "");
    public static String tokenKey = StringResolver.resolve("",
            "");
}
