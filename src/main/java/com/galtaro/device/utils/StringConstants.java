/*
 * Holds thirteen public string constants, each produced by Strings.StringResolver.decode once when
 * the class is initialized, so later reads return the stored result without decoding again. The
 * names are only sequence numbers, so what each value holds is known only through the resolver.
 */
package com.galtaro.device.utils;

public class StringConstants {
    /**
     * Initializers run in declaration order at class load; if any decode call throws, class
     * initialization fails and every later access raises an error.
     */
    public static final String STRING_01 = Strings.StringResolver.decode("", "");
    public static final String STRING_02 = Strings.StringResolver.decode("", "");
    public static final String STRING_03 = Strings.StringResolver.decode("", "");
    public static final String STRING_04 = Strings.StringResolver.decode("", "");
    public static final String STRING_05 = Strings.StringResolver.decode("", "");
    public static final String STRING_06 = Strings.StringResolver.decode("", "");
    public static final String STRING_07 = Strings.StringResolver.decode("", "");
    public static final String STRING_08 = Strings.StringResolver.decode("", "");
    public static final String STRING_09 = Strings.StringResolver.decode("", "");
    public static final String STRING_10 = Strings.StringResolver.decode("", "");
    public static final String STRING_11 = Strings.StringResolver.decode("", "");
    public static final String STRING_12 = Strings.StringResolver.decode("", "");
    public static final String STRING_13 = Strings.StringResolver.decode("", "");
}
