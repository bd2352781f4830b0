package app.attribution

import api.ResultCallback
import app.dialog.FreeSubsDialog
import app.dialog.RetainDialog
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.PayAmountSettingButtonExpandVO
import com.lorvoza.lang.movie.bean.RetrieveDataBean
import com.lorvoza.lang.movie.model.ActionDispatchLambda
import com.lorvoza.lang.movie.model.ActionResultHandler
import com.lorvoza.lang.movie.ui.recharge.InAppAndSubscribeUtils

/**
 * The retain (pay-back) dialog and the invite-reward offer, and the purchase started from them.
 * The payment context is kept here for the purchase report (ActionResultHandler case 6).
 */
object PayHelper {
    var pageName: String = PageName.RECHARGE_PAGE.value

    /** True while the invite-reward offer is paid, false for the retain dialog. */
    var paying = false
    var compilationsId: String? = null
    var episodeId: String? = null
    var serialNo: Int? = null
    var requirePayment: Boolean? = null
    var sourceId: String? = null
    var sourceType: Int? = null
    var sourceExtra: String? = null

    /** The dialog a successful purchase closes. */
    private var payDialog: BaseDialog? = null

    /**
     * Shows the retain dialog of config. In callback mode the picked goods are bought through
     * startPurchase; popSource is the dialog type reported with the click. True when it shows.
     */
    fun showRetainDialog(
        config: RetrieveDataBean,
        callbackMode: Boolean,
        popSource: Int,
        limitEnabled: Boolean,
        activity: BaseActivity<*, *>,
        callback: ResultCallback
    ): Boolean {
        paying = false
        val dialog = RetainDialog(
            activity, config, config.getId(), callbackMode, limitEnabled, callback,
            onConfirm = ActionDispatchLambda(popSource, activity, 5)
        )
        payDialog = dialog
        dialog.show()
        return dialog.isShowing
    }

    /** The invite-reward offer when there is one, else the retain dialog. */
    fun showPayOrRetainDialog(
        config: RetrieveDataBean?,
        offer: PayAmountSettingButtonExpandVO?,
        callbackMode: Boolean,
        popSource: Int,
        limitEnabled: Boolean,
        activity: BaseActivity<*, *>,
        callback: ResultCallback
    ): Boolean {
        if (offer != null) {
            show(activity, offer, callback)
            return true
        }
        return config != null && showRetainDialog(config, callbackMode, popSource, limitEnabled, activity, callback)
    }

    /** Shows the invite-reward offer of product. */
    fun show(activity: BaseActivity<*, *>, product: PayAmountSettingButtonExpandVO?, callback: ResultCallback) {
        product ?: return
        paying = true
        val dialog = FreeSubsDialog(activity, product, callback)
        payDialog = dialog
        dialog.show()
    }

    /** Places the order of item; its payment status ends in ActionResultHandler case 6. */
    fun startPurchase(item: PayAmountSettingButtonExpandVO, activity: BaseActivity<*, *>) {
        InAppAndSubscribeUtils.init(activity, activity) { status ->
            ActionResultHandler(6, null, payDialog).onResult(status)
        }
        InAppAndSubscribeUtils.preOrder(
            productId = item.realProductId,
            productType = if (item.isSubType()) "subs" else "inapp",
            packageId = UserConfigs.vipMemberBean.vipInfo.packageId,
            goodsId = item.goodsId,
            buttonId = item.id,
            packageName = activity.packageName,
            promotionalOffersConfigId = item.promotionalOffersConfigId,
            promotionalOffersId = item.promotionalOffersId,
            templateId = item.templateId,
            subscribeMembershipType = item.subscribeMembershipType
        )
    }
}
