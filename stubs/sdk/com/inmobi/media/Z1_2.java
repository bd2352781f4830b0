// Stand-in for an internal of the InMobi ad SDK (com.inmobi, not served), called only from app.imageload.DispatchRunnable;
// ad services are not rebuilt, so it does nothing.
package com.inmobi.media;

import android.os.Handler;

public class Z1_2 {
    public static void a(T1_2 owner, Z1_2 task, Handler handler) {
    }
}
