/*
 * Sends a payload either to the recommendation-loaded handler or to the recommendation-failed
 * handler of CompilationDetailModel, always with the host it was built with.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.BaseResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

// 按 flavor 把回调转发到 CompilationDetailModel 的对应处理方法。
public final class CompilationCallback implements Function1 {

    public final int flavor;

    public final CompilationDetailModel host;

    public CompilationCallback(CompilationDetailModel host, int flavor) {
        this.flavor = flavor;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only flavor 0 takes the success path with a List. Any other value treats the payload as
        // a BaseResponse error.
        switch (this.flavor) {
            case 0: {
                return CompilationDetailModel.onRecommendLoaded(host, (List)p1);
            }
            default: {
                return CompilationDetailModel.onRecommendFailed(host, (BaseResponse)p1);
            }
        }
    }
}
