/*
 * Declares Retrofit suspend calls under welfare paths for newcomer task status, sign-in, daily
 * tasks, h5 ad tasks, watch reporting, reward claims and login tasks. POST calls send a
 * caller-built RequestBody or nothing, and GET calls send nothing or query values. Each result
 * comes wrapped in BaseResponse, and one shared instance comes from create().
 */
package com.lorvoza.lang.movie.api

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.DailyTaskBean
import com.lorvoza.lang.movie.bean.LoginTaskInfo
import com.lorvoza.lang.movie.bean.SignInfoBean
import com.lorvoza.lang.movie.bean.SignSuccessBean
import com.lorvoza.lang.movie.bean.TaskAdEntity
import com.lorvoza.lang.movie.bean.TaskStatusBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * welfare/sign_in serves two calls told apart only by HTTP method: GET reads the sign-in info and
 * POST performs the sign-in. checkInReward is a POST with no body. reportEPTime restricts its
 * query values to String, while finishH5Ad accepts any value and relies on its string form. sign
 * and refreshH5Ad declare nullable payload types, and several report calls leave the payload
 * untyped as Any.
 */
interface MiniApi {


    /**
     * 获取新人任务状态
     */
    @GET("welfare/daily_task/check_receive_newcomer_task")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getTaskStatus(): BaseResponse<TaskStatusBean>
    /**
     * 获取签到信息
     */
    @GET("welfare/sign_in")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getSignInfo(): BaseResponse<SignInfoBean>

    /**
     * 签到
     */
    @POST("welfare/sign_in")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun sign(@Body request: RequestBody): BaseResponse<SignSuccessBean?>

    /**
     * 签到领取奖励
     */
    @POST("welfare/sign_in/sign_stimulate")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun checkInReward(): BaseResponse<Any?>

    /**
     * 任务列表
     */
    @GET("welfare/daily_task/receive_task_info")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getTaskList(): BaseResponse<DailyTaskBean>

    /**
     * h5广告列表
     */
    @GET("welfare/daily_task/ad_task_and_receive_info")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getH5Ad(): BaseResponse<List<TaskAdEntity>>

    /**
     * h5广告开始播放
     */
    @POST("welfare/daily_task/start_ad_task")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun startH5Ad(@Body request: RequestBody): BaseResponse<Any?>
    /**
     * 完成h5广告播放
     */
    @GET("welfare/daily_task/receive_ad_task")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun finishH5Ad(@QueryMap request: Map<String, Any>): BaseResponse<Any>

    /**
     * 完成EP
     */
    @GET("welfare/daily_task/report_complete_watch")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun reportEP(): BaseResponse<Any>
    /**
     * 完成点击
     */
    @GET("welfare/daily_task/insert_one_record")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun clickRecord(): BaseResponse<Any?>

    /**
     * 完成EP加观看时间
     */
    @GET("welfare/daily_task/report_watch_time")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun reportEPTime(@QueryMap request: Map<String, String>): BaseResponse<Any>

    /**
     * 领取任务奖励
     */
    @POST("welfare/daily_task/receive_task_award")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun receiveBonus(@Body request: RequestBody): BaseResponse<Any?>

    /**
     * 登入任务
     */
    @GET("welfare/daily_task/login_task_info")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getLoginTaskInfo(): BaseResponse<LoginTaskInfo>


    /**
     * 刷新h5广告任务
     */
    @POST("welfare/daily_task/refresh_task")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun refreshH5Ad(@Body request: RequestBody): BaseResponse<TaskAdEntity?>
    companion object {
        // lazy builds the service once, on the first create() call, and every later call returns
        // that instance.
        private val api by lazy { MiniFactory.createSearchApi() }
        fun create(): MiniApi = api
    }
}
