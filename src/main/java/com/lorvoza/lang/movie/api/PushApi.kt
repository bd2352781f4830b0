/*
 * Declares Retrofit suspend calls under msg_center for the inbox list, marking inbox messages
 * read, push click reports and saving a push token. One shared instance is reached through
 * create().
 */
package com.lorvoza.lang.movie.api

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.InboxBean
import java.util.ArrayList
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * savePushToken returns Unit, so Retrofit discards the response body and a non-2xx status is
 * thrown as an HttpException instead of being returned. queryInBoxList's payload type is nullable.
 */
interface PushApi {

    /**
     * 查询站内信列表
     */
    @GET("msg_center/api/system_inbox/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun queryInBoxList(@QueryMap request: Map<String, Any>): BaseResponse<ArrayList<InboxBean>?>

    /**
     * 推送点击上报
     */
    @POST("msg_center/api/push/click")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun pushClick(@Body request: RequestBody): BaseResponse<Any>

    /**
     * 保存Firebase Token
     */
    @POST("msg_center/api/fcm_user")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun savePushToken(@Body request: RequestBody):Unit

    /**
     * 站内信标记为已读
     */
    @POST("msg_center/api/system_inbox/makeAsRead")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun clearInboxMessage(@Body request: RequestBody): BaseResponse<Any>

    companion object {
        private val api by lazy { PushFactory.createSearchApi() }

        fun create(): PushApi = api
    }
}
