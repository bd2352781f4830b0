/*
 * Holds a parameter map and a VideoDetailModel for one of two collect requests. Variant 0 hands
 * the incoming Request to requestClickCollect, and any other variant hands it to
 * requestCancelCollect. The map is stored as given rather than copied, so changes made to it after
 * construction are visible when invoke runs.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class VideoDetailRequestFunction implements Function1 {
    // Selects which view model call this function forwards to.
    public final int variant;
    public final HashMap params;
    public final VideoDetailModel viewModel;

    public VideoDetailRequestFunction(HashMap hashMap, VideoDetailModel videoDetailModel, int i) {
        this.variant = i;
        this.params = hashMap;
        this.viewModel = videoDetailModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                VideoDetailModel videoDetailModel = this.viewModel;
                Request request = (Request) obj;
                return VideoDetailModel.requestClickCollect(this.params, videoDetailModel, request);
            default:
                VideoDetailModel videoDetailModel2 = this.viewModel;
                Request request2 = (Request) obj;
                return VideoDetailModel.requestCancelCollect(this.params, videoDetailModel2, request2);
        }
    }
}
