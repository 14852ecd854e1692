/* Stand-in for Pangle's TTAdConfig (Pangle's ad service can't be reached here): holds what it is given. */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    final String appId;
    final String appName;

    TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private int titleBarTheme;
        private boolean allowShowPageWhenScreenLock;
        private boolean supportMultiProcess;
        private boolean useTextureView;
        private int gdpr;
        private boolean debug;
        private int coppa;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder titleBarTheme(int titleBarTheme) {
            this.titleBarTheme = titleBarTheme;
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean allow) {
            this.allowShowPageWhenScreenLock = allow;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            this.supportMultiProcess = support;
            return this;
        }

        public Builder useTextureView(boolean use) {
            this.useTextureView = use;
            return this;
        }

        public Builder setGDPR(int gdpr) {
            this.gdpr = gdpr;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder coppa(int coppa) {
            this.coppa = coppa;
            return this;
        }

        /**
         * Only the app id and name reach the config; title-bar theme, screen-lock, multi-process,
         * texture-view, GDPR, debug and COPPA settings stay on the builder and are dropped,
         * whereas Pangle's TTAdConfig keeps them.
         */
        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
