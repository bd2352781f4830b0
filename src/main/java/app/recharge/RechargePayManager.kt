/*
 * Holds shared payment state and runs the recharge flow. startPay looks up the store price,
 * PrePayCallback turns that into a pre-order, and observePreOrder sends the pre-order result to a
 * callback. After a payment, lastPayStatus and checking drive a status poll. confirmUnfinishedPay
 * either asks the user or calls retryPayCheck, which launches PendingOrderChecker for up to five
 * attempts. When the poll ends, retryPayCheck reports the final status, shows an unpaid notice if
 * needed and clears the state.
 */
package app.recharge

import android.app.Activity
import android.content.Context
import androidx.datastore.preferences.protobuf.q0_2
import app.attribution.ReportManager
import app.bindemail.ActionCallback
import app.dialog.ReminderDialog
import app.movie.listener.FunctionObserver
import app.ui.EventTracker
import app.ui2.ResourceUtils
import api.ResultCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.hjq.toast.Toaster
import com.lorvoza.lang.frame.CallbackRouter
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.bean.ProductOrderBean
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.model.RechargeViewModel
import com.lorvoza.lang.movie.ui.StartActivity
import coroutine.CoroutineLauncher
import coroutine.DispatcherProvider
import kotlin.jvm.internal.Ref

/**
 * 充值支付管理类
 */
object RechargePayManager {

    /**
     * Set by observePreOrder; retryPayCheck hands the final PayStatus to it when checking ends.
     */
    var resultCallback: ResultCallback? = null
    /**
     * True while a status check loop runs. PendingOrderChecker sets it, and it is cleared when
     * retryPayCheck stops or startRecharge begins.
     */
    var checking: Boolean = false
    /**
     * One view model shared by every pay call, so the checker and the callbacks reach the same
     * instance through this object.
     */
    val rechargeViewModel: RechargeViewModel = RechargeViewModel()
    /**
     * Filled by ProductMapCallback, with each product keyed by its product id.
     */
    val productDetailsMap: HashMap<String, ProductDetails> = HashMap()
    /**
     * A non-null value with isSuccess false marks an order that is still unconfirmed. It is
     * cleared at the start of each recharge and when checking ends.
     */
    var lastPayStatus: PayStatus? = null

    /**
     * 开始支付
     * @param goodsId 商品Id
     * @param productId 第三方商品id
     * @param payType 支付类型
     * @param amount 支付金额
     * @param quantity 购买数量
     * @param discountId 优惠券id
     * @param channel 渠道标识
     * @param type 商品类型
     */
    fun startPay(
        goodsId: String, productId: String, payType: Int, amount: Long?,
        quantity: Int, discountId: Long?, channel: String?, type: String
    ) {
        // Subscriptions are looked up by productId, other types by goodsId; for example, type SUBS
        // with productId "p1" queries ["p1"].
        val priceList = ArrayList<String>()
        type.let {
            if (type == BillingClient.ProductType.SUBS) {
                priceList.add(productId)
            } else {
                priceList.add(goodsId)
            }
        }
        // Nothing is ordered here: PrePayCallback places the pre-order once the lookup returns a
        // product.
        rechargeViewModel.queryLocalPrice(
            priceList, type,
            PrePayCallback(payType, amount, quantity, goodsId, type, channel, discountId)
        )
    }


    /**
     * 观察预下单结果
     * @param activity activity
     * @param callback 预下单结果回调
     */
    fun observePreOrder(activity: AbsActivity, callback: ResultCallback) {
        this.resultCallback = callback
        // Old observers for this activity are removed first, so calling this again does not stack
        // a second observer.
        rechargeViewModel.preOrderInfoDetails.removeObservers(activity)
        rechargeViewModel.preOrderInfoDetails.observe(
            activity,
            FunctionObserver(
                21,
                CallbackRouter(24, activity, callback) as (Any?) -> Unit
            )
        )
    }


    /**
     * 预下单
     * @param productOrderBean 订单信息
     * @param packageName  包名
     * @param orderAmount 订单金额
     * @param rechargeId 订单id
     * @param preRechargeCount 购买数量
     */
    fun prePay(productOrderBean: ProductOrderBean, packageName: String, orderAmount: Long, rechargeId: Long?, preRechargeCount: Int?) {
        rechargeViewModel.prePay(productOrderBean, packageName, orderAmount, rechargeId, preRechargeCount)
    }

