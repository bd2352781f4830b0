/*
 * Routes login callbacks to seven static LoginViewModel handlers. Each handler gets the host
 * model, the ResultCallback captured at construction and the payload. Five flavors take a
 * UserDataBean, flavor 2 takes a Request, and the default takes an EncryptKeyBean.
 */
package com.lorvoza.lang.movie.model;

import api.ResultCallback;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.EncryptKeyBean;
import com.lorvoza.lang.movie.bean.UserDataBean;

import kotlin.jvm.functions.Function1;

// 按 flavor 把回调转发到 LoginViewModel 的对应处理方法。
public final class LoginUserCallback implements Function1 {

    public final int flavor;

    public final LoginViewModel host;
    /**
     * Passed unchanged to whichever handler runs. The same caller-side callback is therefore
     * reached on every login, token and key step.
     */
    public final ResultCallback callback;

    public LoginUserCallback(LoginViewModel host, ResultCallback callback, int flavor) {
        this.flavor = flavor;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        // Flavors 0, 1, 3, 4 and 5 all cast to UserDataBean, so a wrong one of these runs the
        // wrong handler without any cast failure. Any value from 6 upward, or below 0, is treated
        // as an encrypt-key result.
        switch (this.flavor) {
            case 0: {
                return LoginViewModel.reqLoginSuccess(host, callback, (UserDataBean)p1);
            }
            case 1: {
                return LoginViewModel.googleLoginSuccess(host, callback, (UserDataBean)p1);
            }
            case 2: {
                return LoginViewModel.encryptKeyRequest(host, callback, (Request)p1);
            }
            case 3: {
                return LoginViewModel.faceBookLoginSuccess(host, callback, (UserDataBean)p1);
            }
            case 4: {
                return LoginViewModel.googleTokenResult(host, callback, (UserDataBean)p1);
            }
            case 5: {
                return LoginViewModel.faceBookTokenResult(host, callback, (UserDataBean)p1);
            }
            default: {
                return LoginViewModel.encryptKeyResult(host, callback, (EncryptKeyBean)p1);
            }
        }
    }
}
