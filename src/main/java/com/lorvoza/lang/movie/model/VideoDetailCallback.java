/*
 * Carries the full context of a VideoDetailModel wallet-and-buy step: the host, the collection
 * detail, a text value, three integers and the caller's ResultCallback. Flavor 0 hands these on
 * with a loaded WalletBean, and every other flavor with a Request, in the same argument order.
 */
package com.lorvoza.lang.movie.model;

import api.ResultCallback;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.CollectDetailBean;
import com.lorvoza.lang.movie.bean.WalletBean;

import kotlin.jvm.functions.Function1;

// 按 flavor 把回调转发到 VideoDetailModel 的对应处理方法。
public final class VideoDetailCallback implements Function1 {

    public final int flavor;

    public final VideoDetailModel host;
    public final CollectDetailBean collectDetail;
    public final String text;
    public final int position;
    public final int limit;
    public final int flags;
    public final ResultCallback callback;

    /**
     * Unlike the field order, flavor comes last here. Position, limit and flags are all int, so
     * swapping two of them at a call site compiles without any warning.
     */
    public VideoDetailCallback(VideoDetailModel host, CollectDetailBean collectDetail, String text, int position, int limit, int flags, ResultCallback callback, int flavor) {
        this.flavor = flavor;
        this.host = host;
        this.collectDetail = collectDetail;
        this.text = text;
        this.position = position;
        this.limit = limit;
        this.flags = flags;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.flavor) {
            case 0: {
                return VideoDetailModel.onWalletAndBuyLoaded(host, collectDetail, text, position, limit, flags, callback, (WalletBean)p1);
            }
            default: {
                return VideoDetailModel.requestWalletAndBuy(host, collectDetail, text, position, limit, flags, callback, (Request)p1);
            }
        }
    }
}
