/*
 * Declares the Retrofit suspend calls for account work: device, platform, app-equipment and
 * Facebook logins, email binding and codes, the encryption key, user-extend updates, an IP
 * permission check, and retraction entries with an image upload. Login paths fix
 * accountType=PRODUCT_ACCOUNT in the URL, so only the JSON body varies from call to call. Reading
 * holder or instance initialises UserApiHolder, whose class initialisation builds the service
 * through ServiceProvider(1) before either field is set.
 */
package api;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.movie.bean.EncryptKeyBean;
import com.lorvoza.lang.movie.bean.FeedBackListBean;
import com.lorvoza.lang.movie.bean.GoogleInstallReferrerBean;
import com.lorvoza.lang.movie.bean.RedPointBean;
import com.lorvoza.lang.movie.bean.UpLoadFileBean;
import com.lorvoza.lang.movie.bean.UserDataBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface UserApi {
   /**
    * Both interface fields are evaluated when UserApi is first initialised, so touching either one
    * builds the service at that moment rather than on the first request.
    */
   UserApiHolder holder = UserApiHolder.INSTANCE;
   // The service, as Kotlin callers read it (UserApi.instance).
   UserApi instance = UserApiHolder.api;

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("operator/retraction/add")
   Object addRetraction(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<Object>> continuation);

   /**
    * Whatever its path suggests, the reply is parsed as RedPointBean.
    */
   @GET("user/login_user/base_info")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getUserBaseInfo(@NotNull Continuation<? super BaseResponse<RedPointBean>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("operator/push/self/push")
   Object pushSelf(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<GoogleInstallReferrerBean>> continuation);

   /**
    * Platform, app-equipment and Facebook logins all return UserDataBean, so every login route
    * gives callers the same user shape. The fixed accountType query is sent exactly as written in
    * the relative URL.
    */
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("operator/platform/device_login?accountType=PRODUCT_ACCOUNT")
   Object deviceLoginPlatform(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<UserDataBean>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("operator/app_equipment/starshort/update/user_extend")
   Object updateUserExtend(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<Object>> continuation);

   @GET("ip/permission/check_ip")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object checkIpPermission(@NotNull Continuation<? super BaseResponse<Boolean>> continuation);

   /**
    * Uses the same body-plus-fixed-query form as the platform logins, but under the app_equipment
    * path.
    */
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("operator/app_equipment/login?accountType=PRODUCT_ACCOUNT")
   Object loginAppEquipment(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<UserDataBean>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("operator/app_equipment/encrypt_key")
   Object getEncryptKey(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<EncryptKeyBean>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("operator/email/bind")
   Object bindEmail(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<Object>> continuation);

   /**
    * There is no Content-Type header here because Retrofit writes multipart/form-data with its own
    * boundary. A MultipartBody.Part carries its own name, so the Part annotation needs none.
    */
   @Multipart
   @POST("operator/retraction/upload_image")
   Object uploadRetractionImage(@Part @NotNull MultipartBody.Part part, @NotNull Continuation<? super BaseResponse<UpLoadFileBean>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("operator/email/send-code")
   Object sendEmailCode(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<Object>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("user/facebook/login?accountType=PRODUCT_ACCOUNT")
   Object loginFacebook(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<UserDataBean>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("user/facebook/device_login?accountType=PRODUCT_ACCOUNT")
   Object deviceLoginFacebook(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<UserDataBean>> continuation);

   @GET("operator/retraction/list")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getRetractionList(@NotNull Continuation<? super BaseResponse<List<FeedBackListBean>>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("operator/platform/login?accountType=PRODUCT_ACCOUNT")
   Object loginPlatform(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<UserDataBean>> continuation);

   /**
    * The map's Integer values become query parameters, and a null value makes Retrofit fail the
    * call before it is sent.
    */
   @GET("operator/retraction/upd_red_point")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object updateRedPoint(@QueryMap @NotNull Map<String, Integer> param, @NotNull Continuation<? super BaseResponse<Object>> continuation);
}
