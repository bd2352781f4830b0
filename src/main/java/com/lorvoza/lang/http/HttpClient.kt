/*
 * Builds Retrofit instances that share one lazily created OkHttpClient. That client runs the URL,
 * token and body interceptors first, then any registered providers, then the two logging
 * interceptors. Connect, read and write timeouts are each 60 seconds.
 */
package com.lorvoza.lang.http

import app.ui2.ResourceUtils
import com.lorvoza.lang.http.interceptor.BodyInterceptor
import com.lorvoza.lang.http.interceptor.LogInterceptor
import com.lorvoza.lang.http.interceptor.TokenInterceptor
import com.lorvoza.lang.http.interceptor.UrlInterceptor
import com.lorvoza.lang.movie.BuildConfig
import android.content.Context
import android.os.Build
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HttpClient {
    companion object {
        private val interceptorProviders = mutableListOf<() -> Interceptor>()

        /**
         * Providers are invoked only when okHttpClient is first built, so anything registered
         * after the first createRetrofit call is never used.
         */
        fun addInterceptorProvider(provider: () -> Interceptor) {
            interceptorProviders.add(provider)
        }

        /**
         * Each call builds a new Retrofit, but all of them share okHttpClient; Retrofit rejects a
         * baseUrl whose path does not end in a slash.
         */
        internal fun createRetrofit(baseUrl: String): Retrofit {
            return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        private val okHttpClient by lazy {
            val builder = OkHttpClient().newBuilder()//构建OkHttp

            with(builder) {
                // Interceptors are added in this order, registered providers after the built-in
                // ones, with the logging ones after the timeouts.
                addInterceptor(UrlInterceptor())
                addInterceptor(TokenInterceptor())
                addInterceptor(BodyInterceptor())
                // Each provider is called once here and adds one interceptor, in registration
                // order.
                interceptorProviders.forEach { addInterceptor(it()) }
                //超时设置
                connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                readTimeout(TIME_OUT, TimeUnit.SECONDS)
                writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                addInterceptor(LogInterceptor())

                val httpLoggingInterceptor = HttpLoggingInterceptor()
                // Headers and bodies (tokens included) are logged in debug builds only.
                httpLoggingInterceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                addInterceptor(httpLoggingInterceptor)

                val applicationContext = ResourceUtils.context.applicationContext
                //三星设备只使用HTTP/1.1
                if (Build.MANUFACTURER.equals("Samsung", true) || Build.MODEL.startsWith("SM-") || Build.MODEL.startsWith("SC-") || Build.PRODUCT.startsWith("SM-") || Build.PRODUCT.startsWith("SC-") || Build.HARDWARE.startsWith("SM-") || Build.HARDWARE.startsWith("SC-")) {
                    protocols(listOf(Protocol.HTTP_1_1))
                }
            }

            builder.build()
        }


        private const val TIME_OUT = 60L

        private fun randomString6(): String {
            val charPool = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
            return (1..6).map { charPool.random() }.joinToString("")
        }


        fun initFlipperClient(context: Context) {}
        fun getTestUserTag(): String = ""

        /**
         * newUserTag 是否是新用户
         */
        fun setNewUserTag(newUserTag: Boolean) {

        }
    }

}
