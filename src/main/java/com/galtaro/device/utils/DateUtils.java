/*
 * Turns timestamps in milliseconds or seconds into date or date-time text in the default locale.
 * formatDateString picks the unit from the digit count.
 */
package com.galtaro.device.utils;

import java.text.DateFormat;
import java.util.Date;

/**
 * 时间显示：毫秒或秒时间戳转成本地格式的日期、日期时间。
 */
public class DateUtils {

    // 毫秒时间戳 -> 日期时间
    public static String formatDateTime(long millis) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(millis));
    }

    // 毫秒时间戳 -> 日期
    public static String formatTimestamp(long millis) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(millis));
    }

    // 秒时间戳 -> 日期时间
    public static String formatDateSeconds(long seconds) {
        return formatDateTime(seconds * 1000);
    }

    // 数字时间戳（10位按秒）转成日期时间，其余原样显示
    public static String formatDateString(String time) {
        String value = time.trim();
        // Text such as "-5", "12.5" or blank is returned as given. A run of more than 19 digits
        // makes Long.parseLong throw NumberFormatException.
        if (value.isEmpty() || !value.chars().allMatch(Character::isDigit)) {
            return time;
        }
        long stamp = Long.parseLong(value);
        // "1700000000" has 10 digits and is read as seconds, while a 13-digit value is read as
        // milliseconds.
        return value.length() == 10 ? formatDateSeconds(stamp) : formatDateTime(stamp);
    }
}
