package api;

import ad.manager.AdLazyFactory;

public final class WelfareApiHolder {
   public static final WelfareApiHolder INSTANCE = new WelfareApiHolder();
   // Service instance, built when the holder is first used (class initialisation), so Kotlin reads it as api.
   public static final WelfareApi api = (WelfareApi) new AdLazyFactory(28).invoke();

   /**
    * A failed first build is not cached; the next call runs the initializer again.
    */
   public static WelfareApi getApi() {
      return api;
   }
}
