package api;

import ad.manager.AdLazyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProviderHolder {
    public static final ProviderHolder INSTANCE = new ProviderHolder();

    public static final Lazy service = LazyKt.lazy(new AdLazyFactory(25));

    /**
     * Casts the AdLazyFactory(25) holder's value to HomeApi. A value of any other type throws
     * ClassCastException.
     */
    public static HomeApi getProvider() {
        return (HomeApi) service.getValue();
    }


}
