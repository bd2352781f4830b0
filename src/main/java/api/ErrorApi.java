/*
 * Declares a Retrofit service that posts error reports and product-action events as JSON bodies.
 * Each method is a Kotlin suspend call whose Continuation receives a BaseResponse, and holder
 * reaches ErrorApiHolder, whose Lazy builds the service only when first read.
 */
package api;

import com.lorvoza.lang.http.BaseResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ErrorApi {
   ErrorApiHolder holder = ErrorApiHolder.INSTANCE;

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("error_push")
   Object reportError(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<Object>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("product_action_event")
   Object reportProductAction(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<Integer>> continuation);
}
