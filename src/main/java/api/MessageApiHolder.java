package api;

import ad.manager.AdLazyFactory;

public final class MessageApiHolder {
   public static final MessageApiHolder INSTANCE = new MessageApiHolder();
   // Service instance, built when the holder is first used (class initialisation), so Kotlin reads it as api.
   public static final MessageApi api = (MessageApi) new AdLazyFactory(29).invoke();

   /**
    * The cast throws ClassCastException if the provider yields a different service type.
    */
   public static MessageApi getApi() {
      return api;
   }
}