    /**
     * 预下单默认
     * @param orderAmount 订单金额
     * @param packageName 包名
     * @param preRechargeCount 购买数量
     * @param productOrderBean 订单信息
     */
    fun prePayDefault(orderAmount: Long, packageName: String, preRechargeCount: Int?, productOrderBean: ProductOrderBean) {
        // Uses 0 as rechargeId.
        prePay(productOrderBean, packageName, orderAmount, 0L, preRechargeCount)
    }

    /**
     * 充值下单
     */
    fun payRecharge(packageId: Long, packageName: String, templateId: Int?, productOrderBean: ProductOrderBean) {
        // packageId fills orderAmount, templateId fills preRechargeCount, and rechargeId is null.
        prePay(productOrderBean, packageName, packageId, null, templateId)
    }

    /**
     * 订阅下单
     */
    fun paySubscribe(productOrderBean: ProductOrderBean, packageName: String, packageId: Long, promotionalOffersConfigId: Long?, templateId: Int?) {
        // promotionalOffersConfigId goes in as rechargeId.
        prePay(productOrderBean, packageName, packageId, promotionalOffersConfigId, templateId)
    }

    /**
     * 确认未完成的支付
     */
    fun confirmUnfinishedPay() {
        // Runs only when a payment was recorded and has not succeeded.
        if (lastPayStatus != null && lastPayStatus?.isSuccess == false) {
            // Held in a Ref so the dialog's ActionCallback shares the same activity holder.
            val context = Ref.ObjectRef<Activity?>()
            val activity = q0_2.h()
            context.element = activity
            // With no activity nothing happens and no check starts.
            if (activity == null) {
                return
            } else if (activity !is StartActivity && !activity.isFinishing && !activity.isDestroyed) {
                ReminderDialog.showLongReminder(
                        ReminderDialog(context.element as Context, 3),
                        ResourceUtils.getString(R.string.out_pay_confirm_content),
                        ResourceUtils.getString(R.string.out_pay_confirm_success),
                        ResourceUtils.getString(R.string.out_pay_confirm_failed),
                        ActionCallback(context, 4)
                    )
            } else if (!checking) {
                retryPayCheck(0)
            }
        }
    }

    /**
     * 查询待处理订单状态
     */
    fun retryPayCheck(number: Int) {
        // Attempts 0 to 4 run while the order is still unpaid, five in all; each runs on a
        // background scope. A call with number 5, or a status that is no longer unpaid, ends the
        // loop.
        if (number < 5 && (lastPayStatus != null && lastPayStatus?.isSuccess == false)) {
            CoroutineLauncher.launch(CoroutineLauncher.createScope(DispatcherProvider.background)) {
                PendingOrderChecker(number).check()
            }
        } else {
            checking = false
            // Still unpaid after the last try: the user is told the payment did not go through.
            if (lastPayStatus?.isSuccess == false) Toaster.show(R.string.google_pay_code_not_pay)
            // The callback from observePreOrder receives the final status before it is cleared.
            if (lastPayStatus != null && resultCallback != null) {
                resultCallback!!.onResult(lastPayStatus)
            }
            // Cleared after the callback, so confirmUnfinishedPay will not prompt again for this
            // order.
            lastPayStatus = null
            EventTracker.apply {
                isActive = false
                hide()
            }
        }
    }

    /**
     * 开始充值
     * @param rechargeItem 充值项
     * @param activity activity
     */
    fun startRecharge(rechargeItem: RechargeItemBean, activity: BaseActivity<*, *>) {
        EventTracker.start(activity)
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                action_type = ActionType.RECHARGE_CLICK_114.number,
                curpage_id = PageName.RECHARGE_PAGE.value,
                paytype_id = rechargeItem.payMethod,
                product_id = rechargeItem.id.toString()
            )
        )
        // Resets state left by an earlier payment so an old status is not checked or reported for
        // this new order.
        lastPayStatus = null
        checking = false
        // ResultDispatcher with kind 16 receives the pre-order result.
        rechargeViewModel.thirdPayPreOrder(rechargeItem, ResultDispatcher(rechargeItem, 16))
    }
}
