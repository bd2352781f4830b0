/*
 * A Function1 adapter that carries a key, an index, a DownloadSelectModel and a MoviesBean, and
 * forwards the invoked argument with them to a static DownloadSelectModel method. The
 * constructor's parameter order fixes the type. The (key, index, model, bean) form gives type 0,
 * which passes a Request to requestCollectDetails. The (index, model, key, bean) form gives type
 * 1, which passes a List to onCollectDetailsLoaded.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.MoviesBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DownloadMovieCallback implements Function1 {
    public final int type;
    public final MoviesBean movieBean;
    public final DownloadSelectModel model;
    public final String key;
    public final int index;

    public DownloadMovieCallback(String str, int i, DownloadSelectModel downloadSelectModel, MoviesBean moviesBean) {
        this.type = 0;
        this.key = str;
        this.index = i;
        this.model = downloadSelectModel;
        this.movieBean = moviesBean;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Both constructors set type only to 0 or 1, so the default branch serves type 1. The
        // argument must match the cast for its type, or a ClassCastException is thrown.
        switch (this.type) {
            case 0:
                String str = this.key;
                int i = this.index;
                DownloadSelectModel downloadSelectModel = this.model;
                MoviesBean moviesBean = this.movieBean;
                return DownloadSelectModel.requestCollectDetails(str, i, downloadSelectModel, moviesBean, (Request) p0);
            default:
                String str2 = this.key;
                int i2 = this.index;
                DownloadSelectModel downloadSelectModel2 = this.model;
                MoviesBean moviesBean2 = this.movieBean;
                return DownloadSelectModel.onCollectDetailsLoaded(i2, downloadSelectModel2, str2, moviesBean2, (List) p0);
        }
    }

    public DownloadMovieCallback(int i, DownloadSelectModel downloadSelectModel, String str, MoviesBean moviesBean) {
        this.type = 1;
        this.index = i;
        this.model = downloadSelectModel;
        this.key = str;
        this.movieBean = moviesBean;
    }
}
