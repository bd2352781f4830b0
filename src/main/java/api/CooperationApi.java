package api;

import okhttp3.RequestBody;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.movie.bean.AdEntity;
import com.lorvoza.lang.movie.bean.AppConfigBean;
import com.lorvoza.lang.movie.bean.ClipBoardCheckStatusBean;
import com.lorvoza.lang.movie.bean.ExceptionBodyEntity;
import com.lorvoza.lang.movie.bean.HomeFloatingBean;
import com.lorvoza.lang.movie.bean.PreOrderEntity;
import com.lorvoza.lang.movie.bean.RecommendBean;
import com.lorvoza.lang.movie.bean.UnlockConfigEntity;
import com.lorvoza.lang.movie.bean.WhatsAppPopConfig;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * These calls follow the same suspend pattern. Paths with a leading slash resolve from the host
 * root rather than under the base path.
 */
public interface CooperationApi {
    public static final CooperationApiProvider companion = CooperationApiProvider.INSTANCE;
    // The service, as Kotlin callers read it (CooperationApi.instance).
    public static final CooperationApi instance = CooperationApiProvider.getCooperationApi();

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @POST(value = "cooperation/api/ad_unlock/ad_unlock/v2")
    Object unlockAd(@Body @NotNull RequestBody versionParams, @NotNull Continuation<? super BaseResponse<UnlockConfigEntity>> continuation);

    /**
     * This POST puts its map in the query string and leaves the body empty. Null map values make
     * Retrofit throw.
     */
    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @POST(value = "cooperation/api/ad_unlock/get_ad_unlock_config")
    Object getAdUnlockConfig(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<UnlockConfigEntity>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @POST(value = "cooperation/api/ad_position_config/get_user_ad_position_config_by_strategy/v2")
    Object getAdPositionConfig(@Body @NotNull RequestBody versionParams, @NotNull Continuation<? super BaseResponse<List<AdEntity>>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @POST(value = "cooperation/api/app_event/report_event")
    Object reportEvent(@Body @NotNull RequestBody versionParams, @NotNull Continuation<? super BaseResponse<Object>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "/cooperation/api/json_config/get/config")
    Object getAppConfig(@NotNull Continuation<? super BaseResponse<AppConfigBean>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @POST(value = "/cooperation/api/redeem_code/redeem")
    Object redeemCode(@Body @NotNull RequestBody versionParams, @NotNull Continuation<? super BaseResponse<ExceptionBodyEntity>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @POST(value = "/cooperation/api/recommend_show/pop/receive")
    Object receivePopReward(@Body @NotNull RequestBody versionParams, @NotNull Continuation<? super BaseResponse<PreOrderEntity>> continuation);

    /**
     * These three GETs declare no Content-Type header, unlike the other calls.
     */
    @GET(value = "cooperation/api/recommend_show/pop/detail")
    Object getPopDetail(@NotNull Continuation<? super BaseResponse<RecommendBean>> continuation);

    @GET(value = "cooperation/api/recommend_show/floating/detail")
    Object getFloatingDetail(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<HomeFloatingBean>> continuation);

    @GET(value = "cooperation/api/recommend_show/opening/detail")
    Object getOpeningDetail(@NotNull Continuation<? super BaseResponse<List<HomeFloatingBean>>> continuation);

    @GET(value = "/cooperation/api/attract/show/popup")
    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    Object getWhatsAppPopConfig(@NotNull Continuation<? super BaseResponse<WhatsAppPopConfig>> continuation);

    /**
     * This POST has no body, so Retrofit sends an empty one.
     */
    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @POST(value = "/cooperation/api/app_event/permission")
    Object getClipboardPermission(@NotNull Continuation<? super BaseResponse<ClipBoardCheckStatusBean>> continuation);

    /**
     * The path is root-relative. The VersionParams body is serialized by the configured converter.
     */
    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @POST(value = "/cooperation/api/app_event/shear_plate/report")
    Object reportClipboard(@Body @NotNull RequestBody versionParams, @NotNull Continuation<? super BaseResponse<Object>> continuation);
}
