/*
 * Covers both the request step and the result step of loading premiums for VipRechargeViewModel in
 * one callback class.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// 按 flavor 把回调转发到 VipRechargeViewModel 的对应处理方法。
public final class VipRechargeCallback implements Function1 {

    public final int flavor;

    public final VipRechargeViewModel host;

    public VipRechargeCallback(VipRechargeViewModel host, int flavor) {
        this.flavor = flavor;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only flavor 0 posts the ArrayList of premiums. Any other value, not just 1, handles the
        // premiums Request.
        switch (this.flavor) {
            case 0: {
                return VipRechargeViewModel.postPremiums(host, (ArrayList)p1);
            }
            default: {
                return VipRechargeViewModel.makePremiumsCall(host, (Request)p1);
            }
        }
    }
}
