package api;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Only api.getValue() builds the instance; loading this class does not.
 */
public final class ErrorApiHolder {
   public static final ErrorApiHolder INSTANCE = new ErrorApiHolder();
   // Service instance, created on first access.
   public static final Lazy api = LazyKt.lazy(new ServiceProvider(0));
}
