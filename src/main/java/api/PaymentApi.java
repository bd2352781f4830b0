/*
 * Declares the Retrofit suspend calls for payments: creating orders with several providers and the
 * platform, fetching product templates, the wallet balance, memberships and order status,
 * cancelling a renewal, and listing transaction histories. Every POST takes a prebuilt JSON
 * RequestBody, and GET calls take a QueryMap where they need parameters. The paths use both a
 * money prefix and a wealth prefix, and all of them resolve against the one base URL the service
 * was built with. Reading holder initialises PaymentApiHolder, whose class initialisation builds
 * the service once.
 */
package api;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.movie.bean.CoinBonusEntity;
import com.lorvoza.lang.movie.bean.GoogleProductBean;
import com.lorvoza.lang.movie.bean.MemberInfo;
import com.lorvoza.lang.movie.bean.PreOrderEntity;
import com.lorvoza.lang.movie.bean.RechargeHistoryEntity;
import com.lorvoza.lang.movie.bean.ServerOrderStatusBean;
import com.lorvoza.lang.movie.bean.ThirdPayPreOrderBean;
import com.lorvoza.lang.movie.bean.WalletBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PaymentApi {
   PaymentApiHolder holder = PaymentApiHolder.INSTANCE;

   /**
    * Subscription orders with this provider use a create path separate from the one for one-off
    * orders (createAirwallexOrder), and the reply is left untyped as Object.
    */
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("money/api/payment/airwallex/subscribe/order/create")
   Object createAirwallexSubscribeOrder(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<Object>> continuation);

   /**
    * This map has no NotNull mark, yet Retrofit still rejects a null map or null values. Compare
    * getPayProductTemplate, which reads the pay template with no parameters.
    */
   @GET("wealth/api/payment_setting/member/template/v3")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getMemberProductTemplate(@QueryMap Map<String, Object> param, @NotNull Continuation<? super BaseResponse<GoogleProductBean>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("money/api/payment/paypal/order/create")
   Object createPaypalOrder(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<Object>> continuation);

   /**
    * Bonus, VIP and coin histories all map to List<CoinBonusEntity>, while recharge history uses
    * RechargeHistoryEntity, and each of them takes its parameters from the query map.
    */
   @GET("wealth/api/transaction/history/bonus")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getBonusHistory(@QueryMap @NotNull Map<String, Object> param, @NotNull Continuation<? super BaseResponse<List<CoinBonusEntity>>> continuation);

   /**
    * Takes no parameters and returns the wallet as a WalletBean inside the BaseResponse.
    */
   @GET("money/api/remaining/user_remaining")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getUserRemaining(@NotNull Continuation<? super BaseResponse<WalletBean>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("money/api/payment/airwallex/order/create")
   Object createAirwallexOrder(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<Object>> continuation);

   @GET("wealth/api/payment_order/order/detail")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getOrderDetail(@QueryMap @NotNull Map<String, Object> param, @NotNull Continuation<? super BaseResponse<ServerOrderStatusBean>> continuation);

   /**
    * Among the Airwallex, PayPal and Stripe order calls, only Stripe returns a typed
    * ThirdPayPreOrderBean. The others yield BaseResponse<Object>, which leaves the caller to
    * interpret the data.
    */
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("money/api/payment/stripe/order/create")
   Object createStripeOrder(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<ThirdPayPreOrderBean>> continuation);

   @GET("wealth/api/transaction/history/recharge")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getRechargeHistory(@QueryMap @NotNull Map<String, Object> param, @NotNull Continuation<? super BaseResponse<List<RechargeHistoryEntity>>> continuation);

   /**
    * Platform prepay returns a PreOrderEntity, while createPlatformPayOrder returns an untyped
    * body.
    */
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("money/api/payment/platform_prePay")
   Object createPrePayOrder(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<PreOrderEntity>> continuation);

   /**
    * Cancelling a renewal is a GET that carries its parameters in the query string, and the
    * Boolean inside BaseResponse is the server's answer.
    */
   @GET("wealth/api/member/renew/subscribe/cancel")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object cancelSubscription(@QueryMap @NotNull Map<String, Object> param, @NotNull Continuation<? super BaseResponse<Boolean>> continuation);

   @GET("wealth/api/member/membership")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getMemberships(@NotNull Continuation<? super BaseResponse<List<MemberInfo>>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("money/api/payment/platform_pay_new")
   Object createPlatformPayOrder(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<Object>> continuation);

   @GET("wealth/api/transaction/history/vip")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getVipHistory(@QueryMap @NotNull Map<String, Object> param, @NotNull Continuation<? super BaseResponse<List<CoinBonusEntity>>> continuation);

   @GET("wealth/api/transaction/history/coins")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getCoinHistory(@QueryMap @NotNull Map<String, Object> param, @NotNull Continuation<? super BaseResponse<List<CoinBonusEntity>>> continuation);

   @GET("wealth/api/payment_setting/pay/template/v3")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getPayProductTemplate(@NotNull Continuation<? super BaseResponse<GoogleProductBean>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("money/api/payment/paypal/subscribe/order/create")
   Object createPaypalSubscribeOrder(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<Object>> continuation);
}
