/*
 * Routes results from several callers through one ResultCallback: the caseId given at construction
 * picks a branch, and target and payload hold whatever objects that branch casts them to. Case 6
 * handles a payment status: it reports success analytics, clears the stored config for the offer
 * that was shown, refreshes membership, and then notifies a listener and dismisses a dialog on the
 * main thread. Case 7 clears a reservation in the UI and reloads the movie detail, case 8 forwards
 * a launch, case 10 handles share-dialog actions and case 11 finishes a reward code. The casts are
 * unchecked, so a mismatched target, payload or t throws ClassCastException, and any other caseId
 * does nothing.
 */
package com.lorvoza.lang.movie.model

import api.ResultCallback
import app.attribution.TaskNavigation
import app.attribution.VideoDetailCache2
import app.attribution.PayHelper
import app.attribution.ReportManager
import app.dialog.ConfigurableDialog
import app.foryou.ForYouFragment
import app.foryou.MineFragment
import app.helper.ShapeUtils
import router.Router
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.HomeFloatingBean
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.databinding.ActivityCompilationDetailBinding
import com.lorvoza.lang.movie.ui.StartActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shared result callback; caseId selects which callback body runs.
class ActionResultHandler(val caseId: Int, val target: Any?, val payload: Any?) : ResultCallback {

    /**
     * The type of t depends on the branch: case 6 expects a PayStatus, case 10 a nullable String,
     * and cases 7, 8 and 11 ignore it.
     */
    override fun onResult(t: Any?) {
        when (caseId) {
        6 -> {
            val res = t as PayStatus
            com.bumptech.glide.e_2.a("Google支付回调状态：", res.productType.toString())
            if (res.isSuccess) {
                // PayHelper.paying picks the label in recentViewInfo and, further down, which
                // stored offer is reset; the episode, serial and payment fields are read from
                // PayHelper's shared state as it stands when the callback runs.
                val bean = AnalyticsBean(actionType = ActionType.GOOGLE_RECHARGE_SUCCESS_120.number, pageName = PayHelper.pageName, recentViewInfo = if (PayHelper.paying) "支付邀请奖励" else "支付挽留弹窗", payOrderID = res.orderid, goodsID = res.goodsid).apply {
                    compilationsId = PayHelper.compilationsId
                    episoidcDramaId = PayHelper.episodeId
                    serialNo = PayHelper.serialNo
                    requirePayment = PayHelper.requirePayment
                }
                ReportManager.uploadAnalytics(bean)
                // Nulling the stored product or config and zeroing its last-show time resets only
                // the offer that matches the current flow.
                if (PayHelper.paying) {
                    UserConfigs.inviteRewardDialogProduct = null
                    UserConfigs.inviteRewardDialogLastShowTime = 0L
                } else {
                    UserConfigs.retainConfig = null
                    UserConfigs.packageLastShowTime = 0L
                }
                UserConfigs.loginServer.getMemberInfo()
                val listener = target as ResultCallback?
                val inviteRewardDialog = (payload as BaseDialog?)
                // The listener call and the dismissal are posted to the main dispatcher, so they
                // run on the UI thread whichever thread delivered the result.
                CoroutineScope(Dispatchers.Main).launch {
                    listener?.onResult(res)
                    inviteRewardDialog?.dismiss()
                }
            } else if (PayHelper.paying) {
                ReportManager.reportError(4, "邀请奖励取消支付", "orderId:" + res.orderid)
            }
        }
        7 -> {
            val bean = target as MoviesBean
            // An appointmentStatus of 0 marks the movie as not reserved, and both the reserve icon
            // and its text are deselected to match.
            bean.appointmentStatus = 0
            val binding = payload as ActivityCompilationDetailBinding
            binding.compilationDetailReserveBtnIcon.isSelected = false
            binding.compilationDetailReserveBtnText.isSelected = false
            // The detail is reloaded with an empty callback, so nothing here waits for the reload
            // to finish.
            VideoDetailCache2.loadVideoDetail(false, bean.compilationsId.toLong()) { }
        }
        8 -> {
            (target as StartActivity).dispatchLaunchIntent(payload as HomeFloatingBean?)
        }
        10 -> {
            val action = t as String?
            if (action != null) {
                val fragment = target as ForYouFragment
                when (action) {
                    "dialog_share_top" -> {
                        ReportManager.uploadAnalytics(AnalyticsBean(eventName = "Popup_activity_entrance_click"))
                        Router.navigate("/app/RewardActivity", TaskNavigation(1, 1, ""), 6)
                    }
                    "show" -> fragment.currentVideoView?.togglePlayback(true)
                    "close" -> fragment.currentVideoView?.togglePlayback(false)
                    "dialog_share_link", "dialog_share_more", "dialog_share_fb", "dialog_share_wa" -> {
                        // For example, "dialog_share_wa" maps to 2 and "dialog_share_more" falls
                        // to else, giving 4; the same number goes to the analytics event and to
                        // getShareLink, along with payload as the link argument.
                        val shareType = when (action) {
                            "dialog_share_fb" -> 1
                            "dialog_share_wa" -> 2
                            "dialog_share_link" -> 3
                            else -> 4
                        }
                        ReportManager.uploadAnalytics(AnalyticsBean(eventName = "share_pop_up_exposure_click", popupType = 2, shareType = shareType))
                        (fragment.viewModel as ForYouViewModel).getShareLink(shareType, payload as String)
                    }
                }
            }
        }
        11 -> {
            val dialog = target as ConfigurableDialog
            // The dialog is dismissed before the toast is shown, and the wallet is then refreshed
            // through the MineFragment's view model.
            dialog.dismiss()
            ShapeUtils.showToast(R.string.reward_code_success)
            ((payload as MineFragment).viewModel as MineViewModel).getWallet()
        }
    }
    }
}
