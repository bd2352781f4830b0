/*
 * A non-cancelable popup offers one of three recall rewards, picked by recommendBean.popType:
 * bonus coins (3), free membership time (4) or a discounted subscription (5). show() first calls
 * onShowEnd, then sets up the view group for that type, reports a show event and displays the
 * dialog. The button runs check(), which passes the recommendation id to
 * InAppAndSubscribeUtils.recall_receive. On success, types 3 and 4 refresh the wallet or member
 * info and switch to a success dialog, while type 5 starts a Google Play subscription purchase
 * with the returned order id. For type 5, store prices are loaded asynchronously and matched to
 * the offer's base plan and offer id before the price texts are filled in.
 */
package com.lorvoza.lang.movie.Dialog

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.android.billingclient.api.ProductDetails
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.bean.PreOrderEntity
import com.lorvoza.lang.movie.bean.PreOrderInfoDetails
import com.lorvoza.lang.movie.bean.RecommendBean
import com.lorvoza.lang.movie.bean.VipSubscribeBean
import app.attribution.ReportManager
import com.lorvoza.lang.movie.common.GooglePayUtils
import com.lorvoza.lang.movie.databinding.DialogRecallBinding
import com.lorvoza.lang.movie.ui.recharge.InAppAndSubscribeUtils
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.FormatUtils

/**
 * priority is only passed on to HomeBaseDialog; onShowEnd is called once each time show() runs,
 * before the dialog appears.
 */
