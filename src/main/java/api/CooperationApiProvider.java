package api;

import ad.manager.AdLazyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CooperationApiProvider {
    public static final CooperationApiProvider INSTANCE = new CooperationApiProvider();

    public static final Lazy service = LazyKt.lazy(new AdLazyFactory(24));

    /**
     * Casts the holder's value to CooperationApi. A value of any other type throws
     * ClassCastException.
     */
    public static CooperationApi getCooperationApi() {
        return (CooperationApi) service.getValue();
    }


}
