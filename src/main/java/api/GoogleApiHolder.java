package api;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Callers reach the instance through api.getValue(), which builds it once.
 */
public final class GoogleApiHolder {
   public static final GoogleApiHolder INSTANCE = new GoogleApiHolder();
   // Service instance, created on first access.
   public static final Lazy api = LazyKt.lazy(new ServiceProvider(2));
}
