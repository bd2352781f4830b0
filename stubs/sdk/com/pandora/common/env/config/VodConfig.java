// Stand-in for the video SDK's on-demand settings (com.pandora.common.env.config.VodConfig): where the
// video cache lives and how large it may grow. The download and preload stand-ins write into this
// directory.
package com.pandora.common.env.config;

import android.content.Context;

public class VodConfig {
    private final Context context;
    private final String cacheDirPath;
    private final long maxCacheSize;

    private VodConfig(Builder builder) {
        context = builder.context;
        cacheDirPath = builder.cacheDirPath;
        maxCacheSize = builder.maxCacheSize;
    }

    public Context getContext() {
        return context;
    }

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public long getMaxCacheSize() {
        return maxCacheSize;
    }

    public static class Builder {
        private final Context context;
        private String cacheDirPath;
        private long maxCacheSize;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCacheDirPath(String cacheDirPath) {
            this.cacheDirPath = cacheDirPath;
            return this;
        }

        public Builder setMaxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public VodConfig build() {
            return new VodConfig(this);
        }
    }
}
