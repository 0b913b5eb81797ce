/*
 * Returns true on Android 10 (API 29) and later, with no Context needed.
 */
package com.galtaro.device.utils;

import android.os.Build;

/**
 * 系统版本判断：厂商新一代系统随 Android 10 推出。
 */
public class RomUtils {

    public static boolean isNewRom() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
