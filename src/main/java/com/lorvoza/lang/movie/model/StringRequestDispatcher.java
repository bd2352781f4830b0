/*
 * Binds one String key to one of four static calls chosen by variant. Variants 0 and 1 build the
 * LoginViewModel click-event and recharge-config requests, and 2 builds the StartModel push-click
 * request. Any other value tests a TaskViewBean with TaskModel.matchesTaskModule.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.TaskViewBean;

import kotlin.jvm.functions.Function1;

public final class StringRequestDispatcher implements Function1 {
    // Selects which view model call this function forwards to.
    public final int variant;
    public final String key;

    public StringRequestDispatcher(String str, int i) {
        this.variant = i;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return LoginViewModel.clickEventRequest(this.key, (Request) obj);
            case 1:
                return LoginViewModel.rechargeConfigRequest(this.key, (Request) obj);
            case 2:
                return StartModel.pushClickRequest(this.key, (Request) obj);
            default:
                return TaskModel.matchesTaskModule(this.key, (TaskViewBean) obj);
        }
    }
}
