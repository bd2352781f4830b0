/*
 * A Function1 adapter that carries a string id and a VideoDetailModel into one of three
 * VideoDetailModel methods chosen by type: the request builder, the collects-loaded handler or the
 * error handler. The two-argument constructor always sets type 0, so an instance built that way
 * only ever builds the movie-bean request.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.http.Request;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VideoDetailCallback2 implements Function1 {
    public final int type;
    public final String id;
    public final VideoDetailModel model;

    public VideoDetailCallback2(VideoDetailModel videoDetailModel, String str, int i) {
        this.type = i;
        this.id = str;
        this.model = videoDetailModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // The argument order varies: requestMovieBean takes the id first, and the other two take
        // the model first.
        switch (this.type) {
            case 0:
                VideoDetailModel videoDetailModel = this.model;
                return VideoDetailModel.requestMovieBean(this.id, videoDetailModel, (Request) p0);
            case 1:
                String str = this.id;
                return VideoDetailModel.onMovieCollectsLoaded(this.model, str, (List) p0);
            default:
                String str2 = this.id;
                return VideoDetailModel.onDealWithMovieError(this.model, str2, (BaseResponse) p0);
        }
    }

    public VideoDetailCallback2(String str, VideoDetailModel videoDetailModel) {
        this.type = 0;
        this.id = str;
        this.model = videoDetailModel;
    }
}
