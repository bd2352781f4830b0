package com.facebook.login

import android.content.Context
import android.content.Intent
import com.lorvoza.lang.movie.ui.WebViewActivity

/** Opens the app's web page for [url]; WebViewActivity reads both extras. */
object l_2 {
    @JvmStatic
    fun e(context: Context, url: String, needCheckThirdPay: Boolean) {
        context.startActivity(
            Intent(context, WebViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("needCheckThirdPay", needCheckThirdPay)
        )
    }
}
