/*
 * Wraps seven LoginViewModel login steps as Function1 values that share one view model, parameter
 * map and ResultCallback. The caller-chosen variant selects the step. Variants 0, 1, 2, 4 and 5
 * receive a Request and build Google, plain or Facebook login calls. Variant 3 and the default,
 * meaning 6 or any value outside 0 to 5, receive a BaseResponse and hand it to the Google login or
 * token retry handlers. The two constructors differ only in parameter order and fill the same
 * fields.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.http.Request;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import api.ResultCallback;

public final class LoginRequestFunction implements Function1 {
    // Selects which view model call this function forwards to.
    public final int variant;
    public final ResultCallback callback;
    public final LoginViewModel viewModel;
    /**
     * Passed unchanged to every LoginViewModel call; this class neither reads nor modifies it.
     */
    public final HashMap vips;

    public LoginRequestFunction(LoginViewModel loginViewModel, HashMap hashMap, ResultCallback resultCallback, int i) {
        this.variant = i;
        this.viewModel = loginViewModel;
        this.vips = hashMap;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Request branches pass the map first and the view model second, while the
        // BaseResponse branches pass the view model first, matching each target's parameter list.
        switch (this.variant) {
            case 0:
                ResultCallback resultCallback = this.callback;
                Request request = (Request) obj;
                return LoginViewModel.googleLoginCall2(this.vips, this.viewModel, resultCallback, request);
            case 1:
                ResultCallback resultCallback2 = this.callback;
                Request request2 = (Request) obj;
                return LoginViewModel.reqLoginRequest(this.vips, this.viewModel, resultCallback2, request2);
            case 2:
                ResultCallback resultCallback3 = this.callback;
                Request request3 = (Request) obj;
                return LoginViewModel.faceBookLoginCall(this.vips, this.viewModel, resultCallback3, request3);
            case 3:
                LoginViewModel loginViewModel = this.viewModel;
                HashMap hashMap = this.vips;
                ResultCallback resultCallback4 = this.callback;
                BaseResponse baseResponse = (BaseResponse) obj;
                return LoginViewModel.googleLoginRetry(loginViewModel, hashMap, resultCallback4, baseResponse);
            case 4:
                ResultCallback resultCallback5 = this.callback;
                Request request4 = (Request) obj;
                return LoginViewModel.faceBookLoginRequest(this.vips, this.viewModel, resultCallback5, request4);
            case 5:
                ResultCallback resultCallback6 = this.callback;
                Request request5 = (Request) obj;
                return LoginViewModel.googleLoginCall(this.vips, this.viewModel, resultCallback6, request5);
            default:
                LoginViewModel loginViewModel2 = this.viewModel;
                HashMap hashMap2 = this.vips;
                ResultCallback resultCallback7 = this.callback;
                BaseResponse baseResponse2 = (BaseResponse) obj;
                return LoginViewModel.googleTokenRetry(loginViewModel2, hashMap2, resultCallback7, baseResponse2);
        }
    }

    /**
     * Same as the first constructor with the map and view model arguments swapped, so either order
     * builds an identical object.
     */
    public LoginRequestFunction(HashMap hashMap, LoginViewModel loginViewModel, ResultCallback resultCallback, int i) {
        this.variant = i;
        this.vips = hashMap;
        this.viewModel = loginViewModel;
        this.callback = resultCallback;
    }
}
