package api;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class UserApiHolder {
   public static final UserApiHolder INSTANCE = new UserApiHolder();
   // Service instance, created on first access.
   public static final Lazy api = LazyKt.lazy(new ServiceProvider(1));

   /**
    * Synchronized lazy: the first successful build is shared by all later calls.
    */
   public static UserApi getApi() {
      return (UserApi)api.getValue();
   }
}
