/*
 * Routes MineViewModel callbacks by flavor. Some flavors set up requests and others handle
 * results, for VIP member data and for wallet data.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.WalletBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

// 按 flavor 把回调转发到 MineViewModel 的对应处理方法。
public final class MineCallback implements Function1 {

    public final int flavor;

    public final MineViewModel host;

    public MineCallback(MineViewModel host, int flavor) {
        this.flavor = flavor;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        // Flavors 0 and 2 receive a Request, while 1 and the default receive results. Flavor 1
        // must be paired with a WalletBean, and any value above 2 or below 0 with the member List,
        // or the cast throws.
        switch (this.flavor) {
            case 0: {
                return MineViewModel.handleVipMemberRequest(host, (Request)p1);
            }
            case 1: {
                return MineViewModel.handleWalletBean(host, (WalletBean)p1);
            }
            case 2: {
                return MineViewModel.handleWalletRequest(host, (Request)p1);
            }
            default: {
                return MineViewModel.handleVipMemberList(host, (List)p1);
            }
        }
    }
}
