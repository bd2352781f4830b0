// Stand-in for an internal of the InMobi ad SDK (com.inmobi, not served), called only from app.imageload.DispatchRunnable;
// ad services are not rebuilt, so it does nothing.
package com.inmobi.media;

import android.view.ViewGroup;

public class L7_2 {
    public static void a(L7_2 owner, R7_2 item, ViewGroup parent) {
    }
}
