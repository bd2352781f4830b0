/*
 * Declares Retrofit suspend calls for payment methods, pre-ordering and placing payments, the
 * wallet, VIP subscription plans, member info and the transaction histories. The payment and
 * wallet calls sit under money/api while subscriptions, histories and membership sit under
 * wealth/api. None of these paths has a leading slash, so all are appended to the base URL's path.
 * One shared instance comes from create().
 */
package com.lorvoza.lang.movie.api

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.CoinBonusEntity
import com.lorvoza.lang.movie.bean.MemberInfo
import com.lorvoza.lang.movie.bean.PreOrderEntity
import com.lorvoza.lang.movie.bean.RechargeConfigBean
import com.lorvoza.lang.movie.bean.RechargeHistoryEntity
import com.lorvoza.lang.movie.bean.VipSubscribeBean
import com.lorvoza.lang.movie.bean.WalletBean
import java.util.ArrayList
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * prePay and realPay are the only calls with a body, each a caller-built RequestBody. The four
 * history calls take their filters as a QueryMap whose values become query strings. Three of them,
 * for coins, VIP and bonus, decode into the same CoinBonusEntity list, while recharge history uses
 * RechargeHistoryEntity. getMemberInfo returns a list rather than a single record.
 */
interface MineApi {
    /**
     * 获取支付方式
     */
    @GET("money/api/payment_setting/recharge/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getRechargeConfig(): BaseResponse<ArrayList<RechargeConfigBean>>

    /**
     * 预下单
     */
    @POST("money/api/payment/platform_prePay")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun prePay(@Body request: RequestBody): BaseResponse<PreOrderEntity>

    /**
     * 获取钱包
     */
    @GET("money/api/remaining/user_remaining")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getWallet(): BaseResponse<WalletBean>

    /**
     * 真实支付下单
     */
    @POST("money/api/payment/platform_pay_new")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun realPay(@Body request: RequestBody): BaseResponse<Any>


    /**
     * 获取vip订阅列表
     */
    @GET("wealth/api/pay_client_setting/membership/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getVipSubscribeList(): BaseResponse<ArrayList<VipSubscribeBean>>

    /**
     * 获取充值记录
     */
    @GET("wealth/api/transaction/history/recharge")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getRechargeRecord(@QueryMap request: Map<String, Any>): BaseResponse<List<RechargeHistoryEntity>>

    /**
     * 转换记录
     */
    @GET("wealth/api/transaction/history/coins")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getTransitionRecord(@QueryMap request: Map<String, Any>): BaseResponse<List<CoinBonusEntity>>

    /**
     * 转换会员记录
     */
    @GET("wealth/api/transaction/history/vip")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getTransitionVipRecord(@QueryMap request: Map<String, Any>): BaseResponse<List<CoinBonusEntity>>
    /**
     * 转换奖金记录
     */
    @GET("wealth/api/transaction/history/bonus")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getTransitionBonusRecord(@QueryMap request: Map<String, Any>): BaseResponse<List<CoinBonusEntity>>

    /**
     * 获取会员信息
     */
    @GET("wealth/api/member/membership")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getMemberInfo(): BaseResponse<List<MemberInfo>>

    companion object {
        // The lazy delegate builds the service on first use and returns the same instance on every
        // later create() call.
        private val api by lazy { MineFactory.createSearchApi() }
        fun create(): MineApi = api
    }
}
