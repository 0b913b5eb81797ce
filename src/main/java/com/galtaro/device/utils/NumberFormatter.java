/*
 * Turns counts and large numbers into short forms and checks strings against two fixed regular
 * expressions. Numbers of 10000 or more are divided by 10000, and numbers of 1000 or more by 1000.
 * The suffixes, format strings and patterns all come from StringResolver.
 */
package com.galtaro.device.utils;

import Strings.StringResolver;

/**
 * 数字格式化工具类
 */
public class NumberFormatter {
    
    public static String formatCount(int count) {
        if (count >= 10000) {
            // Integer division drops the remainder, so 23456 becomes "2" followed by the resolved
            // suffix.
            return (count / 10000) + StringResolver.resolve("", "");
        } else if (count >= 1000) {
            // 1999 becomes "1" plus the suffix, because the count is truncated and not rounded.
            return (count / 1000) + StringResolver.resolve("", "") ;
        } else {
            return String.valueOf(count);
        }
    }

    public static String formatLargeNumber(double value) {
        if (value >= 10000) {
            // Double division keeps the fraction, so 12500.0 passes 1.25 to the resolved format
            // string.
            return String.format(StringResolver.resolve("", ""), value / 10000);
        } else if (value >= 1000) {
            return String.format(StringResolver.resolve("", ""), value / 1000);
        } else {
            return String.format(StringResolver.resolve("", ""), value);
        }
    }

    public static boolean matchesPatternOne(String s) {
        // Null and empty input are rejected before matching, and String.matches must match the
        // whole string.
        if (s == null || s.isEmpty()) return false;
        return s.matches(StringResolver.resolve("", ""));
    }

    public static boolean matchesPatternTwo(String s) {
        if (s == null || s.isEmpty()) return false;
        return s.matches(StringResolver.resolve("", ""));
    }


}
