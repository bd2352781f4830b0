package api;

import kotlin.Lazy;
import kotlin.LazyKt;

import ad.manager.AdLazyFactory;

public final class WelfareApiHolder {
   public static final WelfareApiHolder INSTANCE = new WelfareApiHolder();
   // Service instance, created on first access.
   public static final Lazy api = LazyKt.lazy(new AdLazyFactory(28));

   /**
    * A failed first build is not cached; the next call runs the initializer again.
    */
   public static WelfareApi getApi() {
      return (WelfareApi)api.getValue();
   }
}
