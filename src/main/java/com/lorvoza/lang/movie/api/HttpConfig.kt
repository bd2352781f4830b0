/*
 * Builds the header sets that identify the user, app build and device for outgoing requests.
 * init() hands TokenInterceptor a lambda producing a smaller set, while getHeaders() builds a
 * fuller set each time it is called. Both read UserConfigs, AppConfig and the attribution id at
 * the moment they run, so values changed later are picked up.
 */
package com.lorvoza.lang.movie.api

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.lorvoza.lang.http.interceptor.TokenInterceptor
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.common.AttributeInit
import com.lorvoza.lang.movie.utils.AppConfig
import com.lorvoza.lang.movie.utils.TimeStampUtils
import java.util.Locale
import java.util.TimeZone
import okhttp3.Headers

class HttpConfig {
    companion object {

        /**
         * 初始化
         */
        fun init() {
            addHeaders()
        }

        /**
         * 为Header添加其他参数
         */
        private fun addHeaders() {
            // A lambda is stored rather than a built Headers, so the user id, token and recharge
            // ids are read again each time it is invoked.
            TokenInterceptor.headers = {
                Headers.Builder().apply {
                // These are added whether or not the user is logged in, unlike in getHeaders.
                add(
                    "product-user-id",
                    UserConfigs.userData.productUserId.toString()
                )
                add("user-token", UserConfigs.userData.userToken)
                add("appsflyer-id", AttributeInit.appsFlyerId)
                add("version-num", AppUtils.getAppVersionCode().toString())
                // Recharge ids are sent here even when zero or below, whereas getHeaders omits
                // them.
                add("compilations-id", UserConfigs.getCompilationsIdRecharge().toString())
                add("episodic-drama-id", UserConfigs.getEpisodicIdRecharge().toString())
                }.build()
            }
        }

        /**
         * 公共参数
         */
        fun getHeaders(): Headers {
            return Headers.Builder().run {
                // Only a logged-in user gets the user id and token headers.
                if (UserConfigs.isLogin()) {
                    add("product-user-id", UserConfigs.userData.productUserId.toString())
                    add("user-token", UserConfigs.userData.userToken)
                }
                add("version-num", AppUtils.getAppVersionCode().toString())
                add("version-str", AppUtils.getAppVersionName())
                add("os-type", "1")
                add("oaid", AppConfig.oaid)
                add("gaid", UserConfigs.gaid)
                add("model", Build.MODEL)
                add("device", Build.DEVICE)
                add("brand", Build.BRAND)
                add("network-type", NetworkUtils.getNetworkType().name)
                add("release", Build.VERSION.SDK_INT.toString())
                add("client-id", AppConfig.clientId)
                // Read once per build, so the value reflects when getHeaders ran.
                add("device-time", TimeStampUtils.getCurrentTimeMillis())
                add("device-id", AppConfig.androidId)
                add("country", Locale.getDefault().country)
                add("time-zone-id", TimeZone.getDefault().id)
                add("language", AppConfig.language.toString())
                add("ua", AppConfig.getUserAgent())
                add("appsflyer-id", AttributeInit.appsFlyerId)
                if (UserConfigs.batchId.isNotEmpty())
                    add("batch-id", UserConfigs.batchId)
                // Omitted when the id is 0 or less; for example an id of 42 adds compilations-id:
                // 42.
                if (UserConfigs.getCompilationsIdRecharge() > 0) add(
                    "compilations-id",
                    UserConfigs.getCompilationsIdRecharge().toString()
                )
                if (UserConfigs.getEpisodicIdRecharge() > 0) add(
                    "episodic-drama-id",
                    UserConfigs.getEpisodicIdRecharge().toString()
                )
                build()
            }
        }
    }
}
