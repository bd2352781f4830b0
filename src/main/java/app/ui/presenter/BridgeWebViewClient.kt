/*
 * A WebViewClient that connects page events to app code. Finished pages notify a callback stored
 * on the bridge. Links with the custom scheme go to the deep link handler instead of loading. Load
 * and SSL errors are reported under code 13.
 */
package app.ui.presenter

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.attribution.DeepLinkHandler
import app.attribution.ReportManager
import api.ResultCallback
import web.ViewModelProviderHelper

class BridgeWebViewClient(val bridge: ViewModelProviderHelper) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The callback is read at each page finish, so one set later still fires. If it is null,
        // nothing happens.
        val callback = bridge.pageFinishedCallback as ResultCallback?
        callback?.onResult(null)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return try {
            val scheme = request?.url?.scheme
            if (scheme == "starshortadj") {
                // The non-null assertions hold because a non-null scheme implies a non-null
                // request and URL. Returning true stops the WebView from loading the link itself.
                DeepLinkHandler.handleSchemeUri(request!!.url!!, 42)
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        } catch (ignored: Exception) {
            // An exception from the deep link handler falls back to default loading rather than
            // leaving the decision to the caller.
            super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        ReportManager.reportError(13, "onReceivedError", "${error?.errorCode} ${error?.description}")
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Cancelling stops the load of any page with a certificate error. The page is never
        // allowed to proceed.
        handler?.cancel()
        ReportManager.reportError(13, "onReceivedSslError", "${error}")
    }
}
