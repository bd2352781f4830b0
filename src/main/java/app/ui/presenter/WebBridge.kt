/*
 * Exposes methods that JavaScript in a WebView can call, each taking an optional JSON string from
 * the page. Most calls parse it with the shared Gson into a bean, which is null when blank. They
 * then pass a runnable to ThreadUtils.runOnUiThread, since JavascriptInterface calls arrive on a
 * background thread. Price lookups go to LocalPriceQuery, purchases to PurchaseTask, and device
 * and user info to CallbackRunnable. openScheme and both purchase methods are rate-limited through
 * AppUtils.isIntervalElapsed. The two purchase methods share one key and so are limited together.
 */
package app.ui.presenter

import android.net.Uri
import android.webkit.JavascriptInterface
import app.attribution.DeepLinkHandler
import app.context.AppUtils
import app.text.UrlUtils
import com.blankj.utilcode.util.ThreadUtils
import web.ViewModelProviderHelper
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.bean.WebBridgeEntity
import com.lorvoza.lang.movie.bean.WebLocalPriceEntity
import com.lorvoza.lang.movie.bean.WebPurchaseEntity

/**
 * Every bridged call passes this helper on, and openInBroswer uses its store to start activities.
 */
class WebBridge(private val viewModelProviderHelper: ViewModelProviderHelper) {
    @JavascriptInterface
    fun closeWebView(param: String?) {
        ThreadUtils.runOnUiThread(com.vungle.ads.internal.session.a_2(viewModelProviderHelper, 8))
    }

    @JavascriptInterface
    fun getDeviceInfo(param: String?) {
        val bean : WebBridgeEntity? = if (param.isNullOrBlank()) null else UrlUtils.gson.fromJson(param, WebBridgeEntity::class.java)
        // The last argument selects the request: 1 here for device info, 0 in getUserInfo.
        ThreadUtils.runOnUiThread(CallbackRunnable(viewModelProviderHelper,bean,1))
    }

    @JavascriptInterface
    fun getLocalPrices(param: String?) {
        val bean : WebLocalPriceEntity? = if (param.isNullOrBlank()) null else UrlUtils.gson.fromJson(param, WebLocalPriceEntity::class.java)
        // Type 0 selects the one-off product path, while getSubsLocalPrices passes 1 for
        // subscriptions.
        ThreadUtils.runOnUiThread(LocalPriceQuery(bean,viewModelProviderHelper,0))
    }

    @JavascriptInterface
    fun getSubsLocalPrices(param: String?) {
        val bean : WebLocalPriceEntity? = if (param.isNullOrBlank()) null else UrlUtils.gson.fromJson(param, WebLocalPriceEntity::class.java)
        ThreadUtils.runOnUiThread(LocalPriceQuery(bean,viewModelProviderHelper,1))
    }

    @JavascriptInterface
    fun getUserInfo(param: String?) {
        val bean : WebBridgeEntity? = if (param.isNullOrBlank()) null else UrlUtils.gson.fromJson(param, WebBridgeEntity::class.java)
        ThreadUtils.runOnUiThread(CallbackRunnable(viewModelProviderHelper,bean,0))
    }

    @JavascriptInterface
    fun openInBroswer(param: String?) {
        //打开浏览器
        try {
            // Opens param with ACTION_VIEW through the store, which must be a BaseActivity. Any
            // exception, such as a non-activity store or no app to handle the link, is caught and
            // nothing else happens.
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
        // Returns early unless isIntervalElapsed reports that 600 ms have passed for this key.
        if (!AppUtils.isIntervalElapsed("web_openScheme", 600L)
        ) return
        val uri = Uri.parse(param)
        // Only URIs with a host reach DeepLinkHandler, so an opaque one such as "app:page" is
        // dropped.
        if (uri != null && uri.host != null) {
            DeepLinkHandler.handleSchemeUri(uri,42)
        }
    }

    @JavascriptInterface
    fun purchase(param: String?) {
        // The interval is checked before parsing, so a rejected call does no JSON work.
        if (!AppUtils.isIntervalElapsed("web_purchase", 1000L)) return
        val bean : WebPurchaseEntity? = if (param.isNullOrBlank()) null else UrlUtils.gson.fromJson(param, WebPurchaseEntity::class.java)
        // PurchaseTask gets 1 here and 0 in subsPurchase, the reverse of LocalPriceQuery's
        // numbering.
        ThreadUtils.runOnUiThread(PurchaseTask(viewModelProviderHelper,bean,1))
    }

    @JavascriptInterface
    fun reportEvent(param: String?) {
        // Parsing into a raw Map makes Gson return nested objects as maps and numbers as doubles.
        val map : Map<*, *>? = if (param.isNullOrBlank()) null else UrlUtils.gson.fromJson(param, Map::class.java)
        ThreadUtils.runOnUiThread(com.vungle.ads.internal.session.a_2(map, 7))
    }

    @JavascriptInterface
    fun subsPurchase(param: String) {
        if (!AppUtils.isIntervalElapsed("web_purchase", 1000L)) return
        // param is non-null here, so only a blank string yields a null bean.
        val bean : WebPurchaseEntity? = if (param.isBlank()) null else UrlUtils.gson.fromJson(param, WebPurchaseEntity::class.java)
        ThreadUtils.runOnUiThread(PurchaseTask(viewModelProviderHelper,bean,0))
    }
}
