/*
 * Builds and shows a retention offer dialog from a RetrieveDataBean, then routes purchase taps
 * either to a caller-supplied lambda or to a recall request. show() reports the popup, subscribes
 * to the third-party-pay return event and lays out the payment-method row. It then fills one of
 * three bodies (subscription, coupon or recharge) through bindPayMethod, and opens the window only
 * when that call returns true. When limitEnabled is set, it starts a countdown from
 * UserConfigs.packageLastShowTime with a millisecond and a second ticker. The binding, the two
 * timer holders, remainingSeconds and selectedPayMethod are shared state between these steps.
 */
package app.dialog

import com.lorvoza.lang.movie.Dialog.HomeBaseDialog
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import api.ResultCallback
import app.attribution.ReportManager
import event.EventBus
import app.callbacks.CallbackDispatcher
import app.ui.click.ClickHandler
import app.context.AppUtils
import app.recharge.RechargePayManager
import observer.DisposableHolder
import schedulers.IoScheduler
import mainthread.MainScheduler
import app.ui2.ResourceUtils
import ad.manager.ConsumerAction
import ad.manager.IntCallback
import com.blankj.utilcode.util.SpanUtils
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PayAmountSettingButtonExpandVO
import com.lorvoza.lang.movie.bean.RetainGoodsBean
import com.lorvoza.lang.movie.bean.RetrieveDataBean
import com.lorvoza.lang.movie.databinding.DialogRetainBinding
import com.lorvoza.lang.movie.model.ActionDispatchLambda
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Dialog whose optional onShow hook runs on every show() call, even when no offer body can be
 * bound and the window stays closed. A null priority falls back to 0 before it reaches the base
 * class.
 */
