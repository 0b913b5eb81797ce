/*
 * Screen measurement and layout helpers for activities and views. getContentHeightDp is the main
 * path: it switches the window to fullscreen layout, reads the real display height, and subtracts
 * the status bar only when hasNotch reports a cutout. hasNotch combines the platform cutout API
 * with several reflective probes whose class, method and property names are resolved at runtime
 * through Strings.StringResolver.decode. The remaining methods are standalone conversions between
 * px, dp and sp, size getters, and view-parameter helpers.
 */
package com.galtaro.device.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenUtils {

    /**
     * Passed as the int argument to the reflective check in checkVendorFlag.
     */
    public static final int VENDOR_FLAG = 0x00000020;
    public static final int DEFAULT_FLAG = 0x00000008;

    /**
     * The value is not cast back to an int, so the added 0.5 stays in the result: 1080 px at
     * density 3 gives 360.5.
     */
    public static float getScreenWidthDp(Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // A zero or negative density is replaced by 1 so the division below cannot divide by zero.
        float density = scale <=0 ? 1 :scale;
        return context.getResources().getDisplayMetrics().widthPixels / density + 0.5f;
    }
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so the same sp value can map to
        // different pixel counts on one device.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * The fullscreen flags are set first so the measured layout covers the whole display; with a
     * real height of 2400 px, a notch, an 80 px status bar and density 3, the result is 2320 / 3 =
     * 773.
     */
    public static float getContentHeightDp(Activity activity) {
        setFullscreenFlags(activity);
        int fullHeight = getRealDisplayHeight(activity);
        return hasNotch(activity)
                ? pxToDp(activity, fullHeight - getStatusBarHeight(activity))
                : pxToDp(activity, fullHeight);
    }

    /**
     * Looks up a class through the activity's class loader and calls its static (String, int)
     * getter with a default of 0; whenever the class is absent or any listed reflective step
     * fails, 0 is returned.
     */
    public static int readSystemProperty(String key, Activity activity) {
        int ret = 0;

        if (isClassPresent()) {
            try {
                ClassLoader cl = activity.getClassLoader();
                Class systemProperties = cl.loadClass(Strings.StringResolver.decode("", ""));
                Class[] paramTypes = new Class[2];
                paramTypes[0] = String.class;
                paramTypes[1] = int.class;
                Method getInt = systemProperties.getMethod(Strings.StringResolver.decode("", ""), paramTypes);
                Object[] params = new Object[2];
                params[0] = new String(key);
                params[1] = new Integer(0);
                // The method is static, so the Class object passed as receiver is ignored by
                // invoke.
                ret = (Integer) getInt.invoke(systemProperties, params);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    // Returns an empty string when the input is empty or contains neither marker.
    public static String normalizeName(String encryptionString) {
        if (TextUtils.isEmpty(encryptionString)) {
            return "";
        }
        String name = "";
        String removeStr1 = Strings.StringResolver.decode("", "");
        String removeStr2 = Strings.StringResolver.decode("", "");
        // Only the first marker found is handled, and replace substitutes every occurrence of it,
        // not just the first.
        if (encryptionString.contains(Strings.StringResolver.decode("", ""))) {
            name = encryptionString.replace(Strings.StringResolver.decode("", ""), removeStr1);
        } else if (encryptionString.contains(Strings.StringResolver.decode("", ""))) {
            name = encryptionString.replace(Strings.StringResolver.decode("", ""), removeStr2);
        }
        return name;
    }

    public static int getFullHeightPx(Context context) {
        // The float status bar height is added and then truncated, so the sum can lose a fraction
        // of a pixel.
        return (int) (getWindowHeightPixels(context) + getStatusBarHeight(context));
    }

    public static int getRealDisplayHeight(Context context) {
        Display d = ((WindowManager) context.getSystemService(Strings.StringResolver.decode("", ""))).getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // getRealMetrics reports the full physical display including system bars, unlike the
        // resource metrics used by getWindowHeightPixels.
        d.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        return realHeight;
    }

    /**
     * Returns {width, height} in real pixels, or {0, 0} for a null context instead of failing as
     * getRealDisplayHeight would.
     */
    public static int[] getRealScreenSize(Context context) {
        int[] size = new int[]{0, 0};
        if (context == null) {
            return size;
        }
        Display d = ((WindowManager) context.getSystemService(Strings.StringResolver.decode("", ""))).getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);
        size[0] = realDisplayMetrics.widthPixels;
        size[1] = realDisplayMetrics.heightPixels;
        return size;
    }

    public static int getWindowHeightPixels(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWindowWidthPixels(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static float getStatusBarHeight(Context context) {
        float statusBarHeight = 0;
        int statusBarId = context.getApplicationContext().getResources().getIdentifier(Strings.StringResolver.decode("", ""), Strings.StringResolver.decode("", ""), Strings.StringResolver.decode("", ""));
        // getIdentifier returns 0 when no such resource exists, leaving the height at 0.
        if (statusBarId > 0) {
            statusBarHeight = context.getApplicationContext().getResources().getDimensionPixelSize(statusBarId);
        }
        return statusBarHeight;
    }

    public static boolean isCustomRom(Context context) {
        try {
            Class romClass = context.getClassLoader().loadClass(Strings.StringResolver.decode("", ""));
            // Any Throwable, including a missing class, a missing method or unboxing a null
            // result, makes this report false.
            return (Boolean) romClass.getMethod(Strings.StringResolver.decode("", "")).invoke(romClass);
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean checkVendorFlag(Context context) {
        try {
            Class vendorClass = context.getClassLoader().loadClass(Strings.StringResolver.decode("", ""));
            // Same reflective pattern as isCustomRom, with VENDOR_FLAG passed as the single int
            // argument.
            return (Boolean) vendorClass.getMethod(Strings.StringResolver.decode("", ""), int.class).invoke(vendorClass, VENDOR_FLAG);
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean hasPackageFeature(Context context) {
        // The decoded feature name passes through normalizeName before the PackageManager lookup.
        String feature = normalizeName(Strings.StringResolver.decode("", ""));
        return context.getPackageManager().hasSystemFeature(feature);
    }

    public static boolean isClassPresent() {
        boolean present = false;
        try {
            // Class.forName uses this class's own loader, while readSystemProperty loads the same
            // kind of target through the activity's loader.
            Class.forName(Strings.StringResolver.decode("", ""));
            present = true;
        } catch (Exception e) {
        }
        return present;
    }

    public static boolean hasDisplayCutout(Activity activity) {
        boolean hasCutout = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // getRootWindowInsets is null until the decor view is attached, so calling this
                // too early reports no cutout.
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                DisplayCutout cutout = windowInsets != null ? windowInsets.getDisplayCutout() : null;
                hasCutout = cutout != null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return hasCutout;
    }


    public static boolean hasNotch(Activity activity) {
        // The checks short-circuit from first to last, so later reflective probes run only when
        // earlier ones return false, and the property counts only when it equals exactly 1.
        return hasDisplayCutout(activity)
                || ScreenUtils.readSystemProperty(Strings.StringResolver.decode("", ""), activity) == 1
                || ScreenUtils.isCustomRom(activity)
                || ScreenUtils.hasPackageFeature(activity)
                || checkVendorFlag(activity);
    }

    public static void setFullscreenFlags(Activity activity) {
        if (activity == null) {
            return;
        }

        try {
            View decorView = activity.getWindow().getDecorView();
            // These legacy system UI flags let content extend under the status and navigation bars
            // and hide the navigation bar until the user swipes.
            int newUiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(newUiOptions);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        float density = scale <=0 ? 1 :scale;
        // Rounds to the nearest dp: 80 px at density 2.75 is about 29.09, which becomes 29.
        return (int) (pxValue / density + 0.5f);
    }


    /**
     * Only FrameLayout, RelativeLayout and LinearLayout parents are handled; any other parent
     * leaves the view unchanged, and the cast assumes the view's params match its parent's type.
     */
    public static void setViewSize(View view, int width, int height) {
        if (view.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        } else if (view.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        } else if (view.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        }
    }

    /**
     * A null child or a parent that is not a ViewGroup, such as a detached view's null parent,
     * leaves the view untouched.
     */
    public static void removeFromParent(View child) {
        if (null != child) {
            ViewParent parent = child.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(child);
            }
        }
    }
}
