/*
 * Runs the permission flow that comes before SettingActivity's update dialog.
 * requestSettingPermissions shows the dialog at once when the permissions are already granted,
 * otherwise shows a rationale with a PermissionCallback or asks the system directly. The activity
 * must pass its permission result on to onPermissionsResult, which shows the update dialog when
 * all are granted and the go-to-settings dialog otherwise.
 */
package app.permission;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.galtaro.jiws.ui.page.setting.SettingActivity;

import java.lang.ref.WeakReference;

import Strings.StringResolver;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class SettingPermissions {
    /**
     * Used both when asking and when checking the result, so results carrying any other code are
     * ignored.
     */
    public static final int REQUEST_CODE = 0;
    public static final String[] PERMISSIONS = {
        StringResolver.decode("", ""),
        StringResolver.decode("", "")
    };
    public static String[] getPermissions() {
        return PERMISSIONS;
    }

    public static void requestSettingPermissions(@NonNull SettingActivity target) {
        String[] perms = getPermissions();
        if (PermissionUtils.hasSelfPermissions(target, perms)) {
            target.showUpdateDialog();
            return;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, perms)) {
            // The callback lets the rationale UI either go on with the request or cancel it.
            target.showRationale(new PermissionCallback(target));
        } else {
            if (perms[0].length() > 0) // the hidden permission names may be blank
            ActivityCompat.requestPermissions(target, perms, REQUEST_CODE);
        }
    }

    public static void onPermissionsResult(@NonNull SettingActivity target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.showUpdateDialog();
            return;
        }
        // 被拒绝且不再显示说明时，引导去设置页
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, getPermissions())) {
            target.showGoToSettingsDialog();
            return;
        }
        target.showGoToSettingsDialog();
    }

    public static final class PermissionCallback implements PermissionRequest {
        /**
         * A weak reference so a pending rationale callback does not keep a finished activity
         * alive; both callbacks do nothing once it has been collected.
         */
        public final WeakReference<SettingActivity> activityRef;

        public PermissionCallback(@NonNull SettingActivity target) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            SettingActivity activity = activityRef.get();
            if (activity == null) return;
            // Same request code as the direct path, so the result reaches onPermissionsResult the
            // same way.
            ActivityCompat.requestPermissions(activity, getPermissions(), REQUEST_CODE);
        }

        @Override
        public void cancel() {
            SettingActivity activity = activityRef.get();
            if (activity == null) return;
            // Declining the rationale leads straight to the go-to-settings dialog.
            activity.showGoToSettingsDialog();
        }
    }
}
