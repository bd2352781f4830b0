/*
 * Routes WalletModel's wallet fetch through one class. Flavor 0 receives the Request, and any
 * other flavor applies the loaded WalletBean to the host.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.WalletBean;

import kotlin.jvm.functions.Function1;

// 按 flavor 把回调转发到 WalletModel 的对应处理方法。
public final class WalletCallback implements Function1 {

    public final int flavor;

    public final WalletModel host;

    public WalletCallback(WalletModel host, int flavor) {
        this.flavor = flavor;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.flavor) {
            case 0: {
                return WalletModel.requestWallet(host, (Request)p1);
            }
            default: {
                return WalletModel.applyWallet(host, (WalletBean)p1);
            }
        }
    }
}
