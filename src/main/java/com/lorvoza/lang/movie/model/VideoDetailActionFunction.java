/*
 * Ties the VideoDetailModel video collect flow to one captured view model, video key and Boolean
 * flag. Variant 0 receives the Request and builds the collect call, variant 1 receives the
 * MoviesBean result, and any other variant receives the BaseResponse error. Three instances built
 * with the same values can therefore cover a request and both of its outcomes.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.MoviesBean;

import kotlin.jvm.functions.Function1;

public final class VideoDetailActionFunction implements Function1 {
    // Selects which view model call this function forwards to.
    public final int variant;
    public final Boolean flag;
    public final String videoKey;
    public final VideoDetailModel viewModel;

    public VideoDetailActionFunction(VideoDetailModel videoDetailModel, String str, Boolean bool, int i) {
        this.variant = i;
        this.viewModel = videoDetailModel;
        this.videoKey = str;
        this.flag = bool;
    }

    @Override
    public final Object invoke(Object obj) {
        // The request branch passes the key before the view model, and the two result branches use
        // the reverse order, matching each target's signature.
        switch (this.variant) {
            case 0:
                Boolean bool = this.flag;
                Request request = (Request) obj;
                return VideoDetailModel.requestVideoCollect(this.videoKey, this.viewModel, bool, request);
            case 1:
                Boolean bool2 = this.flag;
                MoviesBean moviesBean = (MoviesBean) obj;
                return VideoDetailModel.onVideoCollectMovie(this.viewModel, this.videoKey, bool2, moviesBean);
            default:
                Boolean bool3 = this.flag;
                BaseResponse baseResponse = (BaseResponse) obj;
                return VideoDetailModel.onVideoCollectError(this.viewModel, this.videoKey, bool3, baseResponse);
        }
    }

    /**
     * Shorthand for variant 0, taking the key and model in swapped order.
     */
    public VideoDetailActionFunction(String str, VideoDetailModel videoDetailModel, Boolean bool) {
        this.variant = 0;
        this.videoKey = str;
        this.viewModel = videoDetailModel;
        this.flag = bool;
    }
}
