/*
 * Sets up Umeng analytics for the app. preInit registers the app key and channel, turns SDK
 * logging off and uses manual page tracking. init switches logging on and page tracking to
 * automatic, starts the SDK, reports that the policy was granted and sets a static flag so later
 * init calls do nothing. denyPolicy reports a refusal instead and leaves the flag alone.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.galtaro.device.utils.DeviceIdHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import Strings.StringResolver;

public class Analytics {
    /**
     * Set only by init and checked at its start, so a second init call returns before touching the
     * SDK again.
     */
    public static boolean initialized = false;

    /**
     * Uses the DeviceIdHelper value as the channel, and falls back to a resolved string when that
     * value is empty or the lookup throws.
     */
    public static String getChannel(Context context) {
        try {
            String pkgName = DeviceIdHelper.getDeviceId(context) ;
            return TextUtils.isEmpty(pkgName) ? StringResolver.resolve("", "") : pkgName ;
        } catch (Exception e) {

        }
        return StringResolver.resolve("", "") ;
    }

    /**
     * Reads one entry from the app's manifest meta-data. If the lookup fails, or the meta-data
     * bundle is absent and throws on access, the exception is caught and the key is "".
     */
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return ai.metaData.getString(StringResolver.resolve("", ""));
        } catch (Exception e) {
            
        }
        return "" ;
    }

    public static void init(Context context, String channel) {
        if (initialized) {
            return;
        }
        UMConfigure.setLogEnabled(true);
        // Automatic page tracking
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // Initialize
        UMConfigure.init(context, getAppKey(context), channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        // Reporting the grant only after UMConfigure.init ties consent to the SDK that was just
        // started.
        UMConfigure.submitPolicyGrantResult(context, true);
        Analytics.initialized = true;
        
    }

    public static void denyPolicy(Context context) {
        UMConfigure.submitPolicyGrantResult(context, false);
    }

    /**
     * Uses manual page tracking until init changes it to automatic.
     */
    public static void preInit(Context context) {
        UMConfigure.preInit(context, getAppKey(context), getChannel(context));
        UMConfigure.setLogEnabled(false);
        // Manual Track
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }
}
