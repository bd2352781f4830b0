// Stand-in for an AppsFlyer internal that the served af-android-sdk 6.13.0 does not have (its AFb1rSDK is
// another class), called only from app.imageload.DispatchRunnable; it does nothing.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFb1rSDK_2 {
    public static void f(AFb1rSDK owner, Context context, Intent intent) {
    }
}
