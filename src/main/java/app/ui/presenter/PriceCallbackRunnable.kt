/*
 * Sends the value held in dataRef, encoded as JSON, to the page callback named by priceEntity.
 * Both modes produce the same call.
 */
package app.ui.presenter

import android.webkit.WebView
import app.text.UrlUtils
import com.lorvoza.lang.movie.bean.WebLocalPriceEntity
import kotlin.jvm.internal.Ref
import web.ViewModelProviderHelper

/** Mode 0: runPriceJsBridgeCall, Mode 1: runQryPriceJsBridgeCall */
class PriceCallbackRunnable(
    val dataRef: Ref.ObjectRef<Any?>,
    val webHolder: ViewModelProviderHelper,
    val priceEntity: WebLocalPriceEntity,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            1 -> {
                // The element is read when run executes, so a value stored after construction is
                // the one sent.
                val json = UrlUtils.toJson2(dataRef.element)
                (webHolder.webView as WebView).evaluateJavascript(callbackExpression(priceEntity.callbackName) + "(" + json + ");", null)
            }
            else -> {
                val json = UrlUtils.toJson2(dataRef.element)
                (webHolder.webView as WebView).evaluateJavascript(callbackExpression(priceEntity.callbackName) + "(" + json + ");", null)
            }
        }
    }

    /**
     * Builds the callback path the same way as CallbackRunnable.callbackExpression, e.g. "a.b"
     * becomes window[A][B].
     */
    private fun callbackExpression(name: String?): String =
        "window" + name.toString().split('.').joinToString("") { "[" + UrlUtils.toJson2(it) + "]" }
}
