// Stand-in for the ad SDK's privacy controller (com.bytedance.sdk.openadsdk.TTCustomController): the app
// says through it which device data the SDK may use.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import java.util.Map;

public abstract class TTCustomController {
    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseWriteExternal();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUsePermissionRecordAudio();

    public abstract boolean isCanUseMessage();

    public abstract boolean isCanUseAndroidId();

    public abstract boolean alist();

    public abstract Map userPrivacyConfig();

    public abstract MediationPrivacyConfig getMediationPrivacyConfig();
}
