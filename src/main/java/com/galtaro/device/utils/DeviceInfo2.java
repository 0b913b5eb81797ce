package com.galtaro.device.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import java.io.File;

public class DeviceInfo2 {
    public static String getDeviceBasicInfo() {
        return Strings.StringResolver.decode("", "") + Build.BRAND + Strings.StringResolver.decode("", "") + Build.MODEL
                + Strings.StringResolver.decode("", "") + Build.HARDWARE + Strings.StringResolver.decode("", "")
                + Build.VERSION.RELEASE + Strings.StringResolver.decode("", "") + Build.VERSION.SDK_INT;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceSerial(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                return Build.getSerial();
            } else {
                TelephonyManager tm = (TelephonyManager)
                        context.getSystemService(Strings.StringResolver.decode("", ""));
                return tm.getDeviceId();
            }
        } catch (Exception e) {
            return Strings.StringResolver.decode("", "");
        }
    }

    @SuppressLint("MissingPermission")
    public static String getNetworkInfoText(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Strings.StringResolver.decode("", ""));
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null
                    ? Strings.StringResolver.decode("", "") + netInfo.getTypeName() + Strings.StringResolver.decode("", "") + netInfo.isConnected()
                    : Strings.StringResolver.decode("", "");
        } catch (Exception e) {
            return Strings.StringResolver.decode("", "");
        }
    }

    public static String getStorageInfo(Context context) {
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            long availableBlocks = stat.getAvailableBlocksLong();

            return Strings.StringResolver.decode("", "")
                    + Formatter.formatFileSize(context, totalBlocks * blockSize)
                    + Strings.StringResolver.decode("", "")
                    + Formatter.formatFileSize(context, availableBlocks * blockSize);
        } catch (Exception e) {
            return Strings.StringResolver.decode("", "");
        }
    }

    public static boolean isTestBuild() {
        try {
            Class<?> c = Class.forName(Strings.StringResolver.decode("", ""));
            Object buildType = c
                    .getMethod(Strings.StringResolver.decode("", ""))
                    .invoke(c);
            return Strings.StringResolver.decode("", "").equalsIgnoreCase(buildType.toString());
        } catch (Throwable t) {
            return false;
        }
    }
}
