/*
 * Declares the user endpoints as Retrofit suspend calls: device encryption key and login, Google
 * and Facebook sign-in with or without a device login, install referrer upload, email code and
 * binding, red-point status, IP check, user-extend updates, and feedback with image upload. Every
 * call goes through one service that is built lazily on the base URL plus API_VERSION and handed
 * out by create(). Most calls take a JSON RequestBody that the caller builds, so this interface
 * fixes only paths, headers and reply types.
 */
package com.lorvoza.lang.movie.api

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.EncryptKeyBean
import com.lorvoza.lang.movie.bean.FeedBackListBean
import com.lorvoza.lang.movie.bean.GoogleInstallReferrerBean
import com.lorvoza.lang.movie.bean.RedPointBean
import com.lorvoza.lang.movie.bean.UpLoadFileBean
import com.lorvoza.lang.movie.bean.UserDataBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

interface UserApi {

    companion object {
        /**
         * Lazy init reads getBaseUrl() once, so a later change to the base URL does not reach this
         * instance.
         */
        private val api: UserApi by lazy {
            MRetrofit.create(getBaseUrl() + API_VERSION)
                .create(UserApi::class.java)
        }

        /**
         * Every caller gets the same service object, so there is no per-call setup cost.
         */
        fun create(): UserApi {
            return api
        }
    }

    /**
     * Returns an EncryptKeyBean from the same app_equipment path family that reqLogin uses.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("operator/app_equipment/encrypt_key")
    suspend fun reqEncryptKey(@Body body: RequestBody): BaseResponse<EncryptKeyBean>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("operator/app_equipment/login?accountType=PRODUCT_ACCOUNT")
    suspend fun reqLogin(@Body encryptKeyStr: RequestBody): BaseResponse<UserDataBean>


    /**
     * 先用设备登录，然后调用谷歌登录接口绑定， 使用此接口
     * */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("operator/platform/device_login?accountType=PRODUCT_ACCOUNT")
    suspend fun googleAndDeviceLogin(@Body encryptKeyStr: RequestBody): BaseResponse<UserDataBean>

    /**
     * 直接使用谷歌登录接口 使用此接口
     * */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("operator/platform/login?accountType=PRODUCT_ACCOUNT")
    suspend fun googleLogin(@Body encryptKeyStr: RequestBody): BaseResponse<UserDataBean>


    /**
     * Facebook logins sit under user/ rather than operator/, so they resolve to a different path
     * prefix on the same base URL.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/facebook/login?accountType=PRODUCT_ACCOUNT")
    suspend fun facebookLogin(@Body encryptKeyStr: RequestBody): BaseResponse<UserDataBean>


    /**
     * This call differs from facebookLogin only by the device_login segment; the body and the
     * UserDataBean reply have the same types.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/facebook/device_login?accountType=PRODUCT_ACCOUNT")
    suspend fun facebookAndDeviceLogin(@Body encryptKeyStr: RequestBody): BaseResponse<UserDataBean>



    /**
     * Posts the referrer payload to the push endpoint and parses the reply as
     * GoogleInstallReferrerBean.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("operator/push/self/push")
    suspend fun uploadGoogleInstallReferrer(@Body encryptKeyStr: RequestBody): BaseResponse<GoogleInstallReferrerBean>

    /**
     * Both email calls return BaseResponse<Any>, so callers can rely only on the wrapper's fields,
     * not on a typed payload.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("operator/email/send-code")
    suspend fun getEmailCode(@Body encryptKeyStr: RequestBody): BaseResponse<Any>

    /**
     * The reply's data is untyped here too.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("operator/email/bind")
    suspend fun bindEmail(@Body encryptKeyStr: RequestBody): BaseResponse<Any>

    /**
     * 获取红点
     * */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("user/login_user/base_info")
    suspend fun getRedPoint(): BaseResponse<RedPointBean>

    /**
     * The reply is a bare Boolean inside BaseResponse. The GET sends no body, so the Content-Type
     * header describes nothing.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("ip/permission/check_ip")
    suspend fun checkIp(): BaseResponse<Boolean>

    /**
     * The two user_extend updates differ only in the starshort path segment. Both take a
     * caller-built JSON body.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("operator/app_equipment/starshort/update/user_extend")
    suspend fun uploadAttributeCampaignName(@Body body: RequestBody): BaseResponse<Any>

    /**
     * The reply's data is untyped, so success can be judged only from the BaseResponse wrapper.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("operator/app_equipment/update/user_extend")
    suspend fun saveMediaInfo(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 添加反馈接口
     * */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("operator/retraction/add")
    suspend fun addFeedBack(@Body request: RequestBody): BaseResponse<Any>

    /**
     * 关闭反馈小红点
     * */
    @GET("operator/retraction/upd_red_point")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun cancelFeedBackRedPoint(@QueryMap request: MutableMap<String, Int>):
            BaseResponse<Any>

    /**
     * 反馈列表查询接口
     * */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("operator/retraction/list")
    suspend fun queryFeedBackList(): BaseResponse<List<FeedBackListBean>>

    /**
     * 上传反馈图片
     * */
    @Multipart
    @POST("operator/retraction/upload_image")
    suspend fun uploadImage(@Part file: MultipartBody.Part): BaseResponse<UpLoadFileBean>

}
