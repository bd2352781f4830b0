// Stand-in for the video SDK's start-up settings (com.pandora.common.env.config.Config): the
// application, its identity and licence fields as the code sets them, and the on-demand settings.
// Only the context and the VodConfig are read by the other stand-ins; the rest is kept as given.
package com.pandora.common.env.config;

import android.content.Context;

public class Config {
    private final Builder values;

    private Config(Builder builder) {
        values = builder;
    }

    public Context getApplicationContext() {
        return values.context;
    }

    public VodConfig getVodConfig() {
        return values.vodConfig;
    }

    public String getAppID() {
        return values.appId;
    }

    public static class Builder {
        private Context context;
        private String appRegion;
        private String appId;
        private String appName;
        private String appChannel;
        private String appVersion;
        private String licenseUri;
        private VodConfig vodConfig;

        public Builder setApplicationContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAppRegion(String appRegion) {
            this.appRegion = appRegion;
            return this;
        }

        public Builder setAppID(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setLicenseUri(String licenseUri) {
            this.licenseUri = licenseUri;
            return this;
        }

        public Builder setVodConfig(VodConfig vodConfig) {
            this.vodConfig = vodConfig;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
