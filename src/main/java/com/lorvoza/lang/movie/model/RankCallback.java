/*
 * Routes RankPageModel callbacks. Flavor 0 handles the Request for rank codes, and the other
 * flavors handle RankPageBean results.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.RankPageBean;

import kotlin.jvm.functions.Function1;

// 按 flavor 把回调转发到 RankPageModel 的对应处理方法。
public final class RankCallback implements Function1 {

    public final int flavor;

    public final RankPageModel host;

    public RankCallback(RankPageModel host, int flavor) {
        this.flavor = flavor;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        // Flavor 1 and every value other than 0 and 1 both cast to RankPageBean. A wrong flavor
        // here reaches the wrong handler silently instead of failing a cast.
        switch (this.flavor) {
            case 0: {
                return RankPageModel.configureRankCodesRequest(host, (Request)p1);
            }
            case 1: {
                return RankPageModel.onRankCodesLoaded(host, (RankPageBean)p1);
            }
            default: {
                return RankPageModel.onRankContentLoaded(host, (RankPageBean)p1);
            }
        }
    }
}
