/*
 * Lets MainModel and PlayHistoryModel share one history-request callback. Both handlers receive
 * the map, the model, the flag and the Request in the same order.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.frame.BaseViewModel;
import com.lorvoza.lang.http.Request;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

// 按 flavor 把历史记录请求转发到 MainModel 或 PlayHistoryModel。
public final class MainHistoryCallback implements Function1 {

    public final int flavor;

    public final HashMap map;
    /**
     * Typed as BaseViewModel so either host fits. Flavor 0 needs a MainModel and every other
     * flavor a PlayHistoryModel; otherwise the cast in invoke throws.
     */
    public final BaseViewModel model;
    /**
     * Forwarded unchanged to the chosen handler, which alone decides what it means.
     */
    public final boolean flag;

    public MainHistoryCallback(HashMap map, BaseViewModel model, boolean flag, int flavor) {
        this.flavor = flavor;
        this.map = map;
        this.model = model;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.flavor) {
            case 0: {
                return MainModel.setupHistoryMovieRequest(map, (MainModel)model, flag, (Request)p1);
            }
            default: {
                return PlayHistoryModel.handleHistoryRequest(map, (PlayHistoryModel)model, flag, (Request)p1);
            }
        }
    }
}
