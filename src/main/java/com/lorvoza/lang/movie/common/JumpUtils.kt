/*
 * Central navigation helpers. Route-based screens go through navigationTo with typed params, while
 * the web, list and browser screens are started directly from the current activity or the
 * application context.
 */
package com.lorvoza.lang.movie.common

import android.content.Intent
import android.net.Uri
import app.attribution.HomeSectionNavigation
import app.attribution.PlayerNavigation
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.ui.MyListActivity
import com.lorvoza.lang.movie.ui.WebViewActivity
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.router.ext.navigationTo
import com.lorvoza.lang.utils.other.ActivityStackManage

/**
 * 跳转工具类
 */
object JumpUtils {

    /**
     * The default -1 is passed on unchanged as the section position; callers in this package pass
     * 0, 1, 2 or 3.
     */
    fun jumpToMain(position: Int = -1) {
        navigationTo("/app/MainActivity", params = HomeSectionNavigation(position, -1, -1))
    }

    fun jumpToDev() {
        navigationTo("/app/setting/DevActivity")
    }

    fun jumpToInbox() {
        navigationTo("/app/home/InBoxActivity")
    }

    fun jumpToWeb(webUrl: String, webTitle: String = "") {
        val activity = ActivityStackManage.currentActivity()
        // Requires a current activity on the stack; the !! throws NullPointerException otherwise.
        WebViewActivity.start(activity!!, webUrl)
    }

    fun jumpToMylist() {
        val activity = ActivityStackManage.currentActivity()
        MyListActivity.start(activity)
    }

    fun jumpToBrowser(webUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
        // NEW_TASK is needed because the start comes from the application context rather than an
        // activity, and resolveActivity skips the start when no app can handle the URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(CommUtil.application.packageManager) != null) {
            CommUtil.application.startActivity(intent)
        }
    }

    fun jumpToRecharge() {
        navigationTo("/app/recharge/RechargeActivity")
    }

    fun jumpVideoDetail(fakeId: String ,number: Int = 0, startTime: Int = 0,jumpSource: Int? = null,showCollectDialog: Boolean? =false,tarEp: Int? = -1){
        if (!CommUtil.isClickable("JumpUtils_jumpVideoDetail$fakeId")) {
            return
        }
        // Logged-out users get the login screen instead, and this call does not open the detail
        // afterwards.
        if (!UserConfigs.isLogin()) {
            navigationTo(
                "/app/setting/ThirdLoginActivity"
            )
            return
        }
        navigationTo("/app/VideoDetailActivity", params = PlayerNavigation(fakeId, number, tarEp, startTime, showCollectDialog, false, jumpSource))
    }

}
