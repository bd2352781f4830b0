/*
 * Routes numeric jump types and deep-link strings to screens through JumpUtils. Each public entry
 * first passes through startBefore. If the main screen is absent from the activity stack,
 * startBefore opens it and runs the real jump 500 ms later; otherwise it jumps at once. Numeric
 * types go through jumpActivity. Deep links are parsed into a Uri and dispatched by host, but only
 * when the scheme matches.
 */
package com.lorvoza.lang.movie.common

import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.lorvoza.lang.movie.Dialog.DialogDataUtil
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.utils.DebugLog
import com.lorvoza.lang.utils.other.ActivityStackManage

object FcmJumpUtils {

    /**
     * A blank deepLink still goes through startBefore, so the main screen may open, but no further
     * jump follows.
     */
    fun deepLinkSwitchType(deepLink: String = "", jumpSource: Int? = null) {
        DebugLog("AdjustLog","deepLinkSwitchType : ${deepLink}")
        startBefore(Callback<Void> {
            schemeJumpActivity(deepLink, jumpSource)
        })
    }

    fun switchType(jumpType: Int, jumpValue: String = "") {
        startBefore(Callback<Void> {
            jumpActivity(jumpType, jumpValue)
        })
    }

    fun inboxSwitchType(jumpType: Int?, jumpValue: String = "") {
        startBefore(Callback<Void> {
            jumpActivity(jumpType, jumpValue)
        })
    }

    /**
     * Type 7 and any value not listed do nothing, and type 1 with an empty value is ignored too,
     * so switchType(1) opens nothing beyond what startBefore opened.
     */
    private fun jumpActivity(type: Int?, value: String = "") {
        when (type) {
            null -> {

            }
            1 -> if (value.isNotEmpty()) {
                JumpUtils.jumpVideoDetail(value)
            }
            2 -> JumpUtils.jumpToMain(0)
            3 -> JumpUtils.jumpToRecharge()
            4 -> JumpUtils.jumpToMain(2)
            5 -> JumpUtils.jumpToMylist()
            6 -> JumpUtils.jumpToMain(3)
            8 -> JumpUtils.jumpToWeb(value)
            9 -> JumpUtils.jumpToBrowser(value)
            10 -> {
                DialogDataUtil.isShowSecondTimeRechargeDialog = true
                JumpUtils.jumpToMain(position = 0)
            }
        }
    }

    private fun schemeJumpActivity(urlStr: String = "", jumpSource: Int? = null) {
        // Blank strings become null via takeIf, which schemeJumpActivityWithURI then drops at its
        // first check.
        schemeJumpActivityWithURI(urlStr.isNotBlank().takeIf { it }?.let { Uri.parse(urlStr) },jumpSource)
    }

    fun schemeJumpActivityWithURI(uri: Uri?, jumpSource: Int? = null) {
        uri ?: return
        if (uri.scheme != "starshortadj") {
            return
        }
        // Unknown hosts are ignored. The playdetail, h5 and browser hosts need a query parameter
        // (fakeId or url) and do nothing without it.
        when (uri.host) {
            "theater" -> {//追剧页
                JumpUtils.jumpToMain(0)
            }
            "find" -> {
                JumpUtils.jumpToMain(1)
            }
            "rewards" -> {
                JumpUtils.jumpToMain(2)
            }
            "mine" -> {
                JumpUtils.jumpToMain(3)
            }
            "playdetail" -> {
                val fakeId = uri.getQueryParameter("fakeId")
                LogUtils.e("schemeJump:${uri.host}" + "fakeid:${uri.getQueryParameter("fakeId")}")
                fakeId?.apply {
                    // jumpSource is passed on only in this branch; the other hosts drop it.
                    JumpUtils.jumpVideoDetail(this, jumpSource = jumpSource)
                }
            }
            "watch" -> {
                JumpUtils.jumpToMylist()
            }
            "h5" -> {
                uri.getQueryParameter("url")?.apply {
                    JumpUtils.jumpToWeb(this)
                }
            }
            "recharge" -> {
                JumpUtils.jumpToRecharge()
            }
            "detainment" -> {
                //挽留
                DialogDataUtil.isShowSecondTimeRechargeDialog = true
                JumpUtils.jumpToMain(position = 0)
            }
            "browser" -> {//浏览器
                uri.getQueryParameter("url")?.apply {
                    JumpUtils.jumpToBrowser(this)
                }
            }
        }
    }

    // Opens the main page first if it is not running, then runs the jump after a short delay
    private fun startBefore(callback: Callback<Void>) {
        // The check passes the fully qualified class name as a string, so it must follow any
        // rename or move of MainActivity.
        if (!ActivityStackManage.contains("com.lorvoza.lang.movie.ui.MainActivity")) {
            JumpUtils.jumpToMain(0)
            CommUtil.runOnUIThread(500L) {
                callback.onResult(null)
            }
        } else {
            callback.onResult(null)
        }
    }
}
