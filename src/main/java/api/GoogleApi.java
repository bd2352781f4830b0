/*
 * Declares two Retrofit suspend GET calls: one fetches the store product list and one fetches a
 * retrieve list from query parameters. Both answers arrive wrapped in BaseResponse, and holder
 * reaches GoogleApiHolder, whose Lazy builds the service only on its first read.
 */
package api;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.movie.bean.GoogleInappAndSubscribeBean;
import com.lorvoza.lang.movie.bean.RetrieveDataBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface GoogleApi {
   GoogleApiHolder holder = GoogleApiHolder.INSTANCE;

   @GET("money/api/payment_setting/list/google_product")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getGoogleProducts(@NotNull Continuation<? super BaseResponse<List<GoogleInappAndSubscribeBean>>> continuation);

   /**
    * Each map entry becomes a query parameter, and Retrofit rejects a null map or a null value, so
    * every Integer in it must be non-null.
    */
   @GET("money/api/payment_setting/retrieve/list/v3")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getRetrieveList(@QueryMap @NotNull Map<String, Integer> param, @NotNull Continuation<? super BaseResponse<RetrieveDataBean>> continuation);
}