class DialogReCall(
    val mActivity: AbsActivity,
    val recommendBean: RecommendBean,
    priority :Int,
    val onShowEnd: () -> Unit
) : HomeBaseDialog(mActivity,priority) {

    /**
     * Together with isCancelable, this leaves the user only the close button, a successful claim
     * or a successful payment as ways out.
     */
    override fun isCancelableOutside(): Boolean = false

    override fun isCancelable(): Boolean = false  //设置点击返回键是否会关闭

    /**
     * Set in getBindingView; every view-setup method below reads it, so none of them may run
     * before the layout is inflated.
     */
    private lateinit var binding: DialogRecallBinding
    override fun getBindingView(inflater: LayoutInflater): View {
        binding = DialogRecallBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View?) {
        // The title is looked up through the passed view, not the binding, and gets a three-stop
        // gradient.
        view?.findViewById<TextView>(R.id.recall_title)?.also {
            CommUtil.applyGradientToTextView(it, intArrayOf(CommUtils.getColor(R.color.color_FFDF8D),CommUtils.getColor(R.color.color_FFFDFA),CommUtils.getColor(R.color.color_FFDF90)))
        }
        binding.recallClose.setOnClickListener{
            dismiss()
        }
        binding.recallBtn.setOnClickListener {
            check()
        }
    }

    fun check() {
        // The debounce key is shared by every tap on this button, so a rejected tap returns early
        // without reporting a click or claiming again.
        if (!CommUtil.isClickable("recall_btn_click")) {
            return
        }
        reportClick()
        // Only orderId from the returned entity is used, and only for type 5; any other popType
        // claims the reward but leaves the dialog open. The failure callback force-unwraps the
        // message, so a null message throws.
        InAppAndSubscribeUtils.recall_receive(recommendBean.id, { entity: PreOrderEntity ->
            when (recommendBean.popType) {
                3 -> {
                    //查询钱包
                    UserConfigs.loginServer.getWallet()
                    // The wallet request is only started here, so the success dialog may appear
                    // before the refreshed wallet arrives.
                    showSuccessDialog()
                }
                4 -> {
                    //查询会员信息
                    UserConfigs.loginServer.getMemberInfo()
                    showSuccessDialog()
                }
                5 -> {
                    // No success dialog for this type; the dialog closes only when updatePayStatus
                    // sees a successful payment.
                    pay(entity.orderId)
                }
            }
        }, { message ->
            CommUtil.showShort(message!!)
        })
    }

    /**
     * Dismisses first, so the success dialog replaces this one instead of stacking on top of it.
     */
    fun showSuccessDialog() {
        dismiss()
        DialogReCallSuccess(mActivity,recommendBean).apply {
            show()
        }
    }

    override fun show() {
        onShowEnd.invoke()
        // A popType other than 3, 4 or 5 sets up no group, leaving the layout's default
        // visibility, but it is still reported and shown.
        when (recommendBean.popType) {
            3 -> {
                showBonusView()
            }
            4 -> {
                showFreeVIPView()
            }
            5 -> {
                showDiscountVIPView()
            }
        }
        reportShow()
        // Called last, so the content is already configured when the window appears.
        super.show()
    }

    fun pay(orderId: String) {
        // The payment status callback is registered before the purchase starts, so the result of
        // this purchase reaches updatePayStatus.
        InAppAndSubscribeUtils.init(mActivity,mActivity) {
            updatePayStatus(it)
        }
        // Without a promotional offer nothing happens: no purchase starts, and the dialog stays
        // open with the claim already made.
        recommendBean.membershipPromotionalOffers?.let {
            // The recharge id is set to the offer id as text before the purchase starts.
            GooglePayUtils.setRechargeId(recommendBean.membershipPromotionalOffers!!.id.toString())
            // Always a subscription purchase ("subs"), built from the offer's product, base plan
            // and promotional offer ids plus the order id from the claim.
            InAppAndSubscribeUtils.callGooglePay(
                PreOrderInfoDetails(
                    orderId = orderId,
                    basePlanId = it.basePlanId,
                    id = it.id.toInt(),
                    productType = "subs",
                    productId = it.productId,
                    promotionalOffersId = it.promotionalOffersId
                )
            )
        }
    }

    /**
     * Only success is handled: member info is refreshed and the dialog closed. A failed or
     * cancelled payment leaves it open, so the user can tap again.
     */
    private fun updatePayStatus(it: PayStatus) {
        if (it.isSuccess){
            UserConfigs.loginServer.getMemberInfo()
            dismiss()
        }
    }
    /**
     * This is the only view that selects recallBack. The loading indicator stays visible until
     * updateDiscountVipView hides it.
     */
    fun showDiscountVIPView() {
        binding.recallBonusGroup.visibility = View.GONE
        binding.recallFreeVipGroup.visibility = View.GONE
        binding.recallDiscountVipGroup.visibility = View.VISIBLE
        binding.recallBack.isSelected = true
        binding.recallLoading.visibility = View.VISIBLE
        //按钮
        binding.recallBtn.text = CommUtils.getString(R.string.recall_btn_discount_vip)
        // Prices are loaded asynchronously; the texts are filled only when the query returns.
        getPrice()
    }

    fun getPrice() {
        recommendBean.membershipPromotionalOffers?.also {
            // The set keeps a single product id. If productId is blank, an empty list is queried.
            val set = HashSet<String>()
            val productId = it.productId
            if (!productId.isNullOrBlank()) {
                set.add(productId)
            }
            // The callback force-unwraps the product list, so a null result throws.
            InAppAndSubscribeUtils.queryLocalPrice(
                set.toMutableList(), "subs"
            ) { productDetails ->
                onProductDetailsLoaded(it, productDetails!!)
            }
        }
    }

    /**
     * Matches on productId, then basePlanId. Example: the bean has promotionalOffersId "intro",
     * and the plan has offers "intro" and one with a blank offerId. "intro" becomes
     * actualSubscriptionOfferDetails and the blank one becomes noOfferSubscriptionOfferDetails. If
     * promotionalOffersId is blank, only the blank-offer entry is stored, as actual, and noOffer
     * is not set.
     */
    private fun onProductDetailsLoaded(
        bean: VipSubscribeBean,
        productDetails: List<ProductDetails>
    ) {
        productDetails.forEach {
            if (it.productId == bean.productId) {
                it.subscriptionOfferDetails?.forEach { offerDetails ->
                    // 基本计划ID
                    if (offerDetails.basePlanId == bean.basePlanId) {
                        // let on the nullable id only names it; null and blank ids both take the
                        // no-offer branch.
                        bean.promotionalOffersId.let {id ->
                            if (id.isNullOrBlank()) {
                                // 优惠ID为空，判断无优惠详情是否也是空
                                if (offerDetails.offerId.isNullOrBlank()) {
                                    bean.actualSubscriptionOfferDetails = offerDetails
                                }
                            } else {
                                // 有优惠ID
                                if (offerDetails.offerId == bean.promotionalOffersId) {
                                    bean.actualSubscriptionOfferDetails = offerDetails
                                }
                                // 同时设置无优惠详情
                                if (offerDetails.offerId.isNullOrBlank()) {
                                    bean.noOfferSubscriptionOfferDetails = offerDetails
                                }
                            }
                        }
                    }
                }
            }
            // Runs once for each returned product, whether it matched or not, and never for an
            // empty list. The matched details are written onto the same bean that
            // updateDiscountVipView reads through recommendBean.
            updateDiscountVipView()
        }
    }


    /**
     * continuousTime "YEAR", "WEEK" or "MONTH" selects the title, colors and image. Any other
     * value leaves that styling as it was, but the price texts below are still set.
     */
    fun updateDiscountVipView() {
        binding.recallLoading.visibility = View.GONE
        recommendBean.membershipPromotionalOffers?.also {
            when (it.continuousTime) {
                "YEAR" -> {
                    //标题
                    binding.recallDiscountVipTitle.text = CommUtils.getString(R.string.person_vip_annual_title)
                    CommUtil.applyGradientToTextView(
                        textView = binding.recallDiscountVipTitle,
                        colors = intArrayOf(
                            CommUtils.getColor(R.color.color_C96F73),
                            CommUtils.getColor(R.color.color_521281)
                        )
                    )
                    //特价比单价颜色
                    binding.recallDiscountVipRealPrice.setTextColor(
                        CommUtils.getColor(R.color.color_660E4F))
                    //特价
                    binding.recallDiscountVipRealPrice.setTextColor(
                        CommUtils.getColor(R.color.color_FBC5DD))
                    binding.recallDiscountVipRealPrice.setStartAndEndColor(
                        CommUtils.getColor(R.color.color_542022),
                        CommUtils.getColor(R.color.color_220F30))
                    //单价
                    binding.recallDiscountVipOriginPrice.setTextColor(
                        CommUtils.getColor(R.color.color_672956))
                    //标题2
                    binding.recallDiscountVipTip2.text = CommUtils.getString(R.string.person_vip_annual_desc)
                    //图片
                    binding.recallDiscountVipImg.setImageResource(R.mipmap.image_recall_annual)
                    //文案
                    binding.recallDiscountVipDes.setTextColor(
                        CommUtils.getColor(R.color.color_75245F))
                }
                "WEEK" -> {
                    //标题
                    binding.recallDiscountVipTitle.text = CommUtils.getString(R.string.person_vip_weekly_title)
                    CommUtil.applyGradientToTextView(
                        textView = binding.recallDiscountVipTitle,
                        colors = intArrayOf(
                            CommUtils.getColor(R.color.color_7F4C39),
                            CommUtils.getColor(R.color.color_432621)
                        )
                    )
                    //特价比单价颜色
                    binding.recallDiscountVipRealPrice.setTextColor(
                        CommUtils.getColor(R.color.color_612900))
                    //特价
                    binding.recallDiscountVipRealPrice.setTextColor(
                        CommUtils.getColor(R.color.color_F2AF8D))
                    binding.recallDiscountVipRealPrice.setStartAndEndColor(
                        CommUtils.getColor(R.color.color_7F4C39),
                        CommUtils.getColor(R.color.color_452722)
                        )
                    //单价
                    binding.recallDiscountVipOriginPrice.setTextColor(
                        CommUtils.getColor(R.color.color_873C00))
                    //标题2
                    binding.recallDiscountVipTip2.text = CommUtils.getString(R.string.person_vip_weekly_desc)
                    //图片
                    binding.recallDiscountVipImg.setImageResource(R.mipmap.image_recall_weekly)
                    //文案
                    binding.recallDiscountVipDes.setTextColor(
                        CommUtils.getColor(R.color.color_CB7B4E))
                }
                "MONTH" -> {
                    //标题
                    binding.recallDiscountVipTitle.text = CommUtils.getString(R.string.person_vip_month_title)
                    CommUtil.applyGradientToTextView(
                        textView = binding.recallDiscountVipTitle,
                        colors = intArrayOf(
                            CommUtils.getColor(R.color.color_CD9D60),
                            CommUtils.getColor(R.color.color_654220)
                        )
                    )
                    //特价比单价颜色
                    binding.recallDiscountVipRealPrice.setTextColor(
                        CommUtils.getColor(R.color.color_8B4E10))
                    //特价
                    binding.recallDiscountVipRealPrice.setTextColor(
                        CommUtils.getColor(R.color.color_FFEBC9))
                    binding.recallDiscountVipRealPrice.setStartAndEndColor(
                        CommUtils.getColor(R.color.color_DAA86B),
                        CommUtils.getColor(R.color.color_664321)
                    )
                    //单价
                    binding.recallDiscountVipOriginPrice.setTextColor(
                        CommUtils.getColor(R.color.color_B0763B))
                    //标题2
                    binding.recallDiscountVipTip2.text = CommUtils.getString(R.string.person_vip_month_desc)
                    //图片
                    binding.recallDiscountVipImg.setImageResource(R.mipmap.image_recall_monthly)
                    //文案
                    binding.recallDiscountVipDes.setTextColor(
                        CommUtils.getColor(R.color.color_D29F5F))
                }
            }
            //判断文案
            if (it.isOffer) {
                // The offer price is shown first; the free-pay branch overwrites it.
                binding.recallDiscountVipRealPrice.text = it.offerFormatedPrice
                // Free trial: the struck-through original price is cleared. The real price becomes
                // what FormatUtils.getCurrency returns for formatedPrice, followed by " 0.00". The
                // description names the regular price and period that apply after the trial.
                if (it.isFreePay) {
                    binding.recallDiscountVipOriginPrice.text = ""
                    //标题2
                    binding.recallDiscountVipTip2.text = String.format(CommUtils.getString(R.string.subscribes_desc),it.firstDateNumber + it.getOfferDataName)
                    //文案
                    binding.recallDiscountVipDes.text = String.format(
                        CommUtils.getString(R.string.pay_style),
                        it.formatedPrice + "/" + it.getDataName
                    )
                    //特价
                    binding.recallDiscountVipRealPrice.text = FormatUtils.getCurrency(it.formatedPrice) + " 0.00"
                } else if (it.isSinglePay) {
                    //标题2
                    binding.recallDiscountVipTip2.text = String.format(CommUtils.getString(R.string.subscribes_desc),it.firstDateNumber + it.getOfferDataName)
                    //文案
                    binding.recallDiscountVipDes.text = String.format(
                        CommUtils.getString(R.string.pay_style),
                        it.formatedPrice + "/" + it.getDataName
                    )
                    //原单价
                    binding.recallDiscountVipOriginPrice.text = it.formatedPrice
                    // The assignment replaces all paint flags with strike-through and anti-alias,
                    // dropping any other flags the view had.
                    binding.recallDiscountVipOriginPrice.paintFlags =
                        Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                } else {
                    //文案
                    binding.recallDiscountVipDes.text = String.format(
                        CommUtils.getString(R.string.pay_before_style),
                        it.getBillingCycleCount + it.getOfferDataName + " : " + it.offerFormatedPrice + "/" + it.getOfferDataName,
                        it.formatedPrice + "/" + it.getDataName,
                    )
                    //原单价
                    binding.recallDiscountVipOriginPrice.text = it.formatedPrice
                    // Same as above: the regular price is struck through and the paint flags are
                    // replaced.
                    binding.recallDiscountVipOriginPrice.paintFlags =
                        Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
            } else {
                // Without an offer, the per-day price goes in the original-price slot. Example:
                // formatedPrice "$30.00" with membershipDays 30 gives getCurrency's result, "1.00"
                // and the per-day suffix. If the price has no parseable number, or membershipDays
                // is null, that text is left unchanged.
                FormatUtils.getPureNumber(it.formatedPrice ?: "").toDoubleOrNull()?.also { price ->
                    if (it.membershipDays != null) {
                        binding.recallDiscountVipOriginPrice.text = FormatUtils.getCurrency(it.formatedPrice.toString()) + FormatUtils.formatByUs(
                            "%.2f",
                            price / (it.membershipDays ?: 1)
                        ) + CommUtils.getString(R.string.top_on_perday_price)
                    }
                }
                // The full regular price is shown as the main price, with the auto-renew note.
                binding.recallDiscountVipRealPrice.text = it.formatedPrice
                binding.recallDiscountVipDes.text = CommUtils.getString(R.string.auto_renew)
            }
        }
    }

    /**
     * membershipUnit 0 picks the hour string and any other value the day string. Example: unit 0
     * and value 12 format 12 into the hour text. Without membershipTime, the text keeps its layout
     * value.
     */
    fun showFreeVIPView() {
        binding.recallBonusGroup.visibility = View.GONE
        binding.recallFreeVipGroup.visibility = View.VISIBLE
        binding.recallDiscountVipGroup.visibility = View.GONE
        binding.recallLoading.visibility = View.GONE
        binding.recallBack.isSelected = false
        //免费会员
        recommendBean.membershipTime?.also {
            // The text is set only inside the membershipTime check.
            binding.recallFreeVipText.text = String.format(
                CommUtils.getString(if (it.membershipUnit == 0) R.string.recall_free_vip_hour else R.string.recall_free_vip_day), it.membershipValue
            )
        }
        binding.recallBtn.text = CommUtils.getString(R.string.recall_btn_other)
    }

    /**
     * The bonus amount is formatted into the reward text; the loading indicator is hidden because
     * nothing is fetched for this type.
     */
    fun showBonusView() {
        binding.recallBonusGroup.visibility = View.VISIBLE
        binding.recallFreeVipGroup.visibility = View.GONE
        binding.recallDiscountVipGroup.visibility = View.GONE
        binding.recallLoading.visibility = View.GONE
        binding.recallBack.isSelected = false
        //赠送金币
        binding.recallBonusText.text = String.format(
            CommUtils.getString(R.string.recall_free_bonus),recommendBean.presentBonus
        )
        binding.recallBtn.text = CommUtils.getString(R.string.recall_btn_other)
    }

    /**
     * Sent on each tap that passes the debounce, before the claim request; setTip1 carries the
     * recommendation id.
     */
    fun reportClick() {
        ReportManager.uploadAnalytics(AnalyticsBean(setStageType = "Popup_click", setTip1 = "${recommendBean.id}"))
    }

    /**
     * Called from show() before super.show(), so each call to show() reports once.
     */
    fun reportShow() {
        ReportManager.uploadAnalytics(AnalyticsBean(setStageType = "Popup_show", setTip1 = "${recommendBean.id}"))
    }
}
