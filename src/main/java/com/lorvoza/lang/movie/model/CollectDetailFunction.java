/*
 * Adapts one of two VideoDetailModel static calls to the single-argument Function1 shape,
 * capturing a CollectDetailBean, the view model and a ResultCallback at construction. The
 * constructor used fixes the variant: the (bean, model, callback) order yields 0 and the (model,
 * bean, callback) order yields 1, so parameter order alone picks the behavior. invoke then casts
 * its argument to what that branch expects: a Request for the ad unlock request, or an
 * UnlockConfigEntity for the config result.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.CollectDetailBean;
import com.lorvoza.lang.movie.bean.UnlockConfigEntity;

import kotlin.jvm.functions.Function1;

import api.ResultCallback;

public final class CollectDetailFunction implements Function1 {
    // Selects which view model call this function forwards to.
    public final int variant;
    public final CollectDetailBean collectDetail;
    public final ResultCallback callback;
    public final VideoDetailModel viewModel;

    public CollectDetailFunction(CollectDetailBean collectDetailBean, VideoDetailModel videoDetailModel, ResultCallback resultCallback) {
        this.variant = 0;
        this.collectDetail = collectDetailBean;
        this.viewModel = videoDetailModel;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        ResultCallback resultCallback = this.callback;
        // Any non-zero variant takes the default branch, and only the second constructor sets one;
        // an argument of the wrong type for the branch fails at its cast with ClassCastException.
        switch (i) {
            case 0:
                CollectDetailBean collectDetailBean = this.collectDetail;
                Request request = (Request) obj;
                return VideoDetailModel.requestUnlockByAd(collectDetailBean, this.viewModel, resultCallback, request);
            default:
                VideoDetailModel videoDetailModel = this.viewModel;
                CollectDetailBean collectDetailBean2 = this.collectDetail;
                UnlockConfigEntity unlockConfigEntity = (UnlockConfigEntity) obj;
                return VideoDetailModel.onUnlockByAdConfig(videoDetailModel, collectDetailBean2, resultCallback, unlockConfigEntity);
        }
    }

    public CollectDetailFunction(VideoDetailModel videoDetailModel, CollectDetailBean collectDetailBean, ResultCallback resultCallback) {
        this.variant = 1;
        this.viewModel = videoDetailModel;
        this.collectDetail = collectDetailBean;
        this.callback = resultCallback;
    }
}
