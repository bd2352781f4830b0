/*
 * Shows a URL from the intent in a WebView driven by WebPresenter. initData reads the url and
 * needCheckThirdPay extras, builds the presenter, then uses the URL's navigationStyle query
 * parameter to choose the chrome. That value either hides the title bar or shows it with a black
 * status bar, a matching back listener and a matching page callback. Back presses step through web
 * history before finishing, finish can start a check for an unfinished payment, and onDestroy
 * tears the WebView down.
 */
package com.lorvoza.lang.movie.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.ActivityWebViewBinding
import handlers.WebBackClickListener
import handlers.WebPageCallback
import app.recharge.RechargePayManager as ThirdPayChecker
import web.WebPresenter

class WebViewActivity : BaseActivity<ActivityWebViewBinding, BaseViewModel>() {

    lateinit var webPresent: WebPresenter

    var targetUrl = ""
    var needCheckThirdPay = false

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {

    }

    override fun initData() {
        val url = intent.getStringExtra("url")
        // A missing url extra becomes an empty string.
        targetUrl = url.orEmpty()
        needCheckThirdPay = intent.getBooleanExtra("needCheckThirdPay", false)
        webPresent = WebPresenter(
            this, targetUrl,
            viewBinding.wvView,
            WebPageCallback(this, 0),
        )

        val navigationStyle = Uri.parse(targetUrl).getQueryParameter("navigationStyle")

        // With navigationStyle=hide, the presenter keeps the callback it was built with and the
        // title bar is hidden. "show" and every other value, including no value, differ only in
        // which back-listener and callback variants they install.
        when (navigationStyle) {
            "hide" -> {
                setStatusBarAlphaForView(
                    viewBinding.vEmpty,
                    true,
                )
                viewBinding.titleBar.visibility = View.GONE
            }

            "show" -> {
                // 黑色状态栏
                try {
                    // Status bar styling failures are logged and do not stop the title bar setup
                    // below.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = resources.getColor(R.color.black)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewBinding.titleBar.visibility = View.VISIBLE
                viewBinding.titleBar.backIcon.setOnClickListener(
                    WebBackClickListener(this, 0)
                )

                webPresent.callback = WebPageCallback(this, 1)
            }

            else -> {
                // 黑色状态栏
                try {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = resources.getColor(R.color.black)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewBinding.titleBar.visibility = View.VISIBLE
                viewBinding.titleBar.backIcon.setOnClickListener(
                    WebBackClickListener(this, 1)
                )

                webPresent.callback = WebPageCallback(this, 2)
            }
        }
    }

    override fun initViewBinding(): ActivityWebViewBinding {
        return ActivityWebViewBinding.inflate(layoutInflater)
    }

    override fun finish() {
        // super.finish runs first, and the payment check follows on every finish, including the
        // one from onBackPressed.
        super.finish()
        if (needCheckThirdPay) {
            ThirdPayChecker.confirmUnfinishedPay()
        }
    }

    override fun onBackPressed() {
        val webView = viewBinding.wvView
        // Back walks the page's own history first and finishes only when there is none.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Loading blank content clears the page. The view is then detached from its parent before
        // it is stopped, its JavaScript is turned off and its history cleared, and destroy comes
        // last.
        webPresent.also {
            (it.webView as WebView).loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            val webView = it.webView as WebView
            webView.apply {
                // 从父布局移除后销毁
                parent?.let { parent ->
                    (parent as ViewGroup).removeView(this)
                }
                stopLoading()
                settings.javaScriptEnabled = false
                clearHistory()
                removeAllViews()
                destroy()
            }
        }
    }

    companion object {
        @JvmField
        val defaultCode = 0

        /** Opens url in the app's web page; needCheckThirdPay checks for an unfinished outside payment on leaving. */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, url: String, needCheckThirdPay: Boolean = false) {
            // @JvmOverloads also gives Java callers a two-argument start that passes false.
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra("url", url)
                    .putExtra("needCheckThirdPay", needCheckThirdPay)
            )
        }
    }
}
