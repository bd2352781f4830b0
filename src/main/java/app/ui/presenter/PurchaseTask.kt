/*
 * Runs one web-page purchase on the page's activity: it first hands InAppAndSubscribeUtils a
 * result callback, then calls H5Pay with the product ids from the entity. When the callback fires,
 * the PayStatus is turned into H5payStatus JSON and evaluated in the page's WebView as a call to
 * the page's callback function.
 */
package app.ui.presenter

import android.webkit.WebView
import app.text.UrlUtils
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.bean.H5payStatus
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.bean.WebPurchaseEntity
import com.lorvoza.lang.movie.ui.recharge.InAppAndSubscribeUtils
import web.ViewModelProviderHelper

/**
 * A purchase the web page asked for (kind 1: in-app product, 0: subscription): the payment starts
 * through the recharge flow, and its outcome goes back to the page function the entity names.
 */
class PurchaseTask(
    private val webHolder: ViewModelProviderHelper,
    private val entity: WebPurchaseEntity?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // The holder's activity must be a BaseActivity, or this cast throws before any payment
        // starts.
        val activity = webHolder.activity as BaseActivity<*, *>
        // The result callback is set up before either H5Pay call. An order id that is not a number
        // goes to the page as 0, e.g. "abc" gives 0.
        InAppAndSubscribeUtils.init(activity, activity, Callback<PayStatus> { status ->
            val json = UrlUtils.toJson2(H5payStatus(status.orderid.toLongOrNull() ?: 0L, status.isSuccess))
            (webHolder.webView as WebView).evaluateJavascript(
                "${CallbackRunnable.callbackExpression(entity?.callbackName)}($json);", null
            )
        })
        // Only kind 1 is an in-app purchase; every other kind, not just 0, goes the subscription
        // way. Missing entity fields go as "", 0 or -1.
        if (kind == 1) {
            InAppAndSubscribeUtils.H5Pay(
                entity?.goodsId ?: "", "", entity?.buttonId ?: 0, entity?.packageId,
                entity?.templateId ?: -1, type = "inapp",
            )
        } else {
            // Unlike the in-app call, basePlanId comes first and goodsId second, followed by the
            // promotional offer ids.
            InAppAndSubscribeUtils.H5Pay(
                entity?.basePlanId ?: "", entity?.goodsId ?: "", entity?.buttonId ?: 0, entity?.packageId,
                entity?.templateId ?: -1, entity?.promotionalOffersConfigId, entity?.promotionalOffersId, type = "subs",
            )
        }
    }
}
