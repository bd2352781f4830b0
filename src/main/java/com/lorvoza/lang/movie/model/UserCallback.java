/*
 * A Function1 adapter that carries a UserViewModel and a ResultCallback into one of four static
 * UserViewModel methods. Types 1 and 2 build the VIP-member and wallet requests from the Request
 * argument. Type 0 receives the loaded member List, and any other type receives a WalletBean. The
 * same model and callback go to every branch, in that order.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.WalletBean;

import java.util.List;

import api.ResultCallback;
import kotlin.jvm.functions.Function1;

public final class UserCallback implements Function1 {
    public final int type;
    public final ResultCallback callback;
    public final UserViewModel model;

    public UserCallback(UserViewModel userViewModel, ResultCallback resultCallback, int i) {
        this.type = i;
        this.model = userViewModel;
        this.callback = resultCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                UserViewModel userViewModel = this.model;
                return UserViewModel.vipMemberList(userViewModel, this.callback, (List) p0);
            case 1:
                UserViewModel userViewModel2 = this.model;
                return UserViewModel.vipMemberRequest(userViewModel2, this.callback, (Request) p0);
            case 2:
                UserViewModel userViewModel3 = this.model;
                return UserViewModel.walletRequest(userViewModel3, this.callback, (Request) p0);
            // Any type outside 0 to 2 lands here.
            default:
                UserViewModel userViewModel4 = this.model;
                return UserViewModel.walletBeanResult(userViewModel4, this.callback, (WalletBean) p0);
        }
    }
}
