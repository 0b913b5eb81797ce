/*
 * Gathers device facts for reporting: build fields from android.os.Build, identifiers from a
 * stored session value, UMConfigure and DeviceIdReader, a vendor system name read from system
 * properties through reflection, plus network, storage and build-type text. Every JSON key,
 * property name and label comes from Strings.StringResolver at call time. toJson and getSystemName
 * build on getBrand, getModel, getOsVersion and getSystemProperty. The other methods stand alone
 * and turn failures into a resolved fallback string or false instead of throwing. getSystemName
 * keeps its first result in a shared static field.
 */
package com.galtaro.device.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.google.gson.JsonObject;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.lang.reflect.Method;

public class DeviceInfo {

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * Builds a flat JSON object and adds each entry only when its source gives a usable value, so
     * an absent identifier leaves its key out rather than writing null. With no usable sources the
     * result is "{}". Each source is queried twice, once for the check and once for the value.
     */
    public static String toJson(Context context) {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();
        String legacyName = Strings.StringResolver.resolve("", "");
        // contains is checked first and getString must also be non-null, so a key stored with a
        // null value is skipped.
        if (UserSession.getInstance().contains(legacyName) && UserSession.getInstance().getString(legacyName) != null) {
            obj.addProperty(Strings.StringResolver.resolve("", ""), UserSession.getInstance().getString(legacyName));
        }
        if (UMConfigure.getUMIDString(context) != null) {
            obj.addProperty(Strings.StringResolver.resolve("", ""), UMConfigure.getUMIDString(context));
        }
        // The IMEI must have non-whitespace content, so a value of only spaces is dropped. A value
        // with surrounding spaces is still stored untrimmed.
        if (DeviceIdReader.getImei(context) != null && DeviceIdReader.getImei(context).trim().length() > 0) {
            obj.addProperty(Strings.StringResolver.resolve("", ""), DeviceIdReader.getImei(context));
        }

        // Brand, model and release only need to be non-empty; they are not trimmed.
        if (getBrand() != null && getBrand().length() > 0) {
            obj.addProperty(Strings.StringResolver.resolve("", ""), getBrand());
        }
        if (getModel() != null && getModel().length() > 0) {
            obj.addProperty(Strings.StringResolver.resolve("", ""), getModel());
        }
        if (getOsVersion() != null && getOsVersion().length() > 0) {
            obj.addProperty(Strings.StringResolver.resolve("", ""), getOsVersion());
        }
        return obj.toString();
    }

    /**
     * Holds the result of the first getSystemName call for the life of the process. It is public
     * and unsynchronized, so any code can replace it, and concurrent first calls may each compute
     * it.
     */
    public static String cachedName;

