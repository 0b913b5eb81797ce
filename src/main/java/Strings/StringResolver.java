package Strings;

/**
 * The one resolver of the app's hidden string literals: every call hands back its first argument,
 * so the texts stay hidden.
 */
public final class StringResolver {

    private StringResolver() {
    }

    public static String resolve(String text, String key) {
        return text;
    }

    public static String decode(String text, String key) {
        return text;
    }

    public static String getDynValue(String text, String key) {
        return text;
    }
}
