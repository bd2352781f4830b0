package api;

import kotlin.Lazy;
import kotlin.LazyKt;

import ad.manager.AdLazyFactory;

public final class MessageApiHolder {
   public static final MessageApiHolder INSTANCE = new MessageApiHolder();
   // Service instance, created on first access.
   public static final Lazy api = LazyKt.lazy(new AdLazyFactory(29));

   /**
    * The cast throws ClassCastException if the provider yields a different service type.
    */
   public static MessageApi getApi() {
      return (MessageApi)api.getValue();
   }
}
