package api;

public final class UserApiHolder {
   public static final UserApiHolder INSTANCE = new UserApiHolder();
   // Service instance, built when the holder is first used (class initialisation), so Kotlin reads it as api.
   public static final UserApi api = (UserApi) new ServiceProvider(1).invoke();

   /**
    * Class initialisation is synchronized: the one build is shared by all calls.
    */
   public static UserApi getApi() {
      return api;
   }
}
