/*
 * A Function1 adapter that pairs a CollectDetailBean with its VideoDetailModel and passes a
 * VideoLock result to one of two lock handlers. Type 0 routes to onVideoInfoLock and any other
 * value to onPreloadLockResult. Both receive the detail bean first, then the model, then the lock.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.movie.bean.CollectDetailBean;
import com.lorvoza.lang.movie.bean.VideoLock;

import kotlin.jvm.functions.Function1;

public final class VideoLockCallback implements Function1 {
    public final int type;
    /**
     * The detail the lock result is paired with. It is fixed when the callback is built.
     */
    public final CollectDetailBean detailBean;
    public final VideoDetailModel model;

    public VideoLockCallback(CollectDetailBean collectDetailBean, VideoDetailModel videoDetailModel, int i) {
        this.type = i;
        this.detailBean = collectDetailBean;
        this.model = videoDetailModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                CollectDetailBean collectDetailBean = this.detailBean;
                VideoDetailModel videoDetailModel = this.model;
                return VideoDetailModel.onVideoInfoLock(collectDetailBean, videoDetailModel, (VideoLock) p0);
            default:
                CollectDetailBean collectDetailBean2 = this.detailBean;
                VideoDetailModel videoDetailModel2 = this.model;
                return VideoDetailModel.onPreloadLockResult(collectDetailBean2, videoDetailModel2, (VideoLock) p0);
        }
    }
}
