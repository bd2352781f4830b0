/*
 * Routes MainModel callbacks by flavor. Flavor 0 handles a Request, 1 and 2 apply loaded lists,
 * and any other value applies a PartPageBean section.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.PartPageBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

// 按 flavor 把回调转发到 MainModel 的对应处理方法。
public final class MainCallback implements Function1 {

    public final int flavor;

    public final MainModel host;

    public MainCallback(MainModel host, int flavor) {
        this.flavor = flavor;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        // Flavors 1 and 2 both cast to a raw List. Swapping them still compiles and runs, but it
        // sends movie data to the compilations handler or the other way round.
        switch (this.flavor) {
            case 0: {
                return MainModel.setupJcMovieRequest(host, (Request)p1);
            }
            case 1: {
                return MainModel.applyFxMovieList(host, (List)p1);
            }
            case 2: {
                return MainModel.applyCompilations(host, (List)p1);
            }
            default: {
                return MainModel.applyJcSection(host, (PartPageBean)p1);
            }
        }
    }
}
