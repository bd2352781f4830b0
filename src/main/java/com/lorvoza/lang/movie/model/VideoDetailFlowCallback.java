/*
 * A Function1 adapter that binds a VideoDetailModel, by type, to its watch-time-float request and
 * handler or to its collect and cancel-collect success handlers.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.WatchTimeTaskFloatBean;

import kotlin.jvm.functions.Function1;

public final class VideoDetailFlowCallback implements Function1 {
    public final int type;
    public final VideoDetailModel model;

    public VideoDetailFlowCallback(VideoDetailModel videoDetailModel, int i) {
        this.type = i;
        this.model = videoDetailModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                return VideoDetailModel.handleWatchTimeFloat(this.model, (WatchTimeTaskFloatBean) p0);
            case 1:
                return VideoDetailModel.requestWatchTimeFloat(this.model, (Request) p0);
            case 2:
                // Collect results are passed uncast. Types 0 and 1 cast to WatchTimeTaskFloatBean
                // and Request, and any other type is routed to the cancel handler.
                return VideoDetailModel.onClickCollectSuccess(this.model, p0);
            default:
                return VideoDetailModel.onCancelCollectSuccess(this.model, p0);
        }
    }
}
