/*
 * Delivers a loaded history list to MainModel or PlayHistoryModel, together with the model and
 * boolean captured when the callback was created.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.frame.BaseViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

// 按 flavor 把历史列表结果转发到 MainModel 或 PlayHistoryModel。
public final class MainListCallback implements Function1 {

    public final int flavor;

    public final BaseViewModel model;
    public final boolean flag;

    public MainListCallback(BaseViewModel model, boolean flag, int flavor) {
        this.flavor = flavor;
        this.model = model;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1) {
        // Flavor 0 casts the model to MainModel, and every other flavor casts it to
        // PlayHistoryModel. The flavor and the model must therefore be chosen together.
        switch (this.flavor) {
            case 0: {
                return MainModel.applyHistoryMovies((MainModel)model, flag, (List)p1);
            }
            default: {
                return PlayHistoryModel.handleHistoryList((PlayHistoryModel)model, flag, (List)p1);
            }
        }
    }
}
