package api;

import ad.manager.AdLazyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceHolder {
    public static final ServiceHolder INSTANCE = new ServiceHolder();

    /**
     * This is one static holder built from AdLazyFactory(22). The sibling providers use 23, 24 and
     * 25.
     */
    public static final Lazy<VersionApi> service = (Lazy) LazyKt.lazy(new AdLazyFactory(22));

}
