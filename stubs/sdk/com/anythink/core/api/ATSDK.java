// Stand-in for the AnyThink ad SDK's entry point (com.anythink.core.api.ATSDK). Initialising succeeds and
// keeps the app's id; the EU-traffic check answers from the device's country (PlainAd.isEuTraffic) on
// the main thread. There is no consent dialog here: the data level stays the SDK's starting level
// (0, personalised), and showing the dialog closes it at once with that level.
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;

import com.thinkup.core.api.PlainAd;

public final class ATSDK {
    public static final int PERSONALIZED = 0;
    private static volatile String appId;

    private ATSDK() {}

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    public static boolean isInited() {
        return appId != null;
    }

    public static void checkIsEuTraffic(Context context, NetTrafficeCallback callback) {
        boolean eu = PlainAd.isEuTraffic(context);
        PlainAd.MAIN.post(() -> callback.onResultCallback(eu));
    }

    public static int getGDPRDataLevel(Context context) {
        return PERSONALIZED;
    }

    public static void showGDPRConsentDialog(Activity activity, ATGDPRConsentDismissListener listener) {
        PlainAd.MAIN.post(() -> listener.onDismiss(new ATGDPRConsentDismissListener.ConsentDismissInfo(PERSONALIZED)));
    }
}
