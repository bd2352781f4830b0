// Stand-in for the video SDK's analytics log (com.ss.ttvideoengine.log, not served), called only from
// app.imageload.DispatchRunnable; analytics are not rebuilt, so it sends nothing.
package com.ss.ttvideoengine.log;

import org.json.JSONObject;

public class AppLogTOBVer2 {
    public static void a(AppLogTOBVer2 log, String event, JSONObject params) {
    }
}
