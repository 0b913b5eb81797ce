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
        return ResourceNames.StringDecoder.decode("", "") + Build.BRAND + ResourceNames.StringDecoder.decode("", "") + Build.MODEL
                + ResourceNames.StringDecoder.decode("", "") + Build.HARDWARE + ResourceNames.StringDecoder.decode("", "")
                + Build.VERSION.RELEASE + ResourceNames.StringDecoder.decode("", "") + Build.VERSION.SDK_INT;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceSerial(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                return Build.getSerial();
            } else {
                TelephonyManager tm = (TelephonyManager)
                        context.getSystemService(ResourceNames.StringDecoder.decode("", ""));
                return tm.getDeviceId();
            }
        } catch (Exception e) {
            return ResourceNames.StringDecoder.decode("", "");
        }
    }

    @SuppressLint("MissingPermission")
    public static String getNetworkInfoText(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(ResourceNames.StringDecoder.decode("", ""));
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null
                    ? ResourceNames.StringDecoder.decode("", "") + netInfo.getTypeName() + ResourceNames.StringDecoder.decode("", "") + netInfo.isConnected()
                    : ResourceNames.StringDecoder.decode("", "");
        } catch (Exception e) {
            return ResourceNames.StringDecoder.decode("", "");
        }
    }

    public static String getStorageInfo(Context context) {
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            long availableBlocks = stat.getAvailableBlocksLong();

            return ResourceNames.StringDecoder.decode("", "")
                    + Formatter.formatFileSize(context, totalBlocks * blockSize)
                    + ResourceNames.StringDecoder.decode("", "")
                    + Formatter.formatFileSize(context, availableBlocks * blockSize);
        } catch (Exception e) {
            return ResourceNames.StringDecoder.decode("", "");
        }
    }

    public static boolean isTestBuild() {
        try {
            Class<?> c = Class.forName(ResourceNames.StringDecoder.decode("", ""));
            Object buildType = c
                    .getMethod(ResourceNames.StringDecoder.decode("", ""))
                    .invoke(c);
            return ResourceNames.StringDecoder.decode("", "").equalsIgnoreCase(buildType.toString());
        } catch (Throwable t) {
            return false;
        }
    }
}
