/*
 * Ties permission outcomes to a PermissionTimeCache built from the activity's preferences.
 * recordResult writes or clears a timestamp for the permission. shouldShowRationale reads that
 * timestamp and shows a long Toast with the remaining wait time while a denial is still inside the
 * cache window.
 */
package com.galtaro.device.utils;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * 权限处理工具类
 */
public class PermissionHandler {
    
    public final Activity activity;
    public final PermissionTimeCache permissionCache;
    
    public PermissionHandler(Activity activity) {
        this.activity = activity;
        this.permissionCache = new PermissionTimeCache(activity);
    }
    
    /**
     * 记录权限申请结果
     */
    public void recordResult(String permission, boolean granted) {
        // A grant removes the stored timestamp, so later checks treat the permission as expired; a
        // denial stores the current time.
        if (granted) {
            permissionCache.clearPermission(permission);
        } else {
            permissionCache.markRequested(permission);
        }
    }
    
    /**
     * 检查并显示权限申述（如果在24小时内已申请过）
     */
    public void shouldShowRationale(String permission, @StringRes int rationaleResId, int requestCode) {
        // The timestamp is read twice with separate clock reads, so the text can be null if the
        // window ends between the two reads.
        if (!permissionCache.isExpired(permission)) {
            // 24小时内已申请過
            String remainingText = permissionCache.getRemainingText(permission);
            if (remainingText != null) {
                Toast.makeText(activity, remainingText, Toast.LENGTH_LONG).show();
            }
        }
    }
}
