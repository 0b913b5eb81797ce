/*
 * Shows a toast from any thread by posting it to the main thread with AppContext's context.
 * AppContext must therefore be set before the first call.
 */
package com.galtaro.device.utils;

import android.widget.Toast;

/**
 * 全局提示：在主线程弹出 Toast。
 * 使用前需先调用 AppContext.setContext(context) 初始化
 */
public class ToastUtils {

    public static void show(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        // The message and duration are captured by the lambda, so the toast appears once the main
        // thread runs it.
        AppContext.runOnMainThread(() -> Toast.makeText(AppContext.getAppContext(), message, duration).show());
    }
}
