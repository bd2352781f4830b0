/*
 * Implements the AppsFlyer conversion, Play install referrer and billing connection listeners,
 * plus a few navigation helpers. Conversion data and referrer details are written into
 * UserConfigs. A first-launch conversion also posts its raw map to the ATTRIBUTE_MEDIA_EVENT
 * channel. Billing setup results go to the callbacks queued in BillingManager. Both billing setup
 * and disconnect reset BillingManager's connecting flag and queue. Outcomes go to
 * ReportManager.reportError with code 1 for attribution and 4 for billing failures.
 */
package app.attribution

import androidx.datastore.preferences.protobuf.q0_2
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.appsflyer.AppsFlyerConversionListener
import com.bumptech.glide.e_2
import com.lorvoza.lang.movie.ui.WebViewActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import app.context.AppUtils
import event.EventBus
import com.lorvoza.lang.router.ext.navigationTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AttributionManager :
    InstallReferrerStateListener,
    AppsFlyerConversionListener,
    BillingClientStateListener {

    @Volatile var initialized = false

    var billingReady: Boolean? = false

    /**
     * The failure is reported under code 1, the same code used for successful attribution, so only
     * the errorName string tells them apart.
     */
    override fun onConversionDataFail(p0: String?) {
        ReportManager.reportError(
            code = 1,
            errorName = "归因失败-onConversionDataFail",
            msg = "$p0"
        )
        e_2.a("AttributeLog", "归因失败-onConversionDataFail:$p0")
    }

    override fun onConversionDataSuccess(p0: Map<String, Any?>?) {
        if (p0 == null) return
        val isFirstLaunch = p0["is_first_launch"] as? Boolean
        // Only a map whose is_first_launch is exactly true goes further. A missing, non-Boolean or
        // false value returns here, so later opens leave the stored deep link alone.
        if (!(isFirstLaunch == true)) {
            // 如果不是第一次启动，则忽略深层链接回调
            e_2.a("AttributeLog", "Not_first_launch延迟深度链接回调 Info: $p0")
            return
        }
        val af_message = p0["af_message"] as? String
        // An organic install is reported but not stopped, so processing continues and stores
        // whatever deep link and campaign values the map holds, possibly null.
        if (af_message == "organic install") {
            e_2.a("AttributeLog", "自然量安装-onConversionDataSuccess:$p0")
            ReportManager.reportError(
                code = 1,
                errorName = "AF",
                msg = "自然量安装-onConversionDataSuccess"
            )
        }
        val deep_link_value: String? = p0["deep_link_value"] as? String
        val campaign: String? = p0["campaign"] as? String
        val media_source: String? = p0["media_source"] as? String
        // Only deepLink and campaign are stored, and media_source is used only in the report. Keys
        // that are missing or not strings become null entries rather than being left out.
        val map = mutableMapOf<String, String?>()
        map["deepLink"] = deep_link_value
        map["campaign"] = campaign
        UserConfigs.appsFlyerDeepLink = map
        // The raw map is sent as a string from a new Main-dispatcher coroutine, so this callback
        // returns without waiting for the send.
        CoroutineScope(Dispatchers.Main).launch {
            EventBus.channel("ATTRIBUTE_MEDIA_EVENT").send(p0.toString())
        }
        ReportManager.reportError(
            code = 1,
            errorName = "归因成功-onConversionDataSuccess",
            msg = "media_source=$media_source deep_link_value= $deep_link_value campaign= $campaign"
        )
        e_2.a("AttributeLog", "归因成功-onConversionDataSuccess:media_source=$media_source deep_link_value= $deep_link_value campaign= $campaign")
    }

    /**
     * Both callbacks are empty, so attribution here comes only from conversion data and the
     * install referrer.
     */
    override fun onAppOpenAttribution(p0: Map<String?, String?>?) {
    }

    override fun onAttributionFailure(p0: String?) {
    }

    fun openWebView(webUrl: String, webTitle: String = "") {
        WebViewActivity.start(q0_2.h()!!, webUrl, false)
    }

    fun openVipRecharge(source: Int?) {
        // A null source skips the analytics event but still navigates to the recharge screen.
        if (source != null) {
            ReportManager.uploadAnalytics(AnalyticsBean(
                event = "member_entrance_click",
                entranceSource = source
            ))
        }
        navigationTo("/app/recharge/VipRechargeActivity")
    }

    // 跳转到合集详情
    fun openCompilationDetail(fakeId: String) {
        navigationTo("/app/CompilationDetailActivity", params = TaskNavigation(0, null, fakeId))
    }

    // 跳转到播放详情
    fun jumpVideoDetail(
        fakeId: String,
        episode: Int = 0,
        duration: Int = 0,
        source: Int? = null,
        isCountUnlock: Boolean? = false,
        episodeNum: Int? = -1,
        isHome: Boolean = false
    ) {
        // The throttle key includes fakeId, so different dramas are checked separately. When the
        // check fails, the call does nothing at all.
        if (!AppUtils.isIntervalElapsed(key = "JumpUtils_jumpVideoDetail$fakeId")) return

        // A logged-out user is sent to the login screen, and this method does not open the
        // requested video afterwards.
        if (!UserConfigs.isLogin()) {
            navigationTo("/app/setting/ThirdLoginActivity")
            return
        } else {
            // Parameters are renamed on the way in: episode becomes current, episodeNum becomes
            // targetEpisode, duration becomes startTime, isCountUnlock becomes showCollectDialog,
            // and isHome becomes checkHistoryWidget.
            val model = PlayerNavigation(
                fakeId = fakeId,
                current = episode,
                targetEpisode = episodeNum,
                startTime = duration,
                showCollectDialog = isCountUnlock,
                checkHistoryWidget = isHome,
                jumpSource = source
            )
            navigationTo("/app/VideoDetailActivity", params = model)
        }
    }

    // 广告归因 InstallReferrerStateListener
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Response codes other than these three fall through with no action.
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // 连接成功，开始请求检索数据
                try {
                    // Returns early when AppUtils.application is null, before the referrer is read
                    // or UserConfigs is touched.
                    val context = AppUtils.application ?: return
                    // If the client was never assigned, the exception lands in the catch below and
                    // nothing is stored.
                    val response = AppsFlyerHelper.referrerClient.installReferrer
                    val installReferrerMap = mutableMapOf<String, Any?>()
                    installReferrerMap["originUrl"] = response.installReferrer
                    installReferrerMap["ClickTimestampSeconds"] = response.referrerClickTimestampSeconds
                    installReferrerMap["InstallTimestampSeconds"] = response.installBeginTimestampSeconds
                    // The stored map keeps the raw referrer string plus the click time and
                    // install-begin time, both in seconds.
                    UserConfigs.installReferrerInfo = installReferrerMap

                    e_2.a("AttributeLog", "GoogleInstallReferrer map：$installReferrerMap")

                    //End connection
                    AppsFlyerHelper.referrerClient.endConnection()
                } catch (e: Exception) {
                }
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                //API not available on the current Play Store app
                e_2.a("AttributeLog", "GoogleInstallReferrer API not available on the current Play Store app.")
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ->
                //Connection couldn't be established
                e_2.a("AttributeLog", "GoogleInstallReferrer Connection couldn't be established")
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // Try to restart the connection on the next request to
        e_2.a("AttributeLog", "GoogleInstallReferrer  Try to restart the connection on the next request to")
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        // 通知所有调用者回调
        val pending = BillingManager.waitingCallbacks.toList()

        // 重置状态
        BillingManager.connecting = false
        BillingManager.waitingCallbacks.clear()

        // ✅ 通知所有排队的调用者
        if (result.responseCode == 0) {
            pending.forEach { it.onResult("connect_success") }
        } else {
            pending.forEach { it.onResult("google_unable") }
            ReportManager.reportError(
                code = 4,
                errorName = "GOOGLE_UNABLE" + result.responseCode,
                msg = result.debugMessage
            )
        }
    }

    /**
     * Queued callbacks are discarded here without onResult being called, and connecting is reset
     * to false.
     */
    override fun onBillingServiceDisconnected() {
        // 底层连接断开，需要重置状态
        BillingManager.connecting = false
        BillingManager.waitingCallbacks.clear()
    }
}
