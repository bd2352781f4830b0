/*
 * A Function1 adapter that binds a ForYouViewModel to either its find-movies request builder or
 * its result handler, depending on type.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.FindListMovieBean;

import kotlin.jvm.functions.Function1;

public final class ForYouListCallback implements Function1 {
    public final int type;
    public final ForYouViewModel model;

    public ForYouListCallback(ForYouViewModel forYouViewModel, int i) {
        this.type = i;
        this.model = forYouViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Type 0 expects a FindListMovieBean result. Any other type expects a Request to
        // configure.
        switch (this.type) {
            case 0:
                return ForYouViewModel.onFindMoviesResult(this.model, (FindListMovieBean) p0);
            default:
                return ForYouViewModel.getFindMoviesRequest(this.model, (Request) p0);
        }
    }
}
