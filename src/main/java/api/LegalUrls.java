/*
 * Builds the addresses of the agreement page and the service page, appending the app language as a
 * query parameter that is read again on each call.
 */
package api;

import kotlin.LazyKt;

import com.lorvoza.lang.movie.utils.AppConfig;

public final class LegalUrls {
   public static final LegalUrls INSTANCE = new LegalUrls();

   static {
      // The returned lazy value is not kept.
      LazyKt.lazy(new ServiceProvider(3));
   }

   /**
    * With a language of en, the result ends in ?language=en, and a later language change shows up
    * on the next call.
    */
   public static String getAgreementUrl() {
      return "https://legal.example/agreement?language=" + AppConfig.INSTANCE.getLanguage();
   }

   public static String getServiceUrl() {
      return "https://legal.example/service?language=" + AppConfig.INSTANCE.getLanguage();
   }
}
