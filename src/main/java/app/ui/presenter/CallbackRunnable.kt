/*
 * Answers a JavaScript bridge call by evaluating the named page callback with a JSON argument.
 * Mode 0 sends the user data. Other modes send the common parameters plus the package name and
 * status bar height.
 */
package app.ui.presenter

import android.webkit.WebView
import api.CommonParams
import app.text.UrlUtils
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.WebBridgeEntity
import web.ViewModelProviderHelper

/** Mode 0: buildUserJson, other modes: buildBaseParamsJson */
class CallbackRunnable(
    val webHolder: ViewModelProviderHelper,
    val entity: WebBridgeEntity?,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val json = UrlUtils.toJson2(UserConfigs.userData)
                (webHolder.webView as WebView).evaluateJavascript("${callbackExpression(entity?.callbackName)}($json);", null)
            }
            else -> {
                // A LinkedHashMap keeps the common parameters first. The two keys put afterwards
                // replace any common parameter with the same name.
                val params = LinkedHashMap<String, Any>()
                params.putAll(CommonParams.buildCommonParams().toMap())
                params["packageName"] = (webHolder.activity as BaseActivity<*, *>).packageName
                params["status-bar-height"] = ResourceUtils.statusBarHeight()
                val json = UrlUtils.toJson2(params)
                (webHolder.webView as WebView).evaluateJavascript("${callbackExpression(entity?.callbackName)}($json);", null)
            }
        }
    }

    companion object {
        /**
         * Each dot-separated segment is passed through toJson2 and wrapped in brackets. So "a.b"
         * yields window[A][B], where A and B are the JSON forms of "a" and "b". A null name
         * becomes the single segment "null".
         */
        fun callbackExpression(name: String?): String =
            "window" + name.toString().split('.').joinToString("") { "[" + UrlUtils.toJson2(it) + "]" }
    }
}
