/*
 * Defers one of three model calls until the argument arrives, keeping captured values in untyped
 * fields whose meaning depends on the variant. The five-argument constructor takes the variant
 * from its last parameter and serves the HomeViewModel banner request (0) and the TaskModel extra
 * ad request (1). The four-argument constructor fixes variant 2 for
 * VideoDetailModel.requestVideoInfo. Each branch casts the fields back to the types its target
 * needs.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.frame.BaseViewModel;
import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.CollectDetailBean;
import com.lorvoza.lang.movie.bean.HomeTabListBean;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class DeferredRequestFunction implements Function1 {
    // Selects which view model call this function forwards to.
    public final int variant;
    /**
     * Holds a Function1 for variant 0, a Boolean for variant 1 and the VideoDetailModel for
     * variant 2.
     */
    public final Object extra;
    public final Object argument;
    public final int position;
    /**
     * For variant 2 this holds the CollectDetailBean rather than a view model; the default branch
     * of invoke relies on that swap when it casts.
     */
    public final Object viewModel;

    public DeferredRequestFunction(int i, Object obj, BaseViewModel baseViewModel, Object obj2, int i2) {
        this.variant = i2;
        this.position = i;
        this.argument = obj;
        this.viewModel = baseViewModel;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Function1 function1 = (Function1) this.extra;
                Request request = (Request) obj;
                return HomeViewModel.onBannerRequest(this.position, (HomeTabListBean) this.argument, (HomeViewModel) this.viewModel, function1, request);
            case 1:
                Boolean bool = (Boolean) this.extra;
                Request request2 = (Request) obj;
                return TaskModel.onTaskExtraAdRequest(this.position, (String) this.argument, (TaskModel) this.viewModel, bool, request2);
            default:
                int i = this.position;
                Request request3 = (Request) obj;
                return VideoDetailModel.requestVideoInfo((HashMap) this.argument, (CollectDetailBean) this.viewModel, (VideoDetailModel) this.extra, i, request3);
        }
    }

    /**
     * Puts the bean in viewModel and the model in extra, matching the casts in the default branch.
     */
    public DeferredRequestFunction(HashMap hashMap, CollectDetailBean collectDetailBean, VideoDetailModel videoDetailModel, int i) {
        this.variant = 2;
        this.argument = hashMap;
        this.viewModel = collectDetailBean;
        this.extra = videoDetailModel;
        this.position = i;
    }
}
