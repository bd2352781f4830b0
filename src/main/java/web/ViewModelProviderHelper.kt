package web

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebView
import api.ResultCallback
import app.ui.presenter.BridgeWebViewClient
import app.ui.presenter.WebBridge

/**
 * Runs a web page of the app in [webView] for [activity]: JavaScript on, links of the app's scheme
 * handled by the app, and the page's calls into the app through the `android` bridge. When the
 * page asks to close, [callback] is told.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class ViewModelProviderHelper(
    val activity: Activity,
    val url: String,
    val webView: WebView,
    var callback: ResultCallback?
) {
    /** The activity whose screens the page's calls start from. */
    val store: Activity
        get() = activity

    /** Told each time a page has finished loading. */
    var pageFinishedCallback: ResultCallback? = null

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = BridgeWebViewClient(this)
        webView.addJavascriptInterface(WebBridge(this), "android")
        webView.loadUrl(url)
    }
}
