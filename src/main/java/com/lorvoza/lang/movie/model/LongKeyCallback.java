/*
 * A Function1 adapter that pairs a long id with one extra value whose meaning depends on type. It
 * forwards a Request to a TaskModel or VideoDetailModel builder.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;

import api.ResultCallback;
import kotlin.jvm.functions.Function1;

public final class LongKeyCallback implements Function1 {
    public final int type;
    public final long id;
    /**
     * This is a String for type 0 and a ResultCallback for any other type. A mismatch fails at the
     * cast in invoke.
     */
    public final Object extra;

    public LongKeyCallback(int i, long j, Object obj) {
        this.type = i;
        this.id = j;
        this.extra = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                String str = (String) this.extra;
                return TaskModel.starH5AdRequest(this.id, str, (Request) p0);
            default:
                ResultCallback resultCallback = (ResultCallback) this.extra;
                return VideoDetailModel.requestRecommend(this.id, resultCallback, (Request) p0);
        }
    }
}
