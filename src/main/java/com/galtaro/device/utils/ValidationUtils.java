/*
 * Static null and emptiness checks for collections, objects and strings.
 */
package com.galtaro.device.utils;

import java.util.Collection;

public class ValidationUtils {
    public ValidationUtils() {
        // The constructor always throws, so creating an instance fails even though the constructor
        // is public.
        throw new IllegalStateException(Strings.StringResolver.decode("", ""));
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isBlank(String str) {
        // Whitespace-only strings count as blank because trim removes it before the emptiness
        // test.
        return str == null || str.trim().isEmpty();
    }
}
