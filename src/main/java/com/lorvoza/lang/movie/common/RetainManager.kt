/*
 * Shows a payment-retention dialog to non-VIP users, starts the purchase of the configured retain
 * product and reports analytics for each step. tryShowRetainDialog checks the gates and picks the
 * dialog type. It routes the user's choice through handleRechargeDialogResult or
 * handleRetainDialogResult, which either tell the caller the dialog was dismissed or call pay. It
 * also registers handlePayStatus with InAppAndSubscribeUtils, so a successful purchase closes the
 * dialog. The context fields are written by the six-argument reportShow and read by pay and
 * handlePayStatus, so that call should come first for their reports to carry the right context.
 */
package com.lorvoza.lang.movie.common

import app.attribution.ReportManager
import androidx.fragment.app.DialogFragment

import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.PayAmountSettingButtonExpandVO
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.ui.dialog.RetainVipDialog
import com.lorvoza.lang.movie.ui.dialog.SecondTimeRechargeDialog
import com.lorvoza.lang.movie.ui.recharge.InAppAndSubscribeUtils
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.utils.DebugLog
import com.lorvoza.lang.utils.function.toJson
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.utils.other.CommUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RetainManager {

    /**
     * These context fields keep the values from the last six-argument reportShow call, including
     * nulls, until the next such call.
     */
    var sequence: Int? = null // 集次
    var requirement: Boolean? = null //是否需要购买
    var compilationsID: String? = null // 合集id
    var episoidcDramaId: String? = null // 分集id
    /**
     * These are the result strings the dialogs pass back. Any other value is ignored by both
     * result handlers.
     */
    const val DIALOG_PAY = "dialog_pay" // 立即充值（弹窗⽀付卡⽚）
    const val DIALOG_DISMISS = "dialog_dismiss" // 取消
    /**
     * Defaults to the recharge page and is overwritten by every six-argument reportShow call.
     */
    var pageName: String = PageName.RECHARGE_PAGE.value

    /**
     * Stores all arguments into the shared fields before building the event. Only non-null
     * optional values are copied onto the bean, so absent ones keep the bean defaults. Unlike the
     * other reports, this one is sent through loginServer rather than ReportManager.
     */
    fun reportShow(
        actionType: Int,
        pageName: String,
        compilationsID: String? = null,
        episoidcDramaId: String? = null,
        sequence: Int? = null,
        requirement: Boolean? = null
    ) {
        this.compilationsID = compilationsID
        this.episoidcDramaId = episoidcDramaId
        this.sequence = sequence
        this.requirement = requirement
        this.pageName = pageName
        val bean = AnalyticsBean(
            actionType,
            popupName = "支付挽留弹窗",
            pageName = this.pageName
        )
        if (compilationsID != null) {
            bean.compilationsId = compilationsID
        }
        if (episoidcDramaId != null) {
            bean.episoidcDramaId = episoidcDramaId
        }
        if (sequence != null) {
            bean.serialNo = sequence
        }
        if (requirement != null) {
            bean.requirePayment = requirement
        }
        UserConfigs.loginServer.reportAnalytics(bean)
    }

    fun reportShow(isRecharge: Boolean, position: Int) {
        // Strategy 1 marks the recharge dialog and 2 the VIP subscription dialog. This overload
        // leaves the stored context fields untouched.
        val strategy = if (isRecharge) 1 else 2
        val bean = AnalyticsBean(
            900,
            descriptionAcitonType = "Exit_Pop_up_show",
            ordinaryShortRechargeStrategy = strategy,
            ordinaryShortRechargeId = UserConfigs.retainConfig?.getId(),
            positionOfAspects = position
        )
        CommUtil.logTest(bean.toJson())
        ReportManager.uploadAnalytics(bean)
    }

    /**
     * Uses the same strategy mapping as reportShow. For example, a cancel on the VIP dialog gives
     * strategy 2 and butttonKey 2.
     */
    fun reportClick(isRecharge: Boolean, isPayClick: Boolean, position: Int) {
        val strategy = if (isRecharge) 1 else 2
        val butttonKey = if (isPayClick) 1 else 2 //购买点击 1 取消点击 2
        val bean = AnalyticsBean(
            901,
            descriptionAcitonType = "Exit_Pop_up_click",
            ordinaryShortRechargeStrategy = strategy,
            ordinaryShortRechargeId = UserConfigs.retainConfig?.getId(),
            positionOfAspects = position,
            butttonKey = butttonKey
        )
        CommUtil.logTest(bean.toJson())
        ReportManager.uploadAnalytics(bean)
    }

    /**
     * Returns silently, with no order and no report, when no retain goods are configured.
     */
    fun pay() {
        val vipball: PayAmountSettingButtonExpandVO =
            UserConfigs.retainConfig?.getRetainGoods() ?: return
        AttributeEventUtils.productClicked(compilationsID ?: "", vipball.goodsId)
        // RechargeId is set before the order is placed.
        GooglePayUtils.RechargeId = vipball.id.toString()
        val productType = if (vipball.isSubType()) "subs" else "inapp"
        val productID = vipball.realProductId
        // If realProductId is null no order is placed, but the click event below is still
        // uploaded.
        if (productID != null) {
            // Only the subscription branch passes the promotional offer ids. The in-app order
            // omits them.
            if (productType == "inapp") {
                InAppAndSubscribeUtils.preOrder(
                    productId = productID,
                    productType = productType,
                    packageId = UserConfigs.vipMemberBean.vipInfo.packageId,
                    goodsId = vipball.goodsId,
                    buttonId = vipball.id,
                    packageName = CommUtils.getContext().packageName,
                    templateId = vipball.templateId
                )
            } else {
                InAppAndSubscribeUtils.preOrder(
                    productId = productID,
                    productType = productType,
                    packageId = UserConfigs.vipMemberBean.vipInfo.packageId,
                    goodsId = vipball.goodsId,
                    buttonId = vipball.id,
                    packageName = CommUtils.getContext().packageName,
                    promotionalOffersConfigId = vipball.promotionalOffersConfigId,
                    promotionalOffersId = vipball.promotionalOffersId,
                    templateId = vipball.templateId
                )
            }
        }
        // Fills the click event from the stored context, copying only non-null values.
        // productClicked above falls back to an empty id when compilationsID is null.
        val bean = AnalyticsBean(
            ActionType.RECHARGE_CLICK_114.number,
            popupName = "支付挽留弹窗",
            pageName = pageName,
            goodsId = vipball.goodsId,
        )
        if (compilationsID != null) {
            bean.compilationsId = compilationsID
        }
        if (episoidcDramaId != null) {
            bean.episoidcDramaId = episoidcDramaId
        }
        if (sequence != null) {
            bean.serialNo = sequence
        }
        if (requirement != null) {
            bean.requirePayment = requirement
        }
        ReportManager.uploadAnalytics(bean)
    }

    /**
     * Returns true only when a dialog was shown. Without force it also returns false when the
     * package was already bought, or when more than 1800 seconds have passed since
     * packageLastShowTime. For example, a time 2,000,000 ms in the past gives 2000 s > 1800, so
     * false. A stored time of 0 skips the age check.
     */
    fun tryShowRetainDialog(
        position: Int,
        force: Boolean,
        activity: BaseActivity<*, *>,
        callback: Callback<String>
    ): Boolean {
        if (UserConfigs.vipMemberBean.isVip) return false
        if (UserConfigs.retainConfig == null) return false
        if (!force) {
            if (UserConfigs.packageWhetherBuy) return false
            if (UserConfigs.packageLastShowTime != 0L &&
                (System.currentTimeMillis() - UserConfigs.packageLastShowTime) / 1000 > 1800
            ) {
                return false
            }
        }

        // Typed as Any so either dialog class fits; handlePayStatus casts it back to
        // DialogFragment.
        val dialog: Any
        if (UserConfigs.retainConfig?.getRetainGoods()?.isSubType() == true) {
            // Subscription goods get the VIP dialog, and its show is reported with strategy 2.
            dialog = RetainVipDialog().apply {
                showDialog(activity.supportFragmentManager,
                    object : Callback<String> {
                        override fun onResult(value: String) {
                            handleRetainDialogResult(position, callback, value)
                        }
                    })
            }
            reportShow(false, position)
        } else {
            // Other goods get the recharge dialog. reportRecharge fires before it is shown, and
            // the show is reported with strategy 1.
            dialog = SecondTimeRechargeDialog().apply {
                ReportManager.reportRecharge(110, 3)
                showDialog(activity.supportFragmentManager,
                    object : Callback<String> {
                        override fun onResult(value: String) {
                            handleRechargeDialogResult(position, callback, value)
                        }
                    })
            }
            reportShow(true, position)
        }

        // The pay-status listener captures this dialog and the caller's callback, so only a
        // success reported here closes the dialog.
        InAppAndSubscribeUtils.init(activity, activity) {
            handlePayStatus(callback, dialog, it)
        }
        return true
    }

    private fun handleRechargeDialogResult(
        position: Int,
        callback: Callback<String>,
        result: String
    ) {
        // On cancel, reports butttonKey 2 and tells the caller "dismiss_dialog". On pay, the
        // caller is not notified until handlePayStatus sees a success.
        if (result == DIALOG_DISMISS) {
            reportClick(true, false, position)
            callback.onResult("dismiss_dialog")
        } else if (result == DIALOG_PAY) {
            reportClick(true, true, position)
            pay()
        }
    }

    /**
     * Mirrors the recharge handler but reports strategy 2.
     */
    private fun handleRetainDialogResult(position: Int, callback: Callback<String>, result: String) {
        if (result == DIALOG_DISMISS) {
            reportClick(false, false, position)
            callback.onResult("dismiss_dialog")
        } else if (result == DIALOG_PAY) {
            reportClick(false, true, position)
            pay()
        }
    }

    /**
     * Acts only on success; other statuses are just logged.
     */
    private fun handlePayStatus(callback: Callback<String>, dialog: Any, status: PayStatus) {
        DebugLog("Google支付回调状态：", status.productType.toString())
        if (status.isSuccess) {
            val bean = AnalyticsBean(
                ActionType.GOOGLE_RECHARGE_SUCCESS_120.number,
                pageName = pageName,
                goodsId = status.goodsid,
                orderid = status.orderid,
                popupName = "支付挽留弹窗",
            )
            // Unlike the other reports, this one assigns context fields even when they are null.
            bean.compilationsId = compilationsID
            bean.episoidcDramaId = episoidcDramaId
            bean.serialNo = sequence
            bean.requirePayment = requirement
            ReportManager.uploadAnalytics(bean)
            UserConfigs.loginServer.getMemberInfo()
            // Switches to the main thread, where fragment dismissal must run.
            // dismissAllowingStateLoss avoids failing if the activity state is already saved.
            CoroutineScope(Dispatchers.Main).launch {
                (dialog as? DialogFragment)?.dismissAllowingStateLoss()
                callback.onResult("dismiss_dialog")
            }
        }
    }
}
