// Stand-in for small platform-call helpers that R8 put into an ad SDK class (obfuscated name
// com.mbridge.msdk.foundation.webview.d_2), with the ones that the app's code calls: n asks the
// launcher to pin an app widget, b makes the notification channel that the app's push notifications
// are posted to ("fcm_default_channel").
package com.mbridge.msdk.foundation.webview;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

public final class d_2 {
    private d_2() {}

    public static boolean n(AppWidgetManager manager, ComponentName provider) {
        return manager.requestPinAppWidget(provider, null, null);
    }

    public static NotificationChannel b() {
        return new NotificationChannel("fcm_default_channel", "fcm_default_channel", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
