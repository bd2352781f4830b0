// Stand-in for the video SDK's analytics holder (com.pandora.common.applog.AppLogWrapper): hands out
// one in-memory analytics instance that keeps the user id and sends nothing.
package com.pandora.common.applog;

import com.bytedance.applog.IAppLogInstance;

public final class AppLogWrapper {
    private static final IAppLogInstance INSTANCE = new IAppLogInstance() {
        private volatile String userUniqueId;

        @Override
        public void setUserUniqueID(String userUniqueId) {
            this.userUniqueId = userUniqueId;
        }

        @Override
        public String getUserUniqueID() {
            return userUniqueId;
        }
    };

    private AppLogWrapper() {}

    public static IAppLogInstance getAppLogInstance() {
        return INSTANCE;
    }
}
