package com.vungle.ads.internal.session

import app.attribution.ReportManager
import com.lorvoza.lang.movie.databinding.ActivityThirdLoginHalfBinding
import com.lorvoza.lang.movie.player.VideoView
import com.lorvoza.lang.movie.ui.setting.ThirdLoginActivity
import web.ViewModelProviderHelper

/**
 * The app's small main-thread steps, by kind: 6 plays a video view's episode once its surface is ready, 7 reports a web page's event, 8 tells the web page's
 * host that the page asked to close, 14 fades in the dim background of the half-screen login.
 */
class a_2(private val target: Any?, private val kind: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            6 -> (target as VideoView).let { it.playVideo(it.ttVideoEngine, it.collectDetailBean) }
            7 -> (target as Map<String, Any>?)?.let { ReportManager.reportWeb(it) }
            8 -> (target as ViewModelProviderHelper).callback?.onResult(null)
            14 -> ((target as ThirdLoginActivity).viewBinding as ActivityThirdLoginHalfBinding).loginBg
                .animate().alpha(.75f).start()
        }
    }
}
