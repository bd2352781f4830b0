/*
 * Shows a rating prompt that the user can close only through its buttons. initView stores the
 * layout view, and show() attaches the close, score and feedback listeners to that view before it
 * calls the base show(). Each button dismisses the prompt, runs its own action and reports a
 * button-click analytics event.
 */
package com.lorvoza.lang.movie.Dialog

import android.content.Context
import android.view.View

import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.utils.DebugLog
import com.lorvoza.lang.router.ext.navigation

class DialogAppScoring(
    context: Context,
    priority: Int,
    val onShowEnd: () -> Unit,
    val onClickScore: () -> Unit
) : HomeBaseDialog(context, priority) {

    override fun initView(view: View?) {
        this.view = view
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_app_scoring
    }
    /**
     * Stays null until initView runs. If it is still null when show() is called, the safe-call
     * skips every listener and none of the buttons respond.
     */
    var view: View? = null
    /**
     * Together with isCancelableOutside, this turns off the back key and outside touches, so the
     * dialog closes only from one of its three buttons.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun show() {
        DebugLog("AppScore", "DialogAppScore show")
        // The caller's onShowEnd runs on every show(), before super.show() puts the dialog on
        // screen.
        onShowEnd()
        view?.apply {
            findViewById<View>(R.id.ivClose)?.setOnClickListener {
                onCloseClick()
            }
            findViewById<View>(R.id.btnScore)?.setOnClickListener {
                onBtnScoreClick()
            }
            findViewById<View>(R.id.tvFeedback)?.setOnClickListener {
                onFeedbackClick()
            }
        }
        super.show()
    }
    override fun isCancelableOutside(): Boolean {
        return false
    }
    /**
     * All three handlers follow the same order: dismiss, run the action, log, then report. The
     * reports share the action type, actionDate and page, and differ only in eventName.
     */
    private fun onCloseClick() {
        dismiss()
        DebugLog("AppScore", "onClick ivClose")
        UserConfigs.loginServer.reportAnalytics(
            AnalyticsBean(
                actionType = ActionType.TYPE_BUTTON_CLICK.number,
                actionDate = "好评引导弹窗",
                pageName = PageName.TAB_HOME.value,
                eventName = "关闭"
            )
        )
    }
    private fun onBtnScoreClick() {
        // The dialog closes before onClickScore runs, so whatever the caller does next happens
        // with the prompt already gone.
        dismiss()
        onClickScore()
        DebugLog("AppScore", "onClick btnScore")
        UserConfigs.loginServer.reportAnalytics(
            AnalyticsBean(
                actionType = ActionType.TYPE_BUTTON_CLICK.number,
                actionDate = "好评引导弹窗",
                pageName = PageName.TAB_HOME.value,
                eventName = "5Star"
            )
        )
    }
    private fun onFeedbackClick() {
        dismiss()
        // Opens the feedback screen through the router's navigation extension, using its route
        // path.
        navigation("/app/setting/FeedBackActivity")
        DebugLog("AppScore", "onClick tvFeedback")
        UserConfigs.loginServer.reportAnalytics(
            AnalyticsBean(
                actionType = ActionType.TYPE_BUTTON_CLICK.number,
                actionDate = "好评引导弹窗",
                pageName = PageName.TAB_HOME.value,
                eventName = "Feedback"
            )
        )
    }
}
