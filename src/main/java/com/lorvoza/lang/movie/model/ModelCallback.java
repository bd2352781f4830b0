/*
 * Works as a shared dispatch table for static handlers in RechargeViewModel, StartModel,
 * TaskModel, VideoDetailModel and VipRechargeViewModel. It keeps only a ResultCallback and no
 * host, so each handler works from the payload and that callback alone. Flavors are grouped by
 * model in consecutive ranges, and success and error handlers usually sit next to each other.
 */
package com.lorvoza.lang.movie.model;

import api.ResultCallback;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.MoviesBean;
import com.lorvoza.lang.movie.bean.ServerOrderStatusBean;
import com.lorvoza.lang.movie.bean.UpdateBean;
import com.lorvoza.lang.movie.bean.WalletBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

// 按 flavor 把结果连同 callback 转发到各 Model 的对应处理方法。
public final class ModelCallback implements Function1 {

    /**
     * Ranges: 0-1 recharge order status, 2-7 StartModel open and update checks, 8-13 TaskModel
     * email, wallet and ad responses, 14-23 VideoDetailModel, and 24 plus the default
     * VipRechargeViewModel. Any value of 25 or more, or below 0, builds the member-info request.
     */
    public final int flavor;

    public final ResultCallback callback;

    /**
     * Unlike the other callbacks in this package, the flavor comes first in the argument order
     * here.
     */
    public ModelCallback(int flavor, ResultCallback callback) {
        this.flavor = flavor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.flavor) {
            case 0: {
                return RechargeViewModel.deliverOrderStatus(callback, (ServerOrderStatusBean)p1);
            }
            case 1: {
                return RechargeViewModel.notifyOrderStatusFailure(callback, (BaseResponse)p1);
            }
            case 2: {
                return StartModel.getOpenSuccess(callback, (List)p1);
            }
            case 3: {
                return StartModel.getOpenError(callback, (BaseResponse)p1);
            }
            case 4: {
                return StartModel.checkUpdateRequest(callback, (Request)p1);
            }
            case 5: {
                return StartModel.getOpenRequest(callback, (Request)p1);
            }
            case 6: {
                return StartModel.checkUpdateSuccess(callback, (UpdateBean)p1);
            }
            case 7: {
                return StartModel.checkUpdateError(callback, (BaseResponse)p1);
            }
            case 8: {
                // The Object casts always succeed, so these acknowledgement handlers receive any
                // payload, including null, without a cast failure.
                return TaskModel.onEmailCodeAck(callback, (Object)p1);
            }
            case 9: {
                return TaskModel.onEmailCodeResponse(callback, (BaseResponse)p1);
            }
            case 10: {
                return TaskModel.onBindEmailAck(callback, (Object)p1);
            }
            case 11: {
                return TaskModel.onBindEmailResponse(callback, (BaseResponse)p1);
            }
            // Flavors 9, 11, 12 and 13 all take a BaseResponse. Confusing them raises no cast
            // error; the wrong TaskModel handler simply runs.
            case 12: {
                return TaskModel.onWalletResponse(callback, (BaseResponse)p1);
            }
            case 13: {
                return TaskModel.onRefreshH5AdResponse(callback, (BaseResponse)p1);
            }
            case 14: {
                return VideoDetailModel.onNextRecommendLoaded(callback, (MoviesBean)p1);
            }
            case 15: {
                return VideoDetailModel.onNextRecommendError(callback, (BaseResponse)p1);
            }
            case 16: {
                return VideoDetailModel.onBuyVideoError(callback, (BaseResponse)p1);
            }
            case 17: {
                return VideoDetailModel.requestWallet(callback, (Request)p1);
            }
            case 18: {
                return VideoDetailModel.onWalletAndBuyError(callback, (BaseResponse)p1);
            }
            case 19: {
                return VideoDetailModel.onFeedBackSuccess(callback, (Object)p1);
            }
            case 20: {
                return VideoDetailModel.onRecommendLoaded(callback, (List)p1);
            }
            case 21: {
                return VideoDetailModel.onRecommendError(callback, (BaseResponse)p1);
            }
            case 22: {
                return VideoDetailModel.onWalletLoaded(callback, (WalletBean)p1);
            }
            case 23: {
                return VideoDetailModel.onWalletError(callback, (BaseResponse)p1);
            }
            case 24: {
                return VipRechargeViewModel.handleMemberList(callback, (List)p1);
            }
            default: {
                return VipRechargeViewModel.makeMemberInfoCall(callback, (Request)p1);
            }
        }
    }
}