    // Builds a vendor-specific system name from system properties; cached after the first call.
    public static String getSystemName() {
        // Any non-null value counts as cached, including "". A brand that matches no branch
        // therefore stores "", and later calls skip the lookup.
        if (cachedName != null) {
            return cachedName;
        }
        // Lowercasing lets the branch tests match lowercase fragments however the vendor writes
        // Build.BRAND.
        String brand = getBrand() == null ? "" : getBrand().toLowerCase();
        String result = "";

        // Branches are tested in order, and only the first group of brand fragments that matches
        // runs. Each group reads its own system properties.
        if (brand.contains(Strings.StringResolver.resolve("", ""))
                || brand.contains(Strings.StringResolver.resolve("", ""))
                || brand.contains(Strings.StringResolver.resolve("", ""))) {
            String version = getSystemProperty(Strings.StringResolver.resolve("", ""));
            // A second property is read only when the first is empty. Only a value from the first
            // property has a fragment removed before the prefix is added.
            if (!TextUtils.isEmpty(version)) {
                result = Strings.StringResolver.resolve("", "") + version.replace(Strings.StringResolver.resolve("", ""), "");
            } else {
                version = getSystemProperty(Strings.StringResolver.resolve("", ""));
                if (!TextUtils.isEmpty(version)) {
                    result = Strings.StringResolver.resolve("", "") + version;
                }
            }
        } else if (brand.contains(Strings.StringResolver.resolve("", ""))
                || brand.contains(Strings.StringResolver.resolve("", ""))
                || brand.contains(Strings.StringResolver.resolve("", ""))) {
            String version = getSystemProperty(Strings.StringResolver.resolve("", ""));
            // A second property is tried if the first is empty. A value starting with either
            // resolved prefix has its first match replaced by a new prefix; otherwise it is used
            // as is. replaceFirst treats its first argument as a regular expression.
            if (TextUtils.isEmpty(version)) {
                version = getSystemProperty(Strings.StringResolver.resolve("", ""));
            }
            if (!TextUtils.isEmpty(version)) {
                if (version.startsWith(Strings.StringResolver.resolve("", ""))
                        || version.startsWith(Strings.StringResolver.resolve("", ""))) {
                    version = Strings.StringResolver.resolve("", "") + version.replaceFirst(Strings.StringResolver.resolve("", ""), "");
                }
                result = version;
            }
        } else if (brand.contains(Strings.StringResolver.resolve("", ""))
                || brand.contains(Strings.StringResolver.resolve("", ""))) {
            String version = getSystemProperty(Strings.StringResolver.resolve("", ""));
            if (!TextUtils.isEmpty(version)) {
                String name = getSystemProperty(Strings.StringResolver.resolve("", ""));
                // Without a version this branch leaves result empty. With a version, an empty name
                // property falls back to a resolved default, so name "Name" and version "3.1" give
                // "Name 3.1".
                result = (TextUtils.isEmpty(name) ? Strings.StringResolver.resolve("", "") : name) + " " + version;
            }
        } else if (brand.contains(Strings.StringResolver.resolve("", ""))
                || brand.contains(Strings.StringResolver.resolve("", ""))) {
            // RomUtils.isNewRom chooses which property scheme is read. Under the new scheme, an
            // empty version still yields a fixed resolved name.
            if (RomUtils.isNewRom()) {
                String version = getSystemProperty(Strings.StringResolver.resolve("", ""));
                if (TextUtils.isEmpty(version)) {
                    result = Strings.StringResolver.resolve("", "");
                } else {
                    result = Strings.StringResolver.resolve("", "") + version;
                }
            } else {
                // getSystemProperty returns "" rather than null on failure, so result stays
                // non-null here as well.
                result = getSystemProperty(Strings.StringResolver.resolve("", ""));
            }
        } else if (brand.contains(Strings.StringResolver.resolve("", ""))) {
            result = getSystemProperty(Strings.StringResolver.resolve("", ""));
        }

        // result is non-null on every path, so after this store the check at the top returns early
        // on every later call.
        cachedName = result;
        return result;
    }

    // Reads a system property through reflection; returns "" on failure.
    public static String getSystemProperty(String key) {
        String value = "";
        try {
            // Looks up a one-argument getter by reflection and invokes it with a null receiver.
            // Any failure, including a missing class or method, leaves value as "".
            Class<?> clazz = Class.forName(Strings.StringResolver.resolve("", ""));
            Method method = clazz.getMethod(Strings.StringResolver.resolve("", ""), String.class);
            Object result = method.invoke(null, key);
            if (result != null) {
                // Trimming makes a property that holds only whitespace read as "", which callers
                // treat as absent through TextUtils.isEmpty.
                value = result.toString().trim();
            }
        } catch (Exception e) {

        }
        return value;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Joins resolved labels with brand, model, hardware, release and SDK level. Nothing here can
     * fail, so there is no fallback.
     */
    public static String getDeviceBasicInfo() {
        return Strings.StringResolver.decode("", "") + Build.BRAND + Strings.StringResolver.decode("", "") + Build.MODEL
                + Strings.StringResolver.decode("", "") + Build.HARDWARE + Strings.StringResolver.decode("", "")
                + Build.VERSION.RELEASE + Strings.StringResolver.decode("", "") + Build.VERSION.SDK_INT;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceSerial(Context context) {
        try {
            // API 29 and above reads Build.getSerial; lower levels read the telephony device id.
            // Any exception, such as a missing permission or a null manager, returns a resolved
            // fallback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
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
            // With no active network this returns a resolved label. Otherwise it returns the type
            // name and connected flag, each after a resolved label.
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
            // Stats the data partition and computes bytes as block count times block size in long
            // arithmetic. For example, 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes,
            // which are then formatted for the context.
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
            // Loads a class by a resolved name and invokes a no-argument method on it, passing the
            // class object as receiver. The method's text is compared case-insensitively with a
            // resolved value. Because Throwable is caught, a missing class or method, a null
            // result or a linkage error all yield false.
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
