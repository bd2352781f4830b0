/*
 * Configures a WebView, loads a single URL in it and gives the page a script bridge. Through that
 * bridge the page can ask for device and user data, store prices, purchases, outside links and
 * event reports. Construction does all the setup and starts the load at once, and the
 * WebViewClient tracks main-frame errors so isLLoadSuccess reflects the last finished load. Bridge
 * calls are parsed from JSON and moved to the UI thread before they touch the WebView or the
 * billing helpers. Most answers go back to the page by evaluating window.<callbackName>(json), and
 * destroy() tears the view down and must be the last call.
 */
package com.lorvoza.lang.movie.present

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.android.billingclient.api.ProductDetails
import com.lorvoza.lang.movie.api.HttpConfig
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.H5PriceBean
import com.lorvoza.lang.movie.bean.H5payStatus
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.bean.WebBridgeEntity
import com.lorvoza.lang.movie.bean.WebLocalPriceEntity
import com.lorvoza.lang.movie.bean.WebPurchaseEntity
import app.attribution.ReportManager
import com.lorvoza.lang.movie.common.FcmJumpUtils
import com.lorvoza.lang.movie.common.GooglePayUtils
import com.lorvoza.lang.movie.ui.recharge.InAppAndSubscribeUtils
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.utils.function.gDefault
import com.lorvoza.lang.utils.function.toJson
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.movie.api.Callback

/**
 * Owns the WebView for one page; the activity supplies the package name, starts intents and hosts
 * billing, and callbackFinish runs when the page asks to close.
 */
