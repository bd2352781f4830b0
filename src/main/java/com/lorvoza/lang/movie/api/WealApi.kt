/*
 * Fetches payment settings from the gateway: the Google in-app and subscription product list, and
 * the retention goods. Both calls use one service, built lazily on the base URL plus
 * GATEWAY_VERSION and returned by create().
 */
package com.lorvoza.lang.movie.api

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.GoogleInappAndSubscribeBean
import com.lorvoza.lang.movie.bean.RetainGoodsBean
import retrofit2.http.GET
import retrofit2.http.Headers

interface WealApi {

    companion object {
        fun create(): WealApi {
            return api
        }

        /**
         * Built once on the first create() call. Later calls reuse it.
         */
        private val api: WealApi by lazy {
            MRetrofit.create(getBaseUrl() + GATEWAY_VERSION)
                .create(WealApi::class.java)
        }
    }

    /**
     * 获取google内购与订阅
     * */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("money/api/payment_setting/list/google_product")
    suspend fun getInAppAndSubscribeList(): BaseResponse<MutableList<GoogleInappAndSubscribeBean>>

    /**
     * 获取挽留商品
     * */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("money/api/payment_setting/retrieve/list")
    suspend fun getRetainCondig(): BaseResponse<RetainGoodsBean>
}
