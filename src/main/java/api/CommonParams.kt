/*
 * Builds the common parameter set that buildCommonParams returns as RequestParams. It covers login
 * credentials when signed in, app version, device and build data, network type, locale and time
 * zone, stored user agent and attribution ids, and first-recharge context. Everything is read from
 * UserConfigs, AppConfig, Router.mmkv and the system at call time, so each call reflects the
 * current state. The network type is found in two steps: a numeric code is chosen from
 * connectivity state, then that code is mapped to the name string that is sent.
 */
package api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import com.lorvoza.lang.movie.utils.AppConfig
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.base.UserConfigs
import network.ParamsBuilder
import network.RequestParams
import router.Router
import java.util.Locale
import java.util.TimeZone

object CommonParams {
    @JvmStatic
    fun buildCommonParams(): RequestParams {
        val baseBuilder = ParamsBuilder().apply {
            val userConfig = UserConfigs
            // User id and token are added only when isLogin() is true, so anonymous requests carry
            // neither key.
            if (userConfig.isLogin()){
                put("product-user-id", userConfig.userData.productUserId.toString())
                put("user-token", userConfig.userData.userToken)
            }
            put("version-num", c_2.j().toString())
            put("version-str", c_2.k())
            put("os-type", "1")
            put("oaid", AppConfig.oaid)
            put("gaid", userConfig.gaid)
            put("model", Build.MODEL)
            put("device", Build.DEVICE)
            put("brand", Build.BRAND)
            // The cast is to a nullable type, so a missing service leaves connectivityManager null
            // and the ethernet branch below is skipped.
            val connectivityManager =
                c_2.h().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val connectivtyType = ConnectivityManager.TYPE_ETHERNET
            // Ethernet is queried by type before the active network, so a live ethernet link is
            // reported even when the active network is Wi-Fi or mobile.
            val netInfo = connectivityManager?.getNetworkInfo(connectivtyType)
            val networkState = netInfo?.state

            // Step 1: Determine network type
            val networkType = when {
                // Ethernet counts only when its state is CONNECTED or CONNECTING; a null manager,
                // null info or any other state falls through to the active-network check.
                connectivityManager != null && networkState != null &&
                        (networkState == NetworkInfo.State.CONNECTED || networkState == NetworkInfo.State.CONNECTING) -> {
                    1 // NETWORK_ETHERNET
                }
                else -> {
                    val activeNetworkInfo = (c_2.h().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo
                    when {
                        // A null or unavailable active network gives 8, which is sent as
                        // NETWORK_NO.
                        activeNetworkInfo == null || !activeNetworkInfo.isAvailable -> {
                            8 // NETWORK_NO
                        }
                        // Wi-Fi gives 2, and any non-mobile, non-Wi-Fi type reaches the outer else
                        // and gives 7.
                        activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI -> {
                            2 // NETWORK_WIFI
                        }
                        activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE -> {
                            // Mobile subtypes are grouped by generation: 2G gives 6, 3G gives 5,
                            // LTE and IWLAN give 4, and NR gives 3.
                            when (activeNetworkInfo.subtype) {
                                TelephonyManager.NETWORK_TYPE_1xRTT,
                                TelephonyManager.NETWORK_TYPE_CDMA,
                                TelephonyManager.NETWORK_TYPE_EDGE,
                                TelephonyManager.NETWORK_TYPE_GPRS,
                                TelephonyManager.NETWORK_TYPE_IDEN,
                                TelephonyManager.NETWORK_TYPE_GSM -> 6 // NETWORK_2G

                                TelephonyManager.NETWORK_TYPE_EVDO_0,
                                TelephonyManager.NETWORK_TYPE_EVDO_A,
                                TelephonyManager.NETWORK_TYPE_EVDO_B,
                                TelephonyManager.NETWORK_TYPE_UMTS,
                                TelephonyManager.NETWORK_TYPE_EHRPD,
                                TelephonyManager.NETWORK_TYPE_HSDPA,
                                TelephonyManager.NETWORK_TYPE_HSPA,
                                TelephonyManager.NETWORK_TYPE_HSUPA,
                                TelephonyManager.NETWORK_TYPE_HSPAP,
                                TelephonyManager.NETWORK_TYPE_TD_SCDMA
                                -> 5 // NETWORK_3G
                                TelephonyManager.NETWORK_TYPE_LTE,
                                TelephonyManager.NETWORK_TYPE_IWLAN -> 4 // NETWORK_4G
                                TelephonyManager.NETWORK_TYPE_NR -> 3 // NETWORK_5G
                                else -> {
                                    // 3G subtypes recognised only by their name
                                    val subtypeName = activeNetworkInfo.subtypeName
                                    // Names are compared ignoring case, so a subtype name of
                                    // "wcdma" gives 5. A null name matches none of them and gives
                                    // 7.
                                    when {
                                        subtypeName.equals("TD-SCDMA", ignoreCase = true) -> 5
                                        subtypeName.equals("WCDMA", ignoreCase = true) -> 5
                                        subtypeName.equals("CDMA2000", ignoreCase = true) -> 5
                                        else -> 7 // NETWORK_UNKNOWN
                                    }
                                }
                            }
                        }
                        else -> 7 // NETWORK_UNKNOWN
                    }
                }
            }

            // Step 2: Map network type to its name
            val networkTypeString = when (networkType) {
                // The branches above only produce codes 1 to 8, so the throwing else is never
                // reached from this function.
                1 -> "NETWORK_ETHERNET"
                2 -> "NETWORK_WIFI"
                3 -> "NETWORK_5G"
                4 -> "NETWORK_4G"
                5 -> "NETWORK_3G"
                6 -> "NETWORK_2G"
                7 -> "NETWORK_UNKNOWN"
                8 -> "NETWORK_NO"
                else -> throw NullPointerException()
            }
            // The name string is sent, not the numeric code.
            put("network-type", networkTypeString)
            put("release", Build.VERSION.SDK_INT.toString())

            put("client-id", "1051")
            // This is epoch milliseconds taken when the builder runs, so every call sends a fresh
            // value.
            put("device-time", System.currentTimeMillis().toString())
            put("device-id", AppConfig.keyId)
            val locale = Locale.getDefault()
            // Locale.getCountry returns an empty string when the default locale has no region, and
            // that empty value is still sent.
            put("country", locale.country)
            put("time-zone-id", TimeZone.getDefault().id)
            put("language", AppConfig.language.toString())
            // The default "" and the elvis fallback both apply, so the key is always present even
            // when nothing is stored.
            put("ua", Router.mmkv.decodeString("key_user_agent", "") ?: "")
            val appsFlyerId = Router.mmkv.decodeString("AppsFlyerId", "")
            put("appsflyer-id", appsFlyerId ?: "")
            // 首次充值信息
            if (userConfig.batchId.isNotEmpty()){
                put("batch-id", userConfig.batchId)
            }
            if(userConfig.getCompilationsIdRecharge() > 0){
                put("compilations-id", userConfig.getCompilationsIdRecharge().toString())
            }
            if(userConfig.getEpisodicIdRecharge() > 0) {
                put("episodic-drama-id", userConfig.getEpisodicIdRecharge().toString())
            }
        }

        return baseBuilder.build()
    }
}
