/*
 * Holds a process-wide application Context and a main-thread Handler in static fields, and offers
 * static helpers for package info, resources, device facts and main-thread posting. setContext
 * must run first. It fills appContext, which every resource and asset helper without a Context
 * parameter dereferences. It also records the calling thread for isMainThread. Helpers that take a
 * Context use that argument instead, so they work without setContext. The synchronized helpers all
 * lock the AppContext class, so only one of them runs at a time across threads.
 */
package com.galtaro.device.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * 运行时全局AppContext:
 * 提供一些全局方法使用
 * 使用前需先调用 AppContext.setContext(context) 初始化
 */
public class AppContext {

    /**
     * Null until setContext runs; getColor, getDrawable, getString, getAssetManager and the other
     * resource helpers dereference it, so they need setContext first.
     */
    public static Context appContext;
    /**
     * Thread that last called setContext; while it is null, isMainThread returns false on every
     * thread, because Thread.currentThread() is never null.
     */
    public static Thread mainThread;
    /**
     * Built from Looper.getMainLooper() at class initialization, so posting works even before
     * setContext is called.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    // 获取应用程序的包名
    public static synchronized String getPackageName(Context context) {
        // Stays null when the lookup throws, so callers must handle a null name.
        String packageName = null;
        try {
            packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }


    public static Context getAppContext() {
        return appContext;
    }

    // 获取应用程序的名称
    public static synchronized String getAppLabel(Context context) {
        try {
            String packageName = context.getPackageName(); // 获取包名
            // 检查包是否存在
            if (!AppContext.isPackageInstalled(context, packageName)) {
                Log.e(Strings.StringResolver.decode("", ""), Strings.StringResolver.decode("", "") + packageName);
                return Strings.StringResolver.decode("", ""); // 返回默认应用名称
            }
            // labelRes is 0 when the label is not a string resource; getString(0) then throws
            // Resources.NotFoundException and the catch returns the default label.
            int labelRes = context.getPackageManager().getPackageInfo(packageName, 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes); // 获取应用程序名称
        } catch (Exception e) {
            e.printStackTrace();
            return Strings.StringResolver.decode("", ""); // 返回默认应用名称
        }
    }

    // 获取应用的图标
    public static synchronized Bitmap getAppIcon(Context context) {
        ApplicationInfo appInfo = null;
        PackageManager pm = null;
        try {
            pm = context.getApplicationContext().getPackageManager();
            appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        Drawable icon = pm.getApplicationIcon(appInfo);
        // A BitmapDrawable already holds a bitmap, which is returned directly.
        if (icon instanceof BitmapDrawable) {
            return ((BitmapDrawable) icon).getBitmap();
        }
        // 自适应图标或矢量图标：画到同样大小的位图上
        Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // Bounds must match the bitmap before draw, otherwise the drawable paints into its
        // previous or empty bounds.
        icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    // 获取应用程序的版本号
    public static synchronized int getVersionCode(Context context) {
        int version = 0;
        try {
            // Reads the int versionCode field; if the lookup throws, the initial 0 is returned.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    // 获取设备的 Android ID
    public static String getAndroidId(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceBrand() {
        return android.os.Build.BRAND; // 获取设备的品牌信息
    }

    public static String getDeviceModel() {
        return android.os.Build.MODEL; // 获取设备的型号信息
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(appContext, id);
    }

    /**
     * Returns the dimension converted to pixels for the current display metrics, as a float.
     */
    public static float getDimension(int id) {
        return AppContext.getResources().getDimension(id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(appContext, id);
    }

    public static Resources getResources() {
        return appContext.getResources();
    }

    public static String getString(@StringRes int resourceId) {
        return appContext.getResources().getString(resourceId);
    }

    public static String[] getStringArray(@ArrayRes int id) {
        return appContext.getResources().getStringArray(id);
    }

    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE; // 获取系统版本号
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage(); // 获取系统语言
    }

    // 获取应用程序的版本名
    public static synchronized String getVersionName(Context context) {
        String version = null;
        try {
            // versionName can also be absent from the package info, so a null result does not by
            // itself mean the lookup failed.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    // 检查指定的包是否已安装
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Only whether getPackageInfo throws matters; the activity data loaded by
            // GET_ACTIVITIES is discarded.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true; // 包存在
        } catch (PackageManager.NameNotFoundException e) {
            return false; // 包不存在
        }
    }

    public static AssetManager getAssetManager() {
        return getAppContext().getAssets();
    }


    public static void setContext(Context context) {
        appContext = context;
        // Call this from the main thread, because isMainThread compares against the thread
        // captured here rather than checking the Looper.
        mainThread = Thread.currentThread();
    }

    public static void runOnMainThread(Runnable runnable) {
        // Always queued, even when called on the main thread, so the runnable runs after the
        // current message rather than inline.
        mainHandler.post(runnable);
    }

    public static boolean isMainThread() {
        return Thread.currentThread() == mainThread;
    }


    public static void runOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        // delayMillis counts from now; the runnable still runs on the main thread.
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
