// Stand-in for the ThinkUp ad SDK's splash dismissal details (com.thinkup.splashad.api.TUSplashAdExtraInfo):
// why the splash closed. A stand-in splash always closes because its time is up.
package com.thinkup.splashad.api;

public class TUSplashAdExtraInfo {
    public static final int DISMISS_TYPE_TIMEOVER = 1;

    public int getDismissType() {
        return DISMISS_TYPE_TIMEOVER;
    }
}
