/*
 * Holds two string keys, each resolved once through StringResolver.
 */
package app.analytics;

import Strings.StringResolver;

public class Keys {
    public static String primaryKey = StringResolver.resolve("", "") ;
    public static String secondaryKey = StringResolver.resolve("", "");
}
