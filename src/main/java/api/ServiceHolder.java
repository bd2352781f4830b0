package api;

import ad.manager.AdLazyFactory;

import lazyinit.AnalyticsHolder;
import lazyinit.LazyFactory;

public final class ServiceHolder {
    public static final ServiceHolder INSTANCE = new ServiceHolder();

    /**
     * This is one static holder built from AdLazyFactory(22). The sibling providers use 23, 24 and
     * 25.
     */
    public static final AnalyticsHolder service = LazyFactory.create(new AdLazyFactory(22));

}
