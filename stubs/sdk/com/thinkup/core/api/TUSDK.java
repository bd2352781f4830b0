// Stand-in for the ThinkUp ad SDK's entry point (com.thinkup.core.api.TUSDK). Initialising succeeds
// and keeps the app's id; the EU-traffic check answers from the device's country (PlainAd.isEuTraffic)
// on the main thread.
package com.thinkup.core.api;

import android.content.Context;

public final class TUSDK {
    private static volatile String appId;

    private TUSDK() {}

    public static void init(Context context, String appId, String appKey) {
        TUSDK.appId = appId;
    }

    public static boolean isInited() {
        return appId != null;
    }

    public static void checkIsEuTraffic(Context context, NetTrafficeCallback callback) {
        boolean eu = PlainAd.isEuTraffic(context);
        PlainAd.MAIN.post(() -> callback.onResultCallback(eu));
    }
}
