/*
 * A Function1 adapter that applies a stored flag and parameter map to the Request passed to
 * invoke. It routes to ForYouViewModel's like or cancel-like request builder by type.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class ForYouCallback implements Function1 {
    public final int type;
    public final boolean flag;
    public final HashMap params;

    public ForYouCallback(boolean z, HashMap hashMap, int i) {
        this.type = i;
        this.flag = z;
        this.params = hashMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Type 0 selects clickLikeRequest, and any other value selects cancelLikeRequest.
        switch (this.type) {
            case 0:
                HashMap hashMap = this.params;
                return ForYouViewModel.clickLikeRequest(this.flag, hashMap, (Request) p0);
            default:
                HashMap hashMap2 = this.params;
                return ForYouViewModel.cancelLikeRequest(this.flag, hashMap2, (Request) p0);
        }
    }
}
