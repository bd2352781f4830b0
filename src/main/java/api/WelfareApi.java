/*
 * Declares Retrofit suspend calls for rewards: daily and ad tasks, watch-time reports, sign-in,
 * invitation links, rankings and avatars, and reward claims. GET calls take parameters from a
 * QueryMap when they need any, and POST calls take a JSON RequestBody, except getTaskModules, a
 * POST with neither. Reading holder or instance, or calling create(), initialises
 * WelfareApiHolder, whose class initialisation builds the service once, so instance and create()
 * return the same object.
 */
package api;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.movie.bean.AvailableCoinsBean;
import com.lorvoza.lang.movie.bean.AvatarListBean;
import com.lorvoza.lang.movie.bean.BenefitConfigBean;
import com.lorvoza.lang.movie.bean.BenefitRankListBean;
import com.lorvoza.lang.movie.bean.LoginTaskInfo;
import com.lorvoza.lang.movie.bean.ShareLinkBean;
import com.lorvoza.lang.movie.bean.SignInfoBean;
import com.lorvoza.lang.movie.bean.SignSuccessBean;
import com.lorvoza.lang.movie.bean.TaskAdEntity;
import com.lorvoza.lang.movie.bean.TaskAdResult;
import com.lorvoza.lang.movie.bean.TaskAwardBean;
import com.lorvoza.lang.movie.bean.TaskBean;
import com.lorvoza.lang.movie.bean.TaskModuleContentBean;
import com.lorvoza.lang.movie.bean.TaskModuleList;
import com.lorvoza.lang.movie.bean.WatchTimeTaskFloatBean;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface WelfareApi {
   /**
    * Interface fields are set when WelfareApi is first initialised, so reading any of them runs
    * WelfareApiHolder's initialisation, and with it the service build, right away.
    */
   WelfareApiHolder holder = WelfareApiHolder.INSTANCE;
   // The service, as Kotlin callers read it (WelfareApi.instance, WelfareApi.create()).
   WelfareApi instance = WelfareApiHolder.api;

   /**
    * As a static interface method it runs directly and is never routed through the Retrofit proxy,
    * and it only returns the service the holder has already built.
    */
   static WelfareApi create() {
      return WelfareApiHolder.api;
   }

   @GET("welfare/daily_task/available_receive_coins")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getAvailableCoins(@NotNull Continuation<? super BaseResponse<AvailableCoinsBean>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("welfare/invite/get_link")
   Object getInviteLink(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<ShareLinkBean>> continuation);

   /**
    * Task list info is fetched by a POST with a JSON body rather than a GET, so its inputs travel
    * in the body instead of the query string.
    */
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("welfare/daily_task/list/info")
   Object getDailyTaskInfo(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<TaskModuleContentBean>> continuation);

   /**
    * Receiving an ad task is a GET with query parameters, while startAdTask posts a JSON body, and
    * both return untyped data.
    */
   @GET("welfare/daily_task/receive_ad_task")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object receiveAdTask(@QueryMap @NotNull Map<String, Object> param, @NotNull Continuation<? super BaseResponse<Object>> continuation);

   /**
    * This map takes String values, while receiveAdTask's map takes Object. Either way, a null
    * value makes Retrofit fail the call, and the reply carries an Integer.
    */
   @GET("welfare/daily_task/report_watch_time")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object reportWatchTime(@QueryMap @NotNull Map<String, String> param, @NotNull Continuation<? super BaseResponse<Integer>> continuation);

   @GET("welfare/invite/monthly_ranking")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getMonthlyRanking(@NotNull Continuation<? super BaseResponse<BenefitRankListBean>> continuation);

   @GET("welfare/daily_task/ad_task_and_receive_info_v2")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getAdTaskInfo(@NotNull Continuation<? super BaseResponse<TaskAdResult>> continuation);

   @GET("welfare/invite/avatar_url")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getAvatarUrls(@NotNull Continuation<? super BaseResponse<AvatarListBean>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("welfare/daily_task/start_ad_task")
   Object startAdTask(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<Object>> continuation);

   /**
    * receiveTaskReward returns a TaskAwardBean, whereas receiveExtraReward returns an untyped
    * body.
    */
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("welfare/daily_task/receive/reward")
   Object receiveTaskReward(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<TaskAwardBean>> continuation);

   /**
    * This POST has no body parameter, so Retrofit sends an empty body that still carries the
    * Content-Type from Headers.
    */
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("welfare/daily_task/module/info")
   Object getTaskModules(@NotNull Continuation<? super BaseResponse<TaskModuleList>> continuation);

   /**
    * Shares its path with getSignInfo, and only the HTTP method tells them apart: this POST with a
    * JSON body returns SignSuccessBean, while the GET returns SignInfoBean.
    */
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("welfare/sign_in")
   Object signIn(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<SignSuccessBean>> continuation);

   @GET("welfare/daily_task/login_task_info")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getLoginTaskInfo(@NotNull Continuation<? super BaseResponse<LoginTaskInfo>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("welfare/daily_task/receive_extra_reward")
   Object receiveExtraReward(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<Object>> continuation);

   @GET("welfare/invite/reward_config")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getInviteRewardConfig(@NotNull Continuation<? super BaseResponse<BenefitConfigBean>> continuation);

   /**
    * This is the GET on the shared sign_in path, with no body and no query parameters.
    */
   @GET("welfare/sign_in")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getSignInfo(@NotNull Continuation<? super BaseResponse<SignInfoBean>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("welfare/daily_task/refresh_task")
   Object refreshTask(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<TaskAdEntity>> continuation);

   /**
    * Reports a completed watch with no parameters, and the reply is untyped.
    */
   @GET("welfare/daily_task/report_complete_watch")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object reportCompleteWatch(@NotNull Continuation<? super BaseResponse<Object>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("welfare/daily_task/complete")
   Object completeTask(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<TaskBean>> continuation);

   @GET("welfare/daily_task/watch_time_task_suspension")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getWatchTimeFloat(@NotNull Continuation<? super BaseResponse<WatchTimeTaskFloatBean>> continuation);
}
