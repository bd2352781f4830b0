/*
 * Passes a Request, plus a captured HashMap and MainModel, to one of two MainModel request-setup
 * methods.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

// 按 flavor 把带参数的请求转发到 MainModel 的对应处理方法。
public final class MainMapCallback implements Function1 {

    public final int flavor;

    /**
     * The same map reference is passed on every invoke. Any change a handler makes to it is seen
     * by later calls on this instance.
     */
    public final HashMap map;
    public final MainModel model;

    public MainMapCallback(HashMap map, MainModel model, int flavor) {
        this.flavor = flavor;
        this.map = map;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only flavor 0 selects the compilations request; every other value builds the movie
        // request.
        switch (this.flavor) {
            case 0: {
                return MainModel.setupCompilationsRequest(map, model, (Request)p1);
            }
            default: {
                return MainModel.setupFxMovieRequest(map, model, (Request)p1);
            }
        }
    }
}
