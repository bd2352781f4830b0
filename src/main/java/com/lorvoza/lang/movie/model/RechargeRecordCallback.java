/*
 * Routes RechargeRecordModel callbacks across nine flavors. These cover request setup for four
 * record kinds and the handling of their loaded lists. Flavors 4 to 7 receive a Request. The
 * result flavors receive a List, apart from flavor 2, which clears transition VIP records given a
 * BaseResponse.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.http.Request;

import java.util.List;

import kotlin.jvm.functions.Function1;

// 按 flavor 把回调转发到 RechargeRecordModel 的对应处理方法。
public final class RechargeRecordCallback implements Function1 {

    public final int flavor;

    public final RechargeRecordModel host;

    public RechargeRecordCallback(RechargeRecordModel host, int flavor) {
        this.flavor = flavor;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        // Flavors 0, 1, 3 and the default all cast to List, so a request flavor must be matched to
        // its result flavor by the creator. For example, the transition record request is flavor
        // 4, and its result goes through the default, which flavor 8 or any other unlisted value
        // reaches.
        switch (this.flavor) {
            case 0: {
                return RechargeRecordModel.onRechargeRecordLoaded(host, (List)p1);
            }
            case 1: {
                return RechargeRecordModel.onTransitionVipRecordLoaded(host, (List)p1);
            }
            case 2: {
                return RechargeRecordModel.clearTransitionVipRecord(host, (BaseResponse)p1);
            }
            case 3: {
                return RechargeRecordModel.onTransitionBonusRecordLoaded(host, (List)p1);
            }
            case 4: {
                return RechargeRecordModel.setupTransitionRecordRequest(host, (Request)p1);
            }
            case 5: {
                return RechargeRecordModel.setupRechargeRecordRequest(host, (Request)p1);
            }
            case 6: {
                return RechargeRecordModel.setupTransitionBonusRecordRequest(host, (Request)p1);
            }
            case 7: {
                return RechargeRecordModel.setupTransitionVipRecordRequest(host, (Request)p1);
            }
            default: {
                return RechargeRecordModel.onTransitionRecordLoaded(host, (List)p1);
            }
        }
    }
}
