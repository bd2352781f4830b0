package api;

import ad.manager.AdLazyFactory;

/**
 * Class initialisation is synchronized, so racing first calls still build one instance.
 */
public final class PaymentApiHolder {
   public static final PaymentApiHolder INSTANCE = new PaymentApiHolder();
   // Service instance, built when the holder is first used (class initialisation), so Kotlin reads it as api.
   public static final PaymentApi api = (PaymentApi) new AdLazyFactory(27).invoke();

   public static PaymentApi getApi() {
      return api;
   }
}
