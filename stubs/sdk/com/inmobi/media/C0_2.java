// Stand-in for an internal of the InMobi ad SDK (com.inmobi, not served), called only from app.imageload.DispatchRunnable;
// ad services are not rebuilt, so it does nothing.
package com.inmobi.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class C0_2 {
    public static void a(C0_2 owner, Function0<Unit> onSuccess, Function1<Object, Unit> onFailure) {
    }
}
