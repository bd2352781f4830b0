/*
 * Sends attribution-related payloads to three static LoginViewModel handlers, with the stored host
 * passed first.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.ClipBoardCheckStatusBean;

import kotlin.jvm.functions.Function1;

// 按 flavor 把回调转发到 LoginViewModel 的对应处理方法。
public final class LoginCallback implements Function1 {

    public final int flavor;

    public final LoginViewModel host;

    public LoginCallback(LoginViewModel host, int flavor) {
        this.flavor = flavor;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.flavor) {
            case 0: {
                // The campaign result is forwarded without a cast, so this handler receives any
                // payload type, including null.
                return LoginViewModel.attributeCampaignResult(host, p1);
            }
            case 1: {
                return LoginViewModel.attributionStatusResult(host, (ClipBoardCheckStatusBean)p1);
            }
            // Every flavor other than 0 and 1 treats the payload as the Request for the
            // attribution step.
            default: {
                return LoginViewModel.attributionRequest(host, (Request)p1);
            }
        }
    }
}
