/*
 * Static permission helper that shares pendingRequestCode and pendingCallback across all callers.
 * The requestFrom* methods feed requestPermissions, which validates the host and stores the
 * callback. It then either calls onGranted at once or asks the host for only the denied
 * permissions. The host's result handler must pass the result to onPermissionResult, which
 * dispatches to the stored callback. A new request replaces the stored callback, so only one
 * request can be tracked at a time.
 */
package com.galtaro.device.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import com.kongzue.dialog.util.BaseDialog;

import dialog.DialogHelper;
import app.dialog.listener.ButtonClickListener;
import dialogstyle.DialogOptions;
import Strings.StringResolver;

/**
 * 权限申请工具类
 */
public class PermissionHelper {

    /**
     * -1 means no system request is outstanding; it is set just before a system request is issued.
     */
    public static int pendingRequestCode = -1;
    public static PermissionCallback pendingCallback;
    

    /**
     * Returns true unconditionally, so hasPermissions never takes its early return.
     */
    public static boolean needsRuntimePermission() {
        // 始终需要动态申请权限
        return true;
    }
    

    /**
     * Accepts an Activity, an AndroidX Fragment or a platform Fragment. Null throws
     * NullPointerException and any other type throws IllegalArgumentException, both with resolved
     * messages.
     */
    public static void assertSupportedHost(Object host) {
        if (host == null) {
            throw new NullPointerException(StringResolver.resolve("", ""));
        }

        boolean isActivity = host instanceof Activity;
        boolean isFragment = host instanceof androidx.fragment.app.Fragment;
        boolean isLegacyFragment = host instanceof android.app.Fragment;
        
        if (!isActivity && !isFragment && !isLegacyFragment) {
            throw new IllegalArgumentException(StringResolver.resolve("", ""));
        }
    }
    

    /**
     * Returns false at the first denied permission; an empty array returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (!needsRuntimePermission()) {
            return true;
        }
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(context, permission);
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
    

    /**
     * Keeps the input order and returns an empty list when everything is granted.
     */
    public static List<String> getDeniedPermissions(Context context, String... permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(context, permission);
            if (result == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }
    

    public static void requestFromSupportFragment(Fragment fragment, int requestCode, String[] permissions, PermissionCallback callback) {
        requestPermissions(fragment, requestCode, permissions, callback);
    }

    public static void requestFromActivity(Activity activity, int requestCode, String[] permissions, PermissionCallback callback) {
        requestPermissions(activity, requestCode, permissions, callback);
    }

    public static void requestFromFragment(android.app.Fragment fragment, int requestCode, String[] permissions, PermissionCallback callback) {
        requestPermissions(fragment, requestCode, permissions, callback);
    }

    /**
     * Results with a different request code are ignored, as are all results while nothing is
     * pending. Any single non-granted entry triggers onDenied.
     */
    public static void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (pendingRequestCode != -1 && requestCode == pendingRequestCode) {
            if (allGranted(grantResults)) {
                if (pendingCallback != null) {
                    pendingCallback.onGranted();
                }
            } else {
                if (pendingCallback != null) {
                    pendingCallback.onDenied();
                }
            }
        }
    }
    

    /**
     * Activity and Fragment requestPermissions exist only from API 23, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static void requestPermissions(Object host, int requestCode, String[] permissions, PermissionCallback callback) {
        assertSupportedHost(host);
        // The callback is stored before the check, so the already-granted path and a later
        // onPermissionResult both use the same callback.
        pendingCallback = callback;
        
        // If everything is already held, onGranted runs synchronously, no system dialog appears,
        // and pendingRequestCode is left unchanged.
        if (hasPermissions(getContext(host), permissions)) {
            if (pendingCallback != null) {
                pendingCallback.onGranted();
            }
            return;
        }
        
        List<String> deniedPermissionList = getDeniedPermissions(getContext(host), permissions);
        if (deniedPermissionList.size() > 0) {
            // Set before the system call so onPermissionResult can match the code that comes back.
            pendingRequestCode = requestCode;
            
            // Only the denied subset is requested. For [CAMERA, RECORD_AUDIO] with CAMERA already
            // granted, only RECORD_AUDIO is asked for.
            if (host instanceof Activity) {
                ((Activity) host).requestPermissions(
                    deniedPermissionList.toArray(new String[deniedPermissionList.size()]), requestCode);
            } else if (host instanceof android.app.Fragment) {
                ((android.app.Fragment) host).requestPermissions(
                    deniedPermissionList.toArray(new String[deniedPermissionList.size()]), requestCode);
            } else if (host instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) host).requestPermissions(
                    deniedPermissionList.toArray(new String[deniedPermissionList.size()]), requestCode);
            } else {
                pendingRequestCode = -1;
            }
        }
    }
    

    private static Context getContext(Object host) {
        if (host instanceof android.app.Fragment) {
            return ((android.app.Fragment) host).getActivity();
        } else if (host instanceof androidx.fragment.app.Fragment) {
            return ((androidx.fragment.app.Fragment) host).getActivity();
        } else {
            return (Activity) host;
        }
    }

    /**
     * An empty array returns true, so onPermissionResult reports an empty result as granted.
     */
    public static boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    public static void goToSettings(Context context) {
        openAppDetailSettings(context);
    }

    public static void openAppDetailSettings(Context context) {
        // Both the intent action and the URI prefix are resolved strings; appending the package
        // name makes the intent point at this app.
        Intent intent = new Intent(StringResolver.resolve("", ""));
        intent.setData(Uri.parse(StringResolver.resolve("", "") + context.getPackageName()));
        context.startActivity(intent);
    }
    
    public interface PermissionCallback {
        void onGranted();
        void onDenied();
    }
    
    /**
     * The context is cast to FragmentActivity, so any other context throws ClassCastException. The
     * OK button opens the app settings.
     */
    public static void showSettingsDialog(final Context context) {
        DialogHelper.showMessageDialog(
                (FragmentActivity) context,
                StringResolver.resolve("", ""),
                StringResolver.resolve("", ""),
                StringResolver.resolve("", ""),
                StringResolver.resolve("", "")
        ).setOptions(new DialogOptions().setGravity(android.view.Gravity.CENTER))
                .setOkButton(new ButtonClickListener() {
            @Override
            public boolean onButtonClick(BaseDialog baseDialog, View v) {
                goToSettings(context);
                return false;
            }
        });
    }
}
