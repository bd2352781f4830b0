/*
 * A Function1 adapter that forwards one argument to a static DownloadSelectModel method, together
 * with a stored key, model and index. The constructor used decides the target. The (model, key,
 * index) form sets type 0 and routes a loaded MoviesBean. The (key, model, index) form sets type 1
 * and routes a Request.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.MoviesBean;

import kotlin.jvm.functions.Function1;

public final class DownloadCallback implements Function1 {
    public final int type;
    public final String key;
    public final DownloadSelectModel model;
    public final int index;

    public DownloadCallback(DownloadSelectModel downloadSelectModel, String str, int i) {
        this.type = 0;
        this.key = str;
        this.model = downloadSelectModel;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                String str = this.key;
                DownloadSelectModel downloadSelectModel = this.model;
                int i = this.index;
                // The argument order differs per target: onMovieLoaded takes the index first, and
                // requestMovie takes the key first.
                return DownloadSelectModel.onMovieLoaded(i, downloadSelectModel, str, (MoviesBean) p0);
            default:
                String str2 = this.key;
                DownloadSelectModel downloadSelectModel2 = this.model;
                int i2 = this.index;
                return DownloadSelectModel.requestMovie(str2, downloadSelectModel2, i2, (Request) p0);
        }
    }

    public DownloadCallback(String str, DownloadSelectModel downloadSelectModel, int i) {
        this.type = 1;
        this.key = str;
        this.model = downloadSelectModel;
        this.index = i;
    }
}
