/*
 * A dispatch table of thirty handlers, each taking a ResultCallback plus one argument and chosen
 * by the integer variant. Each case casts the argument to what its target expects: BaseResponse
 * for error paths, Request for request builders such as memberInfoRequest or setupCheckIpRequest,
 * and a bean, List, Integer or Boolean for success results. Variants are grouped by owner: 0 and 1
 * go to InBoxViewModel, 2 to 15 to LoginViewModel, 16 to 22 to MainModel, 23 to MineViewModel, and
 * 24 onward to RechargeViewModel. A variant paired with the wrong argument type throws
 * ClassCastException when invoke runs.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.AppConfigBean;
import com.lorvoza.lang.movie.bean.ExceptionBodyEntity;
import com.lorvoza.lang.movie.bean.GoogleInstallReferrerBean;
import com.lorvoza.lang.movie.bean.HomeFloatingBean;
import com.lorvoza.lang.movie.bean.PreOrderEntity;
import com.lorvoza.lang.movie.bean.ThirdPayPreOrderBean;
import com.lorvoza.lang.movie.bean.UpdateBean;
import com.lorvoza.lang.movie.bean.WhatsAppPopConfig;

import java.util.List;

import kotlin.jvm.functions.Function1;

import api.ResultCallback;

public final class ViewModelResponseDispatcher implements Function1 {
    // Selects which view model call this function forwards to.
    public final int variant;
    /**
     * The only captured state; every branch receives this same callback, so each instance binds
     * one variant to one callback.
     */
    public final ResultCallback callback;

    public ViewModelResponseDispatcher(int i, ResultCallback resultCallback) {
        this.variant = i;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // The argument reaches the success handler without a cast, so any result type is
            // accepted.
            case 0:
                return InBoxViewModel.onCancelRedPointSuccess(this.callback, obj);
            case 1:
                return InBoxViewModel.onCancelRedPointFailure(this.callback, (BaseResponse) obj);
            case 2:
                return LoginViewModel.socialConfigResult(this.callback, (WhatsAppPopConfig) obj);
            case 3:
                return LoginViewModel.socialConfigError(this.callback, (BaseResponse) obj);
            case 4:
                return LoginViewModel.memberInfoRequest(this.callback, (Request) obj);
            case 5:
                return LoginViewModel.googleInstallReferrerResult(this.callback, (GoogleInstallReferrerBean) obj);
            // A null result passes the Integer cast and reaches epTimeResult as null.
            case 6:
                return LoginViewModel.epTimeResult(this.callback, (Integer) obj);
            case 7:
                return LoginViewModel.reqLoginError(this.callback, (BaseResponse) obj);
            case 8:
                return LoginViewModel.appConfigResult(this.callback, (AppConfigBean) obj);
            case 9:
                return LoginViewModel.googleLoginError(this.callback, (BaseResponse) obj);
            case 10:
                return LoginViewModel.appConfigRequest(this.callback, (Request) obj);
            case 11:
                return LoginViewModel.faceBookLoginError(this.callback, (BaseResponse) obj);
            case 12:
                return LoginViewModel.socialConfigRequest(this.callback, (Request) obj);
            case 13:
                return LoginViewModel.memberListResult(this.callback, (List) obj);
            case 14:
                return LoginViewModel.memberInfoError(this.callback, (BaseResponse) obj);
            case 15:
                return LoginViewModel.encryptKeyError(this.callback, (BaseResponse) obj);
            // The MainModel handlers begin here; the IP check result arrives as a Boolean, which a
            // null also passes.
            case 16:
                return MainModel.onIpChecked(this.callback, (Boolean) obj);
            case 17:
                return MainModel.setupCheckIpRequest(this.callback, (Request) obj);
            case 18:
                return MainModel.onUpdateLoaded(this.callback, (UpdateBean) obj);
            case 19:
                return MainModel.onFloatingDetailLoaded(this.callback, (HomeFloatingBean) obj);
            case 20:
                return MainModel.onFloatingDetailError(this.callback, (BaseResponse) obj);
            case 21:
                return MainModel.onCheckIpError(this.callback, (BaseResponse) obj);
            case 22:
                return MainModel.setupCheckUpdateRequest(this.callback, (Request) obj);
            // The reward code result is typed as ExceptionBodyEntity, unlike the BaseResponse used
            // by the error branches.
            case 23:
                return MineViewModel.handleRewardCodeResult(this.callback, (ExceptionBodyEntity) obj);
            case 24:
                return RechargeViewModel.deliverPreOrderEntity(this.callback, (PreOrderEntity) obj);
            case 25:
                return RechargeViewModel.onRecallReceiveResponse(this.callback, (BaseResponse) obj);
            case 26:
                return RechargeViewModel.retainConfigFailed(this.callback, (BaseResponse) obj);
            case 27:
                return RechargeViewModel.oldThirdPayFailed(this.callback, (BaseResponse) obj);
            case 28:
                return RechargeViewModel.deliverThirdPayOrder(this.callback, (ThirdPayPreOrderBean) obj);
            // Handles variant 29 and also any value outside 0 to 28, including negatives, so an
            // out-of-range variant silently lands here and needs a BaseResponse argument.
            default:
                return RechargeViewModel.thirdPayFailed(this.callback, (BaseResponse) obj);
        }
    }
}
