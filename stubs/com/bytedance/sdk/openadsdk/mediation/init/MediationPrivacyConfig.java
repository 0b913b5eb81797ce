// Stand-in for the ad SDK's mediation privacy settings (com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig).
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class MediationPrivacyConfig {
    public boolean isLimitPersonalAds() {
        return false;
    }

    public boolean isProgrammaticRecommend() {
        return true;
    }
}
