/*
 * Routes SearchViewModel callbacks by flavor. There are three handlers taking an ArrayList, a
 * recommendation handler taking any List, and a recommendation step taking a Request.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

// 按 flavor 把回调转发到 SearchViewModel 的对应处理方法。
public final class SearchCallback implements Function1 {

    public final int flavor;

    public final SearchViewModel host;

    public SearchCallback(SearchViewModel host, int flavor) {
        this.flavor = flavor;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        // Flavors 0 to 2 all cast to ArrayList and differ only in handler: 0 handles a result
        // list, 1 sets titles, and 2 appends results. A List that is not an ArrayList fails the
        // cast in those three flavors but not in flavor 3.
        switch (this.flavor) {
            case 0: {
                return SearchViewModel.onResultListLoaded(host, (ArrayList)p1);
            }
            case 1: {
                return SearchViewModel.setTitleList(host, (ArrayList)p1);
            }
            case 2: {
                return SearchViewModel.appendResultList(host, (ArrayList)p1);
            }
            case 3: {
                return SearchViewModel.onRecommendLoaded(host, (List)p1);
            }
            default: {
                return SearchViewModel.fetchRecommend(host, (Request)p1);
            }
        }
    }
}
