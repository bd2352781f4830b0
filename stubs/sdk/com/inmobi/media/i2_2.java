// Stand-in for an internal of the InMobi ad SDK (com.inmobi, not served), called only from app.imageload.DispatchRunnable;
// ad services are not rebuilt, so it does nothing.
package com.inmobi.media;

import android.view.ViewGroup;

public class i2_2 {
    public static void a(i2_2 owner, ViewGroup parent, yd view) {
    }
}
