/*
 * A Function1 adapter that carries a search parameter map and a SearchViewModel into one of three
 * static request builders, applying them to the Request passed to invoke.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SearchCallback2 implements Function1 {
    public final int type;
    public final Map params;
    public final SearchViewModel model;

    public SearchCallback2(Map map, SearchViewModel searchViewModel, int i) {
        this.type = i;
        this.params = map;
        this.model = searchViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Type 0 routes to fetchMoreResultList and type 1 to fetchTitleList. Any other value falls
        // through to fetchResultList. All three receive the map first, then the model.
        switch (this.type) {
            case 0:
                Map map = this.params;
                SearchViewModel searchViewModel = this.model;
                return SearchViewModel.fetchMoreResultList(map, searchViewModel, (Request) p0);
            case 1:
                Map map2 = this.params;
                SearchViewModel searchViewModel2 = this.model;
                return SearchViewModel.fetchTitleList(map2, searchViewModel2, (Request) p0);
            default:
                Map map3 = this.params;
                SearchViewModel searchViewModel3 = this.model;
                return SearchViewModel.fetchResultList(map3, searchViewModel3, (Request) p0);
        }
    }
}
