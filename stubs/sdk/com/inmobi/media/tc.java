// Stand-in for an internal of the InMobi ad SDK (com.inmobi, not served), called only from app.imageload.DispatchRunnable;
// ad services are not rebuilt, so it does nothing.
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;

public class tc {
    public static void a(C0_2 request, tc owner, InMobiAdRequestStatus status) {
    }
}
