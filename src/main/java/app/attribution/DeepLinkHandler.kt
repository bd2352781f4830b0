/*
 * Routes deep links and custom-scheme URIs to screens, web views, payment state and retention
 * state, and asks the launcher to pin home-screen widgets. handleDeepLink either runs its callback
 * at once or first opens the main screen and hands the callback on 500 ms later. handleSchemeUri
 * accepts only the starshortadj scheme and switches on the URI host. The widget helpers look up
 * existing widget ids through AppWidgetManager and request pinning by a numeric type.
 */
package app.attribution

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.datastore.preferences.protobuf.q0_2
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ThirdPayResultBean
import com.lorvoza.lang.movie.broadcast.HistoryWidgetProvider
import com.lorvoza.lang.movie.broadcast.HotWidgetProvider
import com.lorvoza.lang.movie.broadcast.SignWidgetProvider
import app.context.AppUtils
import state.AppState
import com.lorvoza.lang.router.ext.navigationTo

object DeepLinkHandler {

    val bitmapLoader = BitmapLoader()
    var widgetPinned = false

    /**
     * It asks to pin the sign widget (type 1) only when none is placed yet and only on Android O
     * or later.
     */
    fun refreshSignWidget() {
        val widgetIds = getWidgetIds(SignWidgetProvider::class.java)
        if (widgetIds.isEmpty()) {
            val appContext = AppUtils.application
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requestPinWidget(appContext, 1)
            }
        }
    }

    fun handleDeepLink(dailyCheckinBonus: Int?, deepLink: String) {
        com.bumptech.glide.e_2.a("AdjustLog", "deepLinkSwitchType : $deepLink")
        // The callback carries the deep link and the bonus. It is either invoked directly with
        // null or wrapped in SdkInitTask for later.
        val thirdPayResult = ActionResultCallback(deepLink, dailyCheckinBonus)
        // Open the main screen first when it is not running yet
        if (q0_2.d?.contains("com.lorvoza.lang.movie.ui.MainActivity") == true) {
            thirdPayResult.onResult(null)
        } else {
            // Opens home section 0 with no section id or type (-1), then posts the wrapped
            // callback to the main thread after 500 ms.
            navigationTo("/app/MainActivity", params = HomeSectionNavigation(0, -1, -1))
            AppUtils.postOnMainDelayed(500L, SdkInitTask(0, thirdPayResult))
        }
    }

    fun getWidgetIds(cls: Class<*>): IntArray {
        val appContext = AppUtils.application
        val instance = AppWidgetManager.getInstance(appContext)
        val componentName = ComponentName(appContext, cls)
        return try {
            // Any failing lookup, including a null result hitting !!, returns an empty array,
            // which callers read as no widgets placed.
            instance.getAppWidgetIds(componentName)!!
        } catch (e: Exception) {
            IntArray(0)
        }
    }

    fun requestPinWidget(context: Application, type: Int) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Types 1, 2 and 3 map to the sign, history and hot widget providers. Any other type
        // returns without doing anything.
        val componentName = when (type) {
            1 -> ComponentName(context, SignWidgetProvider::class.java)
            2 -> ComponentName(context, HistoryWidgetProvider::class.java)
            3 -> ComponentName(context, HotWidgetProvider::class.java)
            else -> null
        }
        if (componentName == null) return
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            appWidgetManager.requestPinAppWidget(componentName, null, null)
        } else {
            Toast.makeText(context, "请手动添加小组件到桌面", Toast.LENGTH_SHORT).show()
        }
    }

    fun handleSchemeUri(uri: Uri?, dailyCheckinBonus: Int?) {
        if (uri == null) return
        val scheme = uri.scheme
        val schemeType = uri.host
        // Only the starshortadj scheme is handled. The host picks the action, and an unknown host
        // is ignored.
        if (scheme != "starshortadj") return

        when (schemeType) {
            "playdetail" -> {
                val fakeId = uri.getQueryParameter("fakeId")
                com.blankj.utilcode.util.LogUtils.d("schemeJump:${uri.host}fakeid:${uri.getQueryParameter("fakeId")}")
                fakeId?.let {
                    AttributionManager.jumpVideoDetail(it, source = dailyCheckinBonus)
                }
            }
            "h5" -> {
                val url = uri.getQueryParameter("url")
                url?.let { AttributionManager.openWebView(it) }
            }
            "payment_result" -> {
                // toBoolean is true only for the text "true" in any letter case, so a missing or
                // different value posts false.
                val boolean = uri.getQueryParameter("payment_result").toBoolean()
                UserConfigs.thirdPayResulLiveData.postValue(ThirdPayResultBean(boolean))
            }
            "detainment" -> {
                // Retention is switched on even when templateId is missing or not numeric. A
                // non-numeric id throws in toInt and is dropped, which keeps the old id. A numeric
                // one is normalized, so "007" is stored as "7".
                AppState.retainEnabled = true
                try {
                    val templateId = uri.getQueryParameter("templateId")
                    if (templateId != null) {
                        AppState.retainConfigId = templateId.toInt().toString()
                    }
                } catch (e: Exception) {
                }
            }
            "rewards" -> {
                val page = uri.getQueryParameter("page")
                val type = uri.getQueryParameter("type")
                // A secondary page opens the reward screen with 1 for benefit and 0 otherwise. Any
                // other page opens home section 2, setting billingReady first for benefit.
                if (page == "secondary") {
                    navigationTo("/app/RewardActivity", params = TaskNavigation(1, if (type == "benefit") 1 else 0, ""))
                } else {
                    if (type == "benefit") {
                        AttributionManager.billingReady = true
                    }
                    navigationTo("/app/MainActivity", params = HomeSectionNavigation(2, -1, -1))
                }
            }
            "find" -> navigationTo("/app/MainActivity", params = HomeSectionNavigation(1, -1, -1))
            "subscribe" -> navigationTo("/app/recharge/VipRechargeActivity")
            "recharge" -> navigationTo("/app/recharge/RechargeActivity")
            "watch" -> {
                com.lorvoza.lang.movie.ui.MyListActivity.start(q0_2.h(), false)
            }
            "mine" -> navigationTo("/app/MainActivity", params = HomeSectionNavigation(3, -1, -1))
            "compilations" -> {
                val schemeFakeId = uri.getQueryParameter("fakeId")
                com.blankj.utilcode.util.LogUtils.d("schemeJump:${uri.host}fakeid:${uri.getQueryParameter("fakeId")}")
                schemeFakeId?.let { AttributionManager.openCompilationDetail(it) }
            }
            "theater" -> {
                val sectionType = uri.getQueryParameter("sectionType")
                val sectionId = uri.getQueryParameter("sectionId")
                // A missing or non-numeric value becomes -1, so sectionId=12&sectionType=x gives
                // HomeSectionNavigation(0, 12, -1).
                navigationTo("/app/MainActivity", params = HomeSectionNavigation(0,
                    sectionId?.toIntOrNull() ?: -1,
                    sectionType?.toIntOrNull() ?: -1))
            }
            "browser" -> {
                val urlParam = uri.getQueryParameter("url")
                if (urlParam != null) {
                    // The URL is trimmed and started in a new task because it is launched from the
                    // application context. Nothing opens when no activity can handle it.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlParam.trim()))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (intent.resolveActivity(AppUtils.application.packageManager) != null) {
                        AppUtils.application.startActivity(intent)
                    }
                } else {
                    return
                }
            }
        }
    }
}
