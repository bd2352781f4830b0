/*
 * Declares Retrofit suspend calls under the cooperation service paths for ad unlock records and
 * settings, ad positions, clipboard and event reporting, redeem codes and recommended dramas. POST
 * calls take a caller-built RequestBody and GET calls take nothing or a QueryMap. Each result
 * arrives wrapped in BaseResponse, and one shared instance is handed out through create().
 */
package com.lorvoza.lang.movie.api

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.AdLockResultEntity
import com.lorvoza.lang.movie.bean.ClipBoardCheckStatusBean
import com.lorvoza.lang.movie.bean.ExceptionBodyEntity
import com.lorvoza.lang.movie.bean.HomeFloatingBean
import com.lorvoza.lang.movie.bean.PreOrderEntity
import com.lorvoza.lang.movie.bean.RecommendBean
import com.lorvoza.lang.movie.bean.UnlockConfigEntity
import com.obvavex.base.googleads.AdEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Paths written with a leading slash are resolved by Retrofit from the host root, so any path
 * segment in the base URL is dropped for them, while paths without one are appended to the base
 * URL. getUnlockConfig and getClipboardSwitch are POSTs that send no body. A BaseResponse<Any?>
 * type leaves the payload untyped.
 */
interface CooperationApi {
    /**
     * 积分解锁广告记录
     */
    @POST("cooperation/api/ad_unlock/ad_unlock")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun unlockByAd(@Body request: RequestBody): BaseResponse<AdLockResultEntity>

    /**
     * 积分解锁配置
     */
    @POST("cooperation/api/ad_unlock/get_ad_unlock_config")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getUnlockConfig(): BaseResponse<UnlockConfigEntity>


    /**
     * 获取第三方广告
     */
    @POST("cooperation/api/ad_position_config/get_user_ad_position_config_by_strategy")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getAd(@Body request: RequestBody): BaseResponse<List<AdEntity>>

    /**
     * 检查粘贴板权限
     */
    @POST("/cooperation/api/app_event/permission")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getClipboardSwitch(): BaseResponse<ClipBoardCheckStatusBean>

    /**
     * 上报粘贴板事件
     */
    @POST("/cooperation/api/app_event/shear_plate/report")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun reportClipboardEvent(@Body request: RequestBody): BaseResponse<Any?>

    /**
     * 上报事件
     */
    @POST("cooperation/api/app_event/report_event")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun reportEvent(@Body request: RequestBody): BaseResponse<Any?>


    /**
     * 领取激励兑换码
     */
    @POST("/cooperation/api/redeem_code/redeem")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getRewardCode(@Body request: RequestBody): BaseResponse<ExceptionBodyEntity>


    /**
     * 召回推荐剧目
     */
    @POST("/cooperation/api/recommend_show/pop/receive")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun recall_receive(
        @Body request: RequestBody,
    ): BaseResponse<PreOrderEntity>


    /**
     * 开屏推荐
     */
    @GET("cooperation/api/recommend_show/opening/detail")
    suspend fun getOpen(): BaseResponse<List<HomeFloatingBean>>

    /**
     * 悬浮入口推荐
     */
    @GET("cooperation/api/recommend_show/floating/detail")
    suspend fun getFloatingDetail(@QueryMap request: Map<String, Any>): BaseResponse<HomeFloatingBean>

    /**
     * 弹窗剧目推荐
     */
    @GET("cooperation/api/recommend_show/pop/detail")
    suspend fun getRecommendDrama(): BaseResponse<RecommendBean>

    companion object {
        // The lazy delegate builds the service on the first create() call and, in Kotlin's default
        // synchronized mode, does so only once even when threads race.
        private val api by lazy { CooperationFactory.createSearchApi() }
        fun create(): CooperationApi = api
    }
}
