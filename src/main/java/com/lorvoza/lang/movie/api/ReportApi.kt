/*
 * Sends analytics events and error reports to the account base URL as suspend JSON POST calls.
 * Both calls share one Retrofit service, built lazily and returned by create().
 */
package com.lorvoza.lang.movie.api

import com.lorvoza.lang.http.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ReportApi {

    companion object {
        fun create(): ReportApi {
            return api
        }

        /**
         * Built on first access, so the base URL is read once and every later create() returns
         * this same instance.
         */
        private val api: ReportApi by lazy {
            MRetrofit.create(getBaseUrlAccount())
                .create(ReportApi::class.java)
        }
    }

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("product_action_event")
    suspend fun reportAnalytics(@Body body: RequestBody): BaseResponse<Int>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("error_push")
    suspend fun reportError(@Body body: RequestBody): BaseResponse<Any>

}
