/*
 * Pairs a parameter map with a ResultCallback for six request builders spread across
 * InBoxViewModel, LoginViewModel, RechargeViewModel, TaskModel and VideoDetailModel. Every branch
 * casts the argument to Request and forwards map, callback and request in that order, so only the
 * target changes with the variant. Variants 0 to 4 go to buildCancelRedPointCall, epTimeRequest,
 * requestNewThirdPay, getEmailCodeRequest and bindEmailRequest. Any other value, including 5, goes
 * to requestFeedBack.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import api.ResultCallback;

public final class ViewModelRequestFunction implements Function1 {
    // Selects which view model call this function forwards to.
    public final int variant;
    /**
     * Handed to the target untouched; invoke never calls it directly.
     */
    public final ResultCallback callback;
    public final HashMap params;

    public ViewModelRequestFunction(HashMap hashMap, ResultCallback resultCallback, int i) {
        this.variant = i;
        this.params = hashMap;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ResultCallback resultCallback = this.callback;
                Request request = (Request) obj;
                return InBoxViewModel.buildCancelRedPointCall(this.params, resultCallback, request);
            case 1:
                ResultCallback resultCallback2 = this.callback;
                Request request2 = (Request) obj;
                return LoginViewModel.epTimeRequest(this.params, resultCallback2, request2);
            case 2:
                ResultCallback resultCallback3 = this.callback;
                Request request3 = (Request) obj;
                return RechargeViewModel.requestNewThirdPay(this.params, resultCallback3, request3);
            case 3:
                ResultCallback resultCallback4 = this.callback;
                Request request4 = (Request) obj;
                return TaskModel.getEmailCodeRequest(this.params, resultCallback4, request4);
            case 4:
                ResultCallback resultCallback5 = this.callback;
                Request request5 = (Request) obj;
                return TaskModel.bindEmailRequest(this.params, resultCallback5, request5);
            default:
                ResultCallback resultCallback6 = this.callback;
                Request request6 = (Request) obj;
                return VideoDetailModel.requestFeedBack(this.params, resultCallback6, request6);
        }
    }
}
