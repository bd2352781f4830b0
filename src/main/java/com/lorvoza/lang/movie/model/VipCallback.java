/*
 * Routes MyVipModel callbacks for refreshing the VIP list and for cancelling, with the host passed
 * first to each handler.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.http.Request;

import java.util.List;

import kotlin.jvm.functions.Function1;

// 按 flavor 把回调转发到 MyVipModel 的对应处理方法。
public final class VipCallback implements Function1 {

    public final int flavor;

    public final MyVipModel host;

    public VipCallback(MyVipModel host, int flavor) {
        this.flavor = flavor;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.flavor) {
            case 0: {
                return MyVipModel.handleRefreshList(host, (List)p1);
            }
            case 1: {
                return MyVipModel.handleRefreshRequest(host, (Request)p1);
            }
            case 2: {
                // The Boolean cast lets a null result through. Flavors 3 and above, and negative
                // values, are treated as cancel errors carrying a BaseResponse.
                return MyVipModel.handleCancelResult(host, (Boolean)p1);
            }
            default: {
                return MyVipModel.handleCancelError(host, (BaseResponse)p1);
            }
        }
    }
}
