/*
 * A Function1 adapter that sends a HomeMoreModel's more-content result to its success handler or
 * its error handler, chosen by type.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.BaseResponse;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class HomeMoreCallback implements Function1 {
    public final int type;
    public final HomeMoreModel model;

    public HomeMoreCallback(HomeMoreModel homeMoreModel, int i) {
        this.type = i;
        this.model = homeMoreModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Type 0 expects an ArrayList of content. Any other type expects a BaseResponse.
        switch (this.type) {
            case 0:
                return HomeMoreModel.onMoreContentSuccess(this.model, (ArrayList) p0);
            default:
                return HomeMoreModel.onMoreContentError(this.model, (BaseResponse) p0);
        }
    }
}
