package app.ui.presenter

import android.net.Uri
import android.webkit.JavascriptInterface
import app.attribution.DeepLinkHandler
import app.context.AppUtils
import app.json.GsonProvider
import web.ViewModelProviderHelper
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.bean.WebBridgeEntity
import com.lorvoza.lang.movie.bean.WebLocalPriceEntity
import com.lorvoza.lang.movie.bean.WebPurchaseEntity

class WebBridge(private val viewModelProviderHelper: ViewModelProviderHelper) {
    @JavascriptInterface
    fun closeWebView(param: String?) {
        AppUtils.runOnUiThread(com.vungle.ads.internal.session.a_2(viewModelProviderHelper, 8))
    }

    @JavascriptInterface
    fun getDeviceInfo(param: String?) {
        val bean : WebBridgeEntity? = if (param.isNullOrBlank()) null else GsonProvider.gson.fromJson(param, WebBridgeEntity::class.java)
        AppUtils.runOnUiThread(CallbackRunnable(viewModelProviderHelper,bean,1))
    }

    @JavascriptInterface
    fun getLocalPrices(param: String?) {
        val bean : WebLocalPriceEntity? = if (param.isNullOrBlank()) null else GsonProvider.gson.fromJson(param, WebLocalPriceEntity::class.java)
        AppUtils.runOnUiThread(LocalPriceQuery(bean,viewModelProviderHelper,0))
    }

    @JavascriptInterface
    fun getSubsLocalPrices(param: String?) {
        val bean : WebLocalPriceEntity? = if (param.isNullOrBlank()) null else GsonProvider.gson.fromJson(param, WebLocalPriceEntity::class.java)
        AppUtils.runOnUiThread(LocalPriceQuery(bean,viewModelProviderHelper,1))
    }

    @JavascriptInterface
    fun getUserInfo(param: String?) {
        val bean : WebBridgeEntity? = if (param.isNullOrBlank()) null else GsonProvider.gson.fromJson(param, WebBridgeEntity::class.java)
        AppUtils.runOnUiThread(CallbackRunnable(viewModelProviderHelper,bean,0))
    }

    @JavascriptInterface
    fun openInBroswer(param: String?) {
        //打开浏览器
        try {
            val intent = android.content.Intent()//隐式意图
            intent.action = android.content.Intent.ACTION_VIEW//动作，查看
            val url = Uri.parse(param)//路径
            intent.data = url
            (viewModelProviderHelper.store as BaseActivity<*, *>).startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    @JavascriptInterface
    fun openScheme(param: String) {
        if (!AppUtils.isIntervalElapsed(
                4,
                600L,
                "web_openScheme"
            )
        ) return
        val uri = Uri.parse(param)
        if (uri != null && uri.host != null) {
            DeepLinkHandler.handleSchemeUri(uri,42)
        }
    }

    @JavascriptInterface
    fun purchase(param: String?) {
        if (!AppUtils.isIntervalElapsed(4, 1000L, "web_purchase")) return
        val bean : WebPurchaseEntity? = if (param.isNullOrBlank()) null else GsonProvider.gson.fromJson(param, WebPurchaseEntity::class.java)
        AppUtils.runOnUiThread(PurchaseTask(viewModelProviderHelper,bean,1))
    }

    @JavascriptInterface
    fun reportEvent(param: String?) {
        val map : Map<*, *>? = if (param.isNullOrBlank()) null else GsonProvider.gson.fromJson(param, Map::class.java)
        AppUtils.runOnUiThread(com.vungle.ads.internal.session.a_2(map, 7))
    }

    @JavascriptInterface
    fun subsPurchase(param: String) {
        if (!AppUtils.isIntervalElapsed(4, 1000L, "web_purchase")) return
        val bean : WebPurchaseEntity? = if (param.isBlank()) null else GsonProvider.gson.fromJson(param, WebPurchaseEntity::class.java)
        AppUtils.runOnUiThread(PurchaseTask(viewModelProviderHelper,bean,0))
    }
}
