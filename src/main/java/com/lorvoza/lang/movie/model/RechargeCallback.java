/*
 * Prepares either a recharge order-status request or a next-recommendation request. Each handler
 * receives the captured text, the ResultCallback and the Request.
 */
package com.lorvoza.lang.movie.model;

import api.ResultCallback;

import com.lorvoza.lang.http.Request;

import kotlin.jvm.functions.Function1;

// 按 flavor 把请求转发到 RechargeViewModel 或 VideoDetailModel。
public final class RechargeCallback implements Function1 {

    public final int flavor;

    /**
     * Passed as-is to both handlers. What it must hold depends on the flavor, so the creator has
     * to supply the value that handler expects.
     */
    public final String text;
    public final ResultCallback callback;

    public RechargeCallback(String text, ResultCallback callback, int flavor) {
        this.flavor = flavor;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.flavor) {
            case 0: {
                return RechargeViewModel.requestOrderStatus(text, callback, (Request)p1);
            }
            default: {
                return VideoDetailModel.requestNextRecommend(text, callback, (Request)p1);
            }
        }
    }
}
