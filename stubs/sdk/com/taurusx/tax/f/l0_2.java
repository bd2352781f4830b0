// Stand-in for an internal of the TaurusX ad SDK (com.taurusx, not served), called only from
// app.imageload.DispatchRunnable; ad services are not rebuilt, so it does nothing.
package com.taurusx.tax.f;

import android.content.Context;
import java.util.concurrent.CountDownLatch;

public class l0_2 {
    public static void z(String[] result, Context context, CountDownLatch latch) {
    }
}
