/*
 * Handles both sides of fetching in-app subscriptions for RechargeViewModel. Flavor 0 receives the
 * Request, and any other flavor posts the resulting List.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;

import java.util.List;

import kotlin.jvm.functions.Function1;

// 按 flavor 把回调转发到 RechargeViewModel 的对应处理方法。
public final class RechargeRequestCallback implements Function1 {

    public final int flavor;

    /**
     * Passed as the first argument so that the static handlers act on this model instance.
     */
    public final RechargeViewModel host;

    public RechargeRequestCallback(RechargeViewModel host, int flavor) {
        this.flavor = flavor;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.flavor) {
            case 0: {
                return RechargeViewModel.requestInAppSubscribeList(host, (Request)p1);
            }
            default: {
                return RechargeViewModel.postInAppSubscribeList(host, (List)p1);
            }
        }
    }
}