@SuppressLint("JavascriptInterface")
class WebPresent(
    private val activity: BaseActivity<*, *>,
    private val url: String,
    private val webView: WebView,
    private val callbackFinish: Callback<Void>,
) {

    /**
     * True only when the most recent onPageFinished ran with no main-frame error since the
     * matching onPageStarted; it stays false until a page finishes.
     */
    var isLLoadSuccess = false
    /**
     * Reset in onPageStarted and set by onReceivedError only for main-frame requests, so a failed
     * image or script does not mark the page as failed.
     */
    private var isMainFrameError = false
    /**
     * Optional hook run on every onPageFinished, including the finish of a failed load; when null,
     * nothing is notified.
     */
    private var callbackPageFinished: Callback<Void>? = null

    /**
     * The load starts inside init, so set this right after construction; page finishes that happen
     * before it is set are not seen.
     */
    fun setCallbackPageFinished(callback: Callback<Void>) {
        callbackPageFinished = callback
    }

    init {
        // Settings are applied before the client, the bridge and loadUrl, so the first page
        // already runs with JavaScript, DOM storage and zoom enabled.
        val webSettings = webView.settings
        webSettings.setAllowFileAccess(true)
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setDatabaseEnabled(true)
        webSettings.setUseWideViewPort(true)
        // Blocks HTTP resources on an HTTPS page, and LOAD_NO_CACHE below makes every load go to
        // the network instead of reusing cached copies.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Clears the error flag so a failure from an earlier load does not carry over into
                // this one.
                isMainFrameError = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // The callback runs before isLLoadSuccess is written, so inside it the field still
                // holds the result of the previous load.
                callbackPageFinished?.onResult(null)
                isLLoadSuccess = !isMainFrameError
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Errors on sub-resources are still logged and reported below, but they do not
                // affect isLLoadSuccess.
                if (request?.isForMainFrame == true) {
                    isMainFrameError = true
                }
                CommUtil.logTest("onReceivedError:${error?.errorCode} ${error?.description}")
                ReportManager.reportError(
                    code = 13,
                    errorName = "onReceivedError",
                    msg = "${error?.errorCode} ${error?.description}"
                )
            }

            // HTTP error statuses only reach the default handler, so they never set
            // isMainFrameError.
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Cancelling stops the load instead of proceeding past the certificate problem,
                // and the SslError text is then reported.
                handler?.cancel()
                ReportManager.reportError(
                    code = 13,
                    errorName = "onReceivedSslError",
                    msg = "$error"
                )
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                try {
                    val url = request?.url
                    val scheme = url?.scheme
                    // Links with this custom scheme are routed to in-app screens, and returning
                    // true keeps the WebView from loading them; any other URL falls through to the
                    // default handling, which lets the WebView load it.
                    if (scheme == "starshortadj") {
                        FcmJumpUtils.schemeJumpActivityWithURI(url!!)
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                } catch (e: Exception) {
                    // Any failure while routing falls back to the default handling instead of
                    // ending the call with an error.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
        // Registered before loadUrl, so the first page already sees it as window.android and can
        // call each annotated method below from script.
        webView.addJavascriptInterface(getJSBridge(), "android")
        webView.loadUrl(url)
    }

    /**
     * The WebView calls JavascriptInterface methods on a background thread, which is why each
     * method posts its WebView and billing work through CommUtil.runOnUIThread.
     */
    private fun getJSBridge(): Any = object {
        @JavascriptInterface
        fun closeWebView(callbackName: String?) {
            // This only notifies the owner; closing or destroying the view is left to
            // callbackFinish.
            CommUtil.runOnUIThread { callbackFinish.onResult(null) }
        }

        @JavascriptInterface
        fun getDeviceInfo(callbackName: String?) {
            CommUtil.logTest(callbackName)
            // The argument is a JSON payload rather than a bare name. Its callbackName field names
            // the window function that receives the result, and a null or blank argument leaves
            // the receiver null.
            callbackName?.takeIf { it.isNotBlank() }
                ?.let { gDefault.fromJson<WebBridgeEntity>(it, WebBridgeEntity::class.java) }
                .run {
                    CommUtil.runOnUIThread {
                        val data: MutableMap<String, Any> = mutableMapOf()
                        // Every header pair is copied first, so the packageName and
                        // status-bar-height entries added afterwards overwrite any header with the
                        // same key.
                        HttpConfig.headers.toMap().forEach {
                            data[it.key] = it.value
                        }
                        val packageName = activity.packageName
                        data["packageName"] = packageName
                        data["status-bar-height"] = CommUtils.getStatusBarHeight()
                        val json = data.toJson()
                        CommUtil.logTest(json)
                        webView.evaluateJavascript("window.${this?.callbackName}($json);", null)
                    }
                }
        }

        @JavascriptInterface
        fun getUserInfo(callbackName: String?) {
            CommUtil.logTest(callbackName)
            callbackName?.takeIf { it.isNotBlank() }
                ?.let { gDefault.fromJson<WebBridgeEntity>(it, WebBridgeEntity::class.java) }
                .run {
                    CommUtil.runOnUIThread {
                        // The whole UserConfigs.userData object is serialised and passed as the
                        // callback argument.
                        val json = UserConfigs.userData.toJson()
                        CommUtil.logTest(json)
                        webView.evaluateJavascript("window.${this?.callbackName}($json);", null)
                    }
                }
        }

        @JavascriptInterface
        fun getLocalPrices(json: String?) {
            CommUtil.logTest(json)
            json?.takeIf { it.isNotBlank() }
                ?.let { gDefault.fromJson<WebLocalPriceEntity>(it, WebLocalPriceEntity::class.java) }
                .run {
                    CommUtil.runOnUIThread {
                        // The keys of the products map are the store product ids to price as
                        // one-time purchases.
                        val idList: MutableList<String> = this!!.products.keys.toMutableList()
                        products?.isEmpty()
                        InAppAndSubscribeUtils.queryLocalPrice(
                            keys = idList,
                            goodsType = "inapp",
                        ) { list: MutableList<ProductDetails>? ->
                            val data: MutableMap<String, H5PriceBean> = mutableMapOf()
                            // Each returned product is matched to the requested ids by productId,
                            // and any id the store did not return is absent from the result map.
                            list!!.forEach { productDetails: ProductDetails ->
                                idList.forEach { id ->
                                    if (productDetails.productId == id) {
                                        // The template turns missing one-time offer details into
                                        // the text "null", while originPrice falls back to "0" and
                                        // the currency to an empty string. When the details exist,
                                        // price and originPrice hold the same formatted price.
                                        val price = "${productDetails.oneTimePurchaseOfferDetails?.formattedPrice}"
                                        val originPrice = productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: "0"
                                        val priceCurrencyCode = productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
                                        val bean = H5PriceBean(
                                            price,
                                            originPrice,
                                            priceCurrencyCode,
                                        )
                                        data[id] = bean
                                    }
                                }
                            }
                            // Posted to the UI thread again because evaluateJavascript must run
                            // there, and the billing result is not assumed to arrive on it.
                            CommUtil.runOnUIThread {
                                val json = data.toJson()
                                CommUtil.logTest(json)
                                webView.evaluateJavascript("window.${this?.callbackName}($json);", null)
                            }
                        }
                    }
                }
        }

        @JavascriptInterface
        fun getSubsLocalPrices(json: String?) {
            CommUtil.logTest(json)
            json?.takeIf { it.isNotBlank() }
                ?.let { gDefault.fromJson<WebLocalPriceEntity>(it, WebLocalPriceEntity::class.java) }
                .run {
                    CommUtil.runOnUIThread {
                        // A null or unparsable payload ends the call with no reply to the page.
                        val dataMap = this?.products
                            ?: return@runOnUIThread
                        val idList = mutableListOf<String>()
                        // Each value is a map describing one priced option, and only values with a
                        // non-blank productId add that id to the store query.
                        dataMap.values.forEach {
                            val productId = it["productId"] as String
                            if (productId.isNullOrBlank().not()) {
                                idList.add(productId)
                            }
                        }
                        InAppAndSubscribeUtils.queryLocalPrice(
                            keys = idList,
                            goodsType = "subs"
                        ) { list ->
                            val data: MutableMap<String, H5PriceBean> = mutableMapOf()
                            // For each returned product, every requested entry is checked against
                            // every subscription offer whose basePlanId equals the entry's
                            // basePlanId. Results are stored under the entry's key, not the
                            // product id, and a later match overwrites an earlier one.
                            list!!.forEach { productDetails ->
                                dataMap.forEach { (key, value) ->
                                    productDetails.subscriptionOfferDetails?.forEach {
                                        if (it.basePlanId == value["basePlanId"]) {
                                            val promotionalOffersId = value["promotionalOffersId"]
                                            // Without a promotional offer id, only the base plan
                                            // itself, whose offerId is blank, is priced. For
                                            // example, an entry with basePlanId "monthly" and no
                                            // promotionalOffersId ignores an "intro" offer on that
                                            // plan and takes the plain monthly price.
                                            if (promotionalOffersId == null) {
                                                // 推广id 为null  但是delta有值   当前delta不赋值  不是一个正常参数
                                                if (it.offerId.isNullOrBlank()) {
                                                    val offerPrice =
                                                        CommUtil.getOfferPrice(it)
                                                    val originPrice =
                                                        CommUtil.getOriginPrice(it, true)
                                                    // The currency comes from the first pricing phase of
                                                    // the matched offer.
                                                    val priceCurrencyCode = it.pricingPhases.pricingPhaseList[0].priceCurrencyCode
                                                    data[key] =
                                                        H5PriceBean(offerPrice, originPrice, priceCurrencyCode)
                                                }
                                                // Returns from the innermost forEach lambda, so the
                                                // loop just moves on to the next offer.
                                                return@forEach
                                            }
                                            // With a promotional offer id, only the offer whose
                                            // offerId equals it supplies the prices.
                                            if (it.offerId == promotionalOffersId) {
                                                val offerPrice =
                                                    CommUtil.getOfferPrice(it)
                                                val originPrice =
                                                    CommUtil.getOriginPrice(it, true)
                                                val priceCurrencyCode = it.pricingPhases.pricingPhaseList[0].priceCurrencyCode
                                                data[key] =
                                                    H5PriceBean(offerPrice, originPrice, priceCurrencyCode)
                                            }
                                        }
                                    }
                                }
                            }
                            CommUtil.runOnUIThread {
                                val json = data.toJson()
                                CommUtil.logTest(json)
                                webView.evaluateJavascript("window.${this?.callbackName}($json);", null)
                            }
                        }
                    }
                }
        }

        @JavascriptInterface
        fun purchase(json: String?) {
            // Calls are dropped whenever CommUtil.isClickable returns false for the "web_purchase"
            // key with 1000, and subsPurchase uses the same key, so the two share this gate.
            if (!CommUtil.isClickable("web_purchase", 1000)) {
                return
            }
            CommUtil.logTest("purchase")
            CommUtil.logTest(json.toString())

            json?.takeIf { it.isNotBlank() }
                ?.let { gDefault.fromJson<WebPurchaseEntity>(it, WebPurchaseEntity::class.java) }
                .run {
                    CommUtil.runOnUIThread {
                        // The result listener is registered before H5Pay starts the purchase, so
                        // the outcome of this flow reaches the page through window.<callbackName>.
                        InAppAndSubscribeUtils.init(activity, activity) { it: PayStatus ->
                            if (it.isSuccess){
                                val id = GooglePayUtils.purchaseList[0].accountIdentifiers?.obfuscatedAccountId.toString().split("#").getOrNull(3)
                                val json = H5payStatus(payStatus = it.isSuccess, userId = id?.toLong() ?: 0L).toJson()
                                CommUtil.logTest(json)
                                webView.evaluateJavascript("window.${this@run?.callbackName}($json);", null)
                            }else{
                                // Failures always report userId 0.
                                val json = H5payStatus(payStatus = it.isSuccess, userId =  0L).toJson()
                                CommUtil.logTest(json)
                                webView.evaluateJavascript("window.${this@run?.callbackName}($json);", null)
                            }
                        }
                        // Missing payload fields default to an empty goods id, button 0 and
                        // template -1, and an empty string takes the second position for one-time
                        // products.
                        val goodsId = this?.goodsId ?: ""
                        InAppAndSubscribeUtils.H5Pay(
                            goodsId,
                            "",
                            this?.buttonId ?: 0,
                            this?.packageId,
                            this?.templateId ?: -1,
                            goodsType = "inapp",
                        )
                    }
                }
        }

        @JavascriptInterface
        fun subsPurchase(param: String) {
            if (!CommUtil.isClickable("web_purchase", 1000)) {
                return
            }
            CommUtil.logTest("purchase")
            CommUtil.logTest(param.toString())
            // Unlike purchase, param is non-null, so only a blank string skips parsing.
            param.takeIf { it.isNotBlank() }
                ?.let { gDefault.fromJson<WebPurchaseEntity>(it, WebPurchaseEntity::class.java) }
                .run {
                    CommUtil.runOnUIThread {
                        InAppAndSubscribeUtils.init(activity, activity) { it: PayStatus ->
                            if (it.isSuccess){
                                val id = GooglePayUtils.purchaseList[0].accountIdentifiers?.obfuscatedAccountId.toString().split("#").getOrNull(3)
                                val json = H5payStatus(payStatus = it.isSuccess, userId = id?.toLong() ?: 0L).toJson()
                                CommUtil.logTest(json)
                                webView.evaluateJavascript("window.${this@run?.callbackName}($json);", null)
                            }else{
                                val json = H5payStatus(payStatus = it.isSuccess, userId =  0L).toJson()
                                CommUtil.logTest(json)
                                webView.evaluateJavascript("window.${this@run?.callbackName}($json);", null)
                            }
                        }
                        // For subscriptions the base plan id goes first and goodsId takes the
                        // offer position, followed by the promotional offer config id and offer
                        // id.
                        val basePlanId = this?.basePlanId ?: ""
                        val offerId = this?.goodsId ?: ""
                        InAppAndSubscribeUtils.H5Pay(
                            basePlanId,
                            offerId,
                            this?.buttonId ?: 0,
                            this?.packageId,
                            this?.templateId ?: -1,
                            this?.promotionalOffersConfigId,
                            this?.promotionalOffersId,
                            "subs",
                        )
                    }
                }
        }

        @JavascriptInterface
        fun openInBroswer(url: String?) {
            CommUtil.logTest(url)
            try {
                // Hands the URL to whichever app handles ACTION_VIEW; any exception here, such as
                // no matching app, is only logged.
                val intent = Intent()
                intent.setAction(Intent.ACTION_VIEW);
                val parse = Uri.parse(url)
                intent.setData(parse);
                activity.startActivity(intent)
            } catch (e: Exception) {
                CommUtil.logTest(e.message)
            }
        }

        @JavascriptInterface
        fun openScheme(param: String) {
            CommUtil.logTest(param)
            // Calls are dropped whenever isClickable is false for this key with 600, and only URIs
            // that have a host are routed to in-app screens.
            if (!CommUtil.isClickable("web_openScheme",600)) {
                return
            }
            val parse = Uri.parse(param)
            if (parse?.host != null) {
                parse?.let {
                    FcmJumpUtils.schemeJumpActivityWithURI(it)
                }
            }
        }

        @JavascriptInterface
        fun reportEvent(data: String?) {
            CommUtil.logTest(data)
            // The payload is parsed as a JSON object into a map, and a null or blank payload
            // reports nothing.
            val status = data?.takeIf { it.isNotBlank() }
                ?.let { gDefault.fromJson(it, MutableMap::class.java) as MutableMap<String, Any> }
            val updateEvent = status
            CommUtil.runOnUIThread {
                // The map is passed as it stands to ReportManager.reportWeb on the UI thread.
                updateEvent?.let { map -> ReportManager.reportWeb(map) }
            }
        }

    }

    /**
     * Order matters here. Blank content replaces the page, the view is detached from its parent,
     * loading stops, scripts are disabled, and history and child views are cleared. destroy()
     * comes last because the WebView cannot be used after it.
     */
    fun destroy() {
        //加载空内容
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        var parent = webView.getParent()
        //移除webview
        if (parent != null) {
            (parent as ViewGroup).removeView(webView)
        }

        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.clearHistory()
        webView.removeAllViews()
        webView.destroy()
    }
}
