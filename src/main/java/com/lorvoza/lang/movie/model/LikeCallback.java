/*
 * Serves both MyLikeModel and SearchViewModel from one callback class. It does this by storing an
 * untyped target whose real type depends on the flavor.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.http.Request;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

// 按 flavor 把回调转发到 MyLikeModel 或 SearchViewModel；target 的类型随 flavor 而定。
public final class LikeCallback implements Function1 {

    public final int flavor;

    /**
     * Flavor 0 expects a MyLikeModel, flavor 1 a Request, and any other flavor a Map. A mismatched
     * target is not caught at construction; it throws ClassCastException when invoke runs.
     */
    public final Object target;

    public LikeCallback(Object target, int flavor) {
        this.flavor = flavor;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.flavor) {
            case 0: {
                return MyLikeModel.handleLikeListResult((MyLikeModel)target, (List)p1);
            }
            case 1: {
                return MyLikeModel.handleLikeListError((Request)target, (BaseResponse)p1);
            }
            default: {
                return SearchViewModel.bindSearchCode((Map)target, (Request)p1);
            }
        }
    }
}
