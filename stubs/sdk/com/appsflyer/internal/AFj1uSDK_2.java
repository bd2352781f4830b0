// Stand-in for an AppsFlyer internal that the served af-android-sdk 6.13.0 does not have (its AFj1uSDK is
// another class), called only from app.imageload.DispatchRunnable; it does nothing.
package com.appsflyer.internal;

public class AFj1uSDK_2 {
    public static void e(AFj1uSDK owner, AFi1eSDK values, Runnable next) {
    }
}
