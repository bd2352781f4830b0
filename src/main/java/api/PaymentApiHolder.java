package api;

import kotlin.Lazy;
import kotlin.LazyKt;

import ad.manager.AdLazyFactory;

/**
 * Kotlin's default lazy is synchronized, so racing first calls still build one instance.
 */
public final class PaymentApiHolder {
   public static final PaymentApiHolder INSTANCE = new PaymentApiHolder();
   // Service instance, created on first access.
   public static final Lazy api = LazyKt.lazy(new AdLazyFactory(27));

   public static PaymentApi getApi() {
      return (PaymentApi)api.getValue();
   }
}
