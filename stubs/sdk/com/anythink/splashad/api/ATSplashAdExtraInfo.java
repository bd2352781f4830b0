// Stand-in for the AnyThink ad SDK's splash dismissal details (com.anythink.splashad.api.ATSplashAdExtraInfo):
// why the splash closed. A stand-in splash always closes because its time is up.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    public static final int DISMISS_TYPE_TIMEOVER = 1;

    public int getDismissType() {
        return DISMISS_TYPE_TIMEOVER;
    }
}
