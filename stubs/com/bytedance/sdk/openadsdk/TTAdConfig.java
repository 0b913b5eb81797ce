// Stand-in for the ad SDK's start configuration (com.bytedance.sdk.openadsdk.TTAdConfig) and its builder.
package com.bytedance.sdk.openadsdk;

/**
 * Settings stay in package-private fields with no getters, unlike the SDK's TTAdConfig, which
 * exposes getters such as getAppId.
 */
public class TTAdConfig {
    String appName;
    String appId;
    boolean useMediation;
    TTCustomController customController;
    boolean debug;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            config.useMediation = useMediation;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