class RetainDialog(
    val mActivity: AbsActivity,
    val retainBean: RetrieveDataBean,
    val recallId: Int?,
    val isCallbackMode: Boolean,
    val limitEnabled: Boolean,
    val callback: ResultCallback,
    priority: Int? = 0,
    val onShow: (() -> Unit)? = null,
    val onConfirm: ActionDispatchLambda? = null,
) : HomeBaseDialog(mActivity, priority ?: 0) {

    /**
     * Stays null until getBindingView runs, and every later use goes through a safe call, so UI
     * steps are skipped while it is null.
     */
    var binding: DialogRetainBinding? = null

    /**
     * Holds the subscription to the millisecond interval started in show(); it is set only when
     * the limited offer still has time left.
     */
    var millisTimer: DisposableHolder? = null

    /**
     * Holds the subscription to the one-second interval started alongside millisTimer.
     */
    var secondTimer: DisposableHolder? = null

    /**
     * Seconds left in the limited offer, computed in show(); it can be zero or negative when the
     * window has already passed.
     */
    var remainingSeconds: Int = 0

    /**
     * Defaults to 1 and is replaced by the first supported payment method, if there is one, before
     * the method row is bound.
     */
    var selectedPayMethod = 1

    override fun getBindingView(inflater: LayoutInflater): View {
        binding = DialogRetainBinding.inflate(inflater)
        return binding!!.root
    }

    override fun initView(view: View) {
        binding?.apply {
            // The close button is the only listener set here, so the other controls gain handlers
            // only when show() and bindPayMethod run.
            dRetainClose.setOnClickListener(ClickHandler(this@RetainDialog, 10))
        }
    }

    /**
     * Returning false here and in isCancelableOutside leaves the close button and the purchase
     * buttons as the paths this class wires up to leave the dialog.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCancelableOutside(): Boolean {
        return false
    }

    override fun show() {
        onShow?.invoke()
        // The Popup_show event is sent only outside callback mode and carries recallId as its
        // type, which may be null.
        if (!isCallbackMode) {
            ReportManager.uploadAnalytics(
                AnalyticsBean(
                    tt = "Popup_show",
                    type = recallId
                )
            )
        }
        // The observer is registered against the underlying dialog, so this step is skipped while
        // that dialog is null.
        dialog?.let { dialog ->
            EventBus.get("THIRD_PAY_RETURN_TO_APP").observe(dialog, RetainDialogAction(this, 0))
        }
        binding?.let { binding ->
            binding.dRetainLimitGroup.visibility =
                if (isCallbackMode && limitEnabled) View.VISIBLE else View.GONE
            val payMethods = retainBean.getSupportPaymethods()
            payMethods?.firstOrNull()?.let {
                selectedPayMethod = it.payMethod
            }
            AppUtils.bindPayMethods(
                payMethods,
                selectedPayMethod,
                binding.dRetainPayTypeContainer,
                CallbackDispatcher(
                    this,
                    24
                )
            )
            // An empty or null method list hides the whole payment scroller instead of showing an
            // empty row.
            binding.dRetainPayTypeScroller.visibility =
                if (payMethods.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // The body is bound for the payMethod of the first retrieveList entry, not for
        // selectedPayMethod. A null or empty list skips super.show(), so the dialog never opens.
        retainBean.retrieveList?.firstOrNull()?.let {
            if (bindPayMethod(it.payMethod)) {
                super.show()
                if (limitEnabled) {
                    // Seconds left of the one-hour offer window since the package was last shown
                    remainingSeconds =
                        3600 - ((System.currentTimeMillis() - UserConfigs.packageLastShowTime) / 1000).toInt()
                    // When the hour has already passed, the three counter fields are zeroed and no
                    // timers start.
                    if (remainingSeconds <= 0) {
                        binding?.apply {
                            dRetainLimitCount1.text = "00"
                            dRetainLimitCount2.text = "00"
                            dRetainLimitCount3.text = "00"
                        }
                    } else {
                        // Both intervals emit their first tick at once, run on the IO scheduler
                        // and deliver on the main thread, so their handlers can touch views.
                        val millisObservable = io.reactivex.Observable.interval(
                            0L,
                            1L,
                            TimeUnit.MILLISECONDS
                        ).subscribeOn(IoScheduler.io)
                            .observeOn(MainScheduler.mainThread())
                        val millisObserver = DisposableHolder(ConsumerAction(7, RetainDialogAction(this, 1)))
                        millisObservable.subscribe(millisObserver)
                        millisTimer = millisObserver

                        val secondObservable = io.reactivex.Observable.interval(
                            0L,
                            1L,
                            TimeUnit.SECONDS
                        ).subscribeOn(IoScheduler.io)
                            .observeOn(MainScheduler.mainThread())
                        val secondObserver = DisposableHolder(ConsumerAction(8, RetainDialogAction(this, 2)))
                        secondObservable.subscribe(secondObserver)
                        secondTimer = secondObserver
                    }
                }
            }
        }
    }

    /**
     * Looks up the first retrieveList entry with the given payMethod and fills the matching body
     * from its button settings. The type checks run in order: VIP first, then coupon, then
     * recharge or subs-recharge. It returns true for those three, and false when there is no
     * entry, no settings or none of these types. On true, exactly one of the three bodies is left
     * visible.
     */
    fun bindPayMethod(payMethod: Int): Boolean {
        return retainBean.retrieveList?.firstOrNull {
            it.payMethod == payMethod
        }?.let { retrainGoods ->
            retrainGoods.payAmountSettingButtonExpandVO?.let { buttonExpand ->
                if (buttonExpand.isVIPType()) {
                    retrainGoods.payAmountSettingButtonExpandVO?.let { expand ->
                        binding?.apply {
                            dRetainSubsBody.visibility = View.VISIBLE
                            dRetainRechargeBody.visibility = View.GONE
                            dRetainCouponBody.visibility = View.GONE
                            dPaySubsBtnBg.setOnClickListener(RetainGoodsClickListener(this@RetainDialog, retrainGoods, 0))
                            // A membershipTime other than WEEK, MONTH or YEAR leaves the title and
                            // description as they were.
                            when (expand.membershipTime) {
                                "WEEK" -> {
                                    dPaySubsType.text = ResourceUtils.getString(R.string.person_vip_weekly_title)
                                    dPaySubsDesc.text = ResourceUtils.getString(R.string.person_vip_weekly_desc)
                                }
                                "MONTH" -> {
                                    dPaySubsType.text = ResourceUtils.getString(R.string.person_vip_month_title)
                                    dPaySubsDesc.text = ResourceUtils.getString(R.string.person_vip_month_desc)
                                }
                                "YEAR" -> {
                                    dPaySubsType.text = ResourceUtils.getString(R.string.person_vip_annual_title)
                                    dPaySubsDesc.text = ResourceUtils.getString(R.string.person_vip_annual_desc)
                                }
                            }
                            // For an offer, the offer price is shown and the regular price is
                            // struck through. A free offer then overrides the price with "0.00"
                            // and puts a space between the period number and its name, while a
                            // single-pay offer joins them with no space.
                            if (expand.isOffer) {
                                dPaySubsRealPrice.text = expand.subOfferFormatedPrice
                                dPaySubsOriginPrice.text = expand.subFormatedPrice
                                dPaySubsOriginPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                                dPaySubsOriginPrice.visibility = View.VISIBLE
                                if (expand.isFreePay == true) {
                                    dPaySubsDesc.text = ResourceUtils.getString(R.string.subscribes_desc).let {
                                        String.format(it, "${expand.firstDateNumber} ${expand.getOfferDataName}")
                                    }
                                    dPaySubsRealPrice.text = "0.00"
                                } else if (expand.isSinglePay == true) {
                                    dPaySubsDesc.text = ResourceUtils.getString(R.string.subscribes_desc).let {
                                        String.format(it, "${expand.firstDateNumber}${expand.getOfferDataName}")
                                    }
                                }
                            } else {
                                dPaySubsRealPrice.text = expand.subFormatedPrice
                                dPaySubsOriginPrice.visibility = View.GONE
                            }
                        }
                    }
                    true
                } else if (retrainGoods.payAmountSettingButtonExpandVO?.isCouponType() == true) {
                    retrainGoods.payAmountSettingButtonExpandVO?.let { expand ->
                        binding?.apply {
                            dRetainSubsBody.visibility = View.GONE
                            dRetainRechargeBody.visibility = View.GONE
                            dRetainCouponBody.visibility = View.VISIBLE
                            // In right-to-left layouts the centre container is tilted 6 degrees
                            // and moved down 21 dp; left-to-right layouts keep their XML values.
                            if (ResourceUtils.application.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                                dPayCouponCenterContainer.apply {
                                    rotation = 6f
                                    (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                                        topMargin = ResourceUtils.dp2px(21f).toInt()
                                    }
                                }
                            }
                            dPayCouponBtnBg.setOnClickListener(RetainGoodsClickListener(this@RetainDialog, retrainGoods, 1))
                            dPayCouponCoinsCount.text = expand.coinsNum.toString()
                            // The bonus adds any check-in total to the present total. For example,
                            // 200 plus 50 shows "+250", and a null check-in count counts as 0.
                            dPayCouponBonusCount.text = "+${expand.presentTotal + (expand.totalSignNum ?: 0)}"
                            var timeUnit = ""
                            // WEEK gives 7 days and MONTH gives 30. Any other value gives 0 days
                            // with an empty unit, so the price suffix becomes just "/".
                            val days = when (expand.membershipTime) {
                                "WEEK" -> {
                                    timeUnit = ResourceUtils.getString(R.string.vip_weekly_unit)
                                    7
                                }
                                "MONTH" -> {
                                    timeUnit = ResourceUtils.getString(R.string.vip_month_unit)
                                    30
                                }
                                else -> 0
                            }

                            dPayCouponCoinsCount.text = expand.coinsNum.toString()
                            dPayCouponPercent.text = "+${expand.presentRate}%"
                            dPayCouponTotalContent.text = expand.couponTotalNum.toString()
                            // Both counts are formatted with the same NumberFormat locale before
                            // they are inserted into the tip string.
                            val signCount = NumberFormat.getInstance(com.blankj.utilcode.util.c_2.i())
                                .format(expand.totalSignNum ?: 0)
                            val dayCount = NumberFormat.getInstance(com.blankj.utilcode.util.c_2.i())
                                .format(days)
                            dPayCouponTips.text = ResourceUtils.getFormatString(
                                R.string.qb_vip_get_check,
                                dayCount,
                                signCount
                            )
                            dPayCouponRealPrice.text = expand.subFormatedPrice
                            dPayCouponPriceUnit.text = "/$timeUnit"
                        }
                    }
                    true
                } else if (retrainGoods.payAmountSettingButtonExpandVO?.isRechargeType() == true ||
                    retrainGoods.payAmountSettingButtonExpandVO?.isSubsRechargeType() == true
                ) {
                    retrainGoods.payAmountSettingButtonExpandVO?.let { expand ->
                        binding?.apply {
                            dRetainSubsBody.visibility = View.GONE
                            dRetainRechargeBody.visibility = View.VISIBLE
                            dRetainCouponBody.visibility = View.GONE
                            dPayRechargeBtnBg.setOnClickListener(
                                RetainGoodsClickListener(
                                    this@RetainDialog,
                                    retrainGoods,
                                    2
                                )
                            )
                            dPayRechargeCoinsCount.text = expand.coinsNum.toString()
                            dPayRechargeBonusCount.text = expand.presentTotal.toString()
                            val fixedPrice = expand.getFixedPrice()
                            // A null or blank fixed price leaves both price fields as laid out and
                            // skips the struck-through value.
                            if (!fixedPrice.isNullOrBlank()) {
                                dPayRechargeRealPrice.text = fixedPrice
                                dPayRechargeOriginPrice.paintFlags =
                                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                                // Everything except digits and dots is stripped before parsing.
                                // For example, "1,234.50" becomes 1234.50; a result that cannot be
                                // parsed hides the original price and continues with 0.0.
                                var originPrice =
                                    fixedPrice.replace(regex = "[^\\d.]".toRegex(), "")
                                        .toDoubleOrNull()
                                if (originPrice == null) {
                                    originPrice = 0.0
                                    dPayRechargeOriginPrice.visibility = View.GONE
                                } else {
                                    dPayRechargeOriginPrice.visibility = View.VISIBLE
                                }
                                // Price of the bonus-inclusive coin total at the fixed unit price
                                originPrice = (originPrice / expand.coinsNum) * (expand.presentTotal + expand.coinsNum)
                                // The prefix is every non-digit character of the fixed price with
                                // commas and dots removed. For example, "$4.99" keeps "$", giving
                                // "$5.99".
                                dPayRechargeOriginPrice.text = "${fixedPrice.filter { !it.isDigit() }.replace(",", "").replace(".", "")}${String.format("%.2f", (originPrice))}"
                            }
                            // Each style applies to the text appended just before it, so the "+"
                            // is set at 12 dp and the percentage is bold.
                            SpanUtils.with(dPayRechargeExtraPercent).apply {
                                append("+")
                                setFontSize(ResourceUtils.dp2px(12f).toInt())
                                append("${expand.presentRate}%")
                                setBold()
                            }.create()
                        }
                    }
                    true
                } else {
                    false
                }
            } ?: false
        } ?: false
    }

    /**
     * Taps are ignored until the interval tracked under "recall_btn_click" has elapsed. In
     * callback mode the goods are handed to onConfirm, if it is set; otherwise a recall request is
     * sent.
     */
    fun onRecallClick(config: RetainGoodsBean) {
        if (AppUtils.isIntervalElapsed("recall_btn_click")) {
            if (isCallbackMode) {
                onConfirm?.invoke(config)
            } else {
                // Shared holder read by the recall result callback
                val amountSettingBean = Ref.ObjectRef<PayAmountSettingButtonExpandVO>()
                // Goods without button settings end the call here, before any report or request is
                // made.
                amountSettingBean.element = config.payAmountSettingButtonExpandVO ?: return
                // A null recallId skips the click report, the pre-order observer and the recall
                // request.
                recallId?.let {
                    ReportManager.uploadAnalytics(
                        AnalyticsBean(
                            tt = "Popup_click",
                            type = it
                        )
                    )
                    // The pre-order observer is registered before recall_receive is called, and
                    // the holder for the button settings is passed along with that request.
                    RechargePayManager.observePreOrder(mActivity, ResultDispatcher(this, 3))
                    RechargePayManager.rechargeViewModel.recall_receive(
                        it,
                        ResultDispatcher(amountSettingBean, 4),
                        IntCallback(14)
                    )
                }
            }
        }
    }
}
