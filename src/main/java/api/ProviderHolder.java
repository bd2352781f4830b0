package api;

import ad.manager.AdLazyFactory;

import lazyinit.AnalyticsHolder;
import lazyinit.LazyFactory;

public final class ProviderHolder {
    public static final ProviderHolder INSTANCE = new ProviderHolder();

    public static final AnalyticsHolder service = LazyFactory.create(new AdLazyFactory(25));

    /**
     * Casts the AdLazyFactory(25) holder's value to HomeApi. A value of any other type throws
     * ClassCastException.
     */
    public static HomeApi getProvider() {
        return (HomeApi) service.getValue();
    }


}
