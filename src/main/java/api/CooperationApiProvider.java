package api;

import ad.manager.AdLazyFactory;

import lazyinit.AnalyticsHolder;
import lazyinit.LazyFactory;

public final class CooperationApiProvider {
    public static final CooperationApiProvider INSTANCE = new CooperationApiProvider();

    public static final AnalyticsHolder service = LazyFactory.create(new AdLazyFactory(24));

    /**
     * Casts the holder's value to CooperationApi. A value of any other type throws
     * ClassCastException.
     */
    public static CooperationApi getCooperationApi() {
        return (CooperationApi) service.getValue();
    }


}
