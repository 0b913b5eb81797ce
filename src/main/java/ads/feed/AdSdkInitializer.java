/*
 * Lazily creates one process-wide initializer and drives the ad SDK start-up through it. init
 * returns early if the SDK is ready or a start is in progress. Otherwise it checks the stored app
 * id, builds a mediation-enabled config whose custom controller answers false to every device-data
 * permission it overrides, and starts the SDK. The two volatile flags record progress and are
 * cleared by the start callback, by a thrown error, or by reset. Each outcome reaches the caller
 * through invokeCallback, except a call made while a start is in progress, which returns without
 * notifying its callback.
 */
package ads.feed;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.galtaro.device.utils.ConfigText;
import com.nirvana.tools.core.AppUtils;

import java.util.HashMap;
import java.util.Map;

import Strings.StringResolver;

public class AdSdkInitializer {
    // 单例模式相关
    public static volatile AdSdkInitializer instance;
    /**
     * getInstance passes the application context here, so the singleton does not keep a reference
     * to an activity.
     */
    public final Context appContext;

    // 状态标志位
    public volatile boolean isInitialized = false;
    /**
     * Set true just before SDK init and cleared on success, failure, a thrown error or reset;
     * while it is true, init returns without calling its callback.
     */
    public volatile boolean isInitializing = false;

    public static final String TAG = StringResolver.resolve("", "");

    public AdSdkInitializer(Context ctx) {
        this.appContext = ctx;
    }

    /**
     * Double-checked locking on the volatile field yields one instance; once it exists, the
     * context given on later calls is not used, but a null context still throws
     * IllegalArgumentException.
     */
    public static AdSdkInitializer getInstance(Context ctx) {
        if (ctx == null) {
            throw new IllegalArgumentException(StringResolver.resolve("", ""));
        }

        Context appCtx = ctx.getApplicationContext();
        if (instance == null) {
            synchronized (AdSdkInitializer.class) {
                if (instance == null) {
                    instance = new AdSdkInitializer(appCtx);
                }
            }
        }
        return instance;
    }


    /**
     * Each call builds a new controller; every boolean permission method overridden here returns
     * false, and the mediation config does not limit personalised ads.
     */
    public static TTCustomController createCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean isCanUseMessage() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean alist() {
                return false;
            }

            @Override
            public Map userPrivacyConfig() {
                Map map = new HashMap();
                // userPrivacyConfig hands the SDK a fresh one-entry map on every call.
                map.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                return map;
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return false;
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        // Defers to the MediationPrivacyConfig default rather than choosing a
                        // value.
                        return super.isProgrammaticRecommend();
                    }

                };
            }
        };
    }

    /**
     * Both the local flag and the SDK's own readiness must hold, so after reset() this is false
     * and the next init runs SDK init and start again.
     */
    public boolean isReady() {
        return isInitialized && TTAdSdk.isSdkReady();
    }

    public final TTAdConfig buildConfig() {
        Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + AppUtils.getAppName(appContext));

        // The app id comes from the same stored value init has just checked, and debug output is
        // turned off.
        return new TTAdConfig.Builder()
                .appName(AppUtils.getAppName(appContext))
                .appId(ConfigText.getStoredValue())
                .useMediation(true)
                .customController(createCustomController())
                .debug(false)
                .build();
    }

    public Context getContext() {
        return appContext;
    }

    public void init(TTAdSdk.Callback callback) {
        if (isReady()) {
            Log.d(TAG, StringResolver.resolve("", ""));
            invokeCallback(callback, true, 0, null);
            return;
        }

        if (isInitializing) {
            Log.w(TAG, StringResolver.resolve("", ""));
            return;
        }

        // Blank ids are rejected before any flag changes: "  " trims to length 0 and fails with
        // code -10001.
        String appId = ConfigText.getStoredValue();
        if (appId == null || appId.trim().length() == 0) {
            String errorMsg = StringResolver.resolve("", "");
            Log.e(TAG, errorMsg);
            invokeCallback(callback, false, -10001, errorMsg);
            return;
        }

        try {
            // The flag is set inside the try so that a Throwable from buildConfig, init or start
            // is caught and clears it again.
            isInitializing = true;
            // 构建配置并初始化SDK
            TTAdConfig config = buildConfig();
            TTAdSdk.init(appContext, config);

            // 启动SDK并处理回调
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    isInitialized = true;
                    isInitializing = false;
                    invokeCallback(callback, true, 0, null);
                }

                @Override
                public void fail(int errorCode, String errorMsg) {
                    isInitialized = false;
                    isInitializing = false;
                    Log.e(StringResolver.resolve("", ""), errorCode + StringResolver.resolve("", "") + errorMsg);
                    invokeCallback(callback, false, errorCode, errorMsg);
                }
            });

        } catch (Throwable e) {
            isInitializing = false;
            // Thrown errors are reported with code -999; a null exception message is appended as
            // the text "null".
            invokeCallback(callback, false, -999, StringResolver.resolve("", "") + e.getMessage());
        }
    }

    /**
     * Clears only the local flags and makes no SDK call, so isReady is false until init succeeds
     * again.
     */
    public void reset() {
        isInitialized = false;
        isInitializing = false;
    }

    /**
     * Single dispatch point for all outcomes; a null callback is skipped, and errorCode and
     * errorMsg are used only on failure.
     */
    public final void invokeCallback(TTAdSdk.Callback callback, boolean success, int errorCode, String errorMsg) {
        if (callback == null) return;
        if (success) {
            callback.success();
        } else {
            callback.fail(errorCode, errorMsg);
        }
    }
}
