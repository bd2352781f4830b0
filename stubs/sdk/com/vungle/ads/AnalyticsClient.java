// Stand-in for part of the Vungle ad SDK (com.vungle, not served), called only from app.imageload.DispatchRunnable;
// ad services are not rebuilt, so it does nothing.
package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public class AnalyticsClient {
    public static void c(Sdk.SDKError.Reason reason, String message, LogEntry entry) {
    }
}
