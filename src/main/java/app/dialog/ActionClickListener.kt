/*
 * Turns a fixed integer action id into one action when the attached view is clicked: opening the
 * store listing or a web page, routing with navigationTo, sending analytics, pausing or resuming
 * downloads, or starting a background record deletion. The listener keeps no state besides
 * actionId. All intents and lookups go through AppUtils.application or shared singletons, so no
 * activity reference is needed. Any id that no branch matches, including negative ids and ids
 * above 23, falls through to the privacy-policy branch at the end.
 */
package app.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import api.LegalUrls
import app.attribution.AttributionManager
import app.attribution.HomeSectionNavigation
import app.attribution.ReportManager
import app.context.AppUtils
import app.download2.DownloadTaskManager2
import app.ui2.ResourceUtils
import app.videodetail.recordDeleteSuspend
import app.videodetail.recordDeleteSuspendAlt
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import coroutine.CoroutineLauncher
import dispatchers.IoDispatcherHolder
import com.lorvoza.lang.router.ext.navigationTo

class ActionClickListener(
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> { // 打开应用商店详情页
                val ctx = AppUtils.application
                val packageName = ctx.packageName
                // The market scheme is tried first. If no installed app handles it, startActivity
                // throws ActivityNotFoundException and the catch opens the same listing as a web
                // URL instead.
                try {
                    val marketIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                    // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the
                    // application context, not from an activity.
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppUtils.application.startActivity(marketIntent)
                } catch (_: ActivityNotFoundException) {
                    val url = ("https://play.google.com/store/apps/details?id="
                            + packageName).trim()
                    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The web fallback is launched only when some activity resolves it, so a
                    // device with no browser does nothing here instead of throwing.
                    if (webIntent.resolveActivity(AppUtils.application.packageManager) != null) {
                        AppUtils.application.startActivity(webIntent)
                    }
                }
            }
            1 -> {}
            2 -> {}
            3 -> navigationTo("/app/recharge/VipDetailActivity")
            // Ids 4, 5 and 20 all perform this same navigation with HomeSectionNavigation(0, -1,
            // -1).
            4 -> navigationTo("/app/MainActivity", params = HomeSectionNavigation(0, -1, -1))
            5 -> navigationTo("/app/MainActivity", params = HomeSectionNavigation(0, -1, -1))
            6 -> {
                // Each click builds a new scope from IoDispatcherHolder.dispatcher and runs
                // recordDeleteSuspend in it; id 7 does the same with recordDeleteSuspendAlt.
                CoroutineLauncher.launch(
                    CoroutineLauncher.createScope(IoDispatcherHolder.dispatcher),
                    null, null, { recordDeleteSuspend() }, 3
                )
            }
            7 -> {
                CoroutineLauncher.launch(
                    CoroutineLauncher.createScope(IoDispatcherHolder.dispatcher),
                    null, null, { recordDeleteSuspendAlt() }, 3
                )
            }
            8 -> {}
            9 -> navigationTo("/app/download/DownloadTaskActivity")
            // Ids 10 and 12 both resume every download task, and id 11 pauses them all.
            10 -> DownloadTaskManager2.resumeAll()
            11 -> DownloadTaskManager2.pauseAll()
            12 -> DownloadTaskManager2.resumeAll()
            13 -> AttributionManager.openVipRecharge(1)
            14 -> {
                // The analytics event is sent before billingReady is set and before the
                // navigation, so the event is recorded even if the navigation fails.
                ReportManager.uploadAnalytics(AnalyticsBean(eventName = "home_event_entrance_click"))
                AttributionManager.billingReady = true
                navigationTo("/app/MainActivity", params = HomeSectionNavigation(2, -1, -1))
            }
            15 -> { // 系统设置
                // Entries 15, 16 and 19 share one event name and are told apart only by entryIndex
                // (5, 7 and 2).
                ReportManager.uploadAnalytics(AnalyticsBean(eventName = "my_function_entry_click", entryIndex = 5))
                navigationTo("/app/setting/SettingActivity")
            }
            16 -> { // 我的下载
                ReportManager.uploadAnalytics(AnalyticsBean(eventName = "my_function_entry_click", entryIndex = 7))
                navigationTo("/app/download/DownloadCompilationActivity")
            }
            17 -> navigationTo("/app/recharge/VipRechargeActivity")
            18 -> AttributionManager.openVipRecharge(4)
            19 -> { // 我的喜欢
                ReportManager.uploadAnalytics(AnalyticsBean(eventName = "my_function_entry_click", entryIndex = 2))
                navigationTo("/app/home/MyLikeActivity")
            }
            20 -> navigationTo("/app/MainActivity", params = HomeSectionNavigation(0, -1, -1))
            21 -> {}
            22 -> { // 订阅管理
                // Users with a first VIP item stay in the app on the VIP detail screen. Everyone
                // else gets the store's subscription page, opened only if some activity resolves
                // it.
                val vipItem = UserConfigs.vipMemberBean.firstVip
                if (vipItem != null) {
                    navigationTo("/app/recharge/VipDetailActivity")
                } else {
                    val url = "https://play.google.com/store/account/subscriptions".trim()
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (intent.resolveActivity(AppUtils.application.packageManager) != null) {
                        AppUtils.application.startActivity(intent)
                    }
                }
            }
            23 -> { // 服务协议
                val webUrl = LegalUrls.getServiceUrl()
                val title = ResourceUtils.getString(R.string.setting_user_agreement)
                AttributionManager.openWebView(webUrl, title)
            }
            else -> { // 隐私条款
                // Reached for every id not matched above, so an unexpected id opens the privacy
                // policy.
                val webUrl = LegalUrls.getAgreementUrl()
                val title = ResourceUtils.getString(R.string.setting_privacy_policy)
                AttributionManager.openWebView(webUrl, title)
            }
        }
    }

    private fun handleClick(view: View?) {
    }
}
