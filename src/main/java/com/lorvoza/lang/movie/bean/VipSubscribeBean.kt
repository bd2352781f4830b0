/*
 * Holds one subscription or coin-guide product offer with its pricing and display state, plus
 * helpers that turn it into other objects. Display helpers derive a period suffix and a fallback
 * price string. Conversion helpers copy it into a retain-button object via JSON, wrap it as a
 * recharge item, or map it onto an order request.
 */
package com.lorvoza.lang.movie.bean

import app.ui2.ResourceUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorvoza.lang.movie.R

data class VipSubscribeBean(
    val id: Long,
    val moneyFen: Int, //展示的金额
    val total: Int, //金额
    val membershipTime: String, //会员商品单位，WEEK-周，MONTH-月，YEAR-年
    val membershipTimeStr: String,
    val developUse: Boolean,
    val discountPercent: Int, //折扣率,8.8折，传：88
    var isSelected: Boolean,
    val introduce: String, //介绍
    var timeStr: String,
    val labelStr: String,
    val title: String, //标题
    var memberShipPaySettingVisuality: String,
    val payPlatforms: List<String>,
    val goodsId: String,
    val membershipDays: Int? = null,
    val subscribeMembershipType: String, //MEMBER-会员   COUPON-引导金币
    var showAnimate: Boolean = false, //是否呈现展开动画
    val bonusNum: Int,
    val signNum: Int,
    val totalSignNum: Int,
    val presentRate: Int,
    val couponTotalNum: Int,
    val promotionalOffersId: String,
    val promotionalOffersConfigId: Long?,
    val basePlanId: String,
    val productId: String,
    var templateId: Int,
    var topStatus: Int,//置顶状态
    val coinsNum: Int,//包含金币数量

    var formatedPrice: String, //用于标准订阅显示价格
    var isOffer: Boolean,//是否offer优惠券
    var offerFormatedPrice: String,//offer优惠后价格
    var isSinglePay: Boolean,
    var isFreePay: Boolean,//前置优惠配置中，是否成功前置试用 成功前置true 未成功前者 false
    var firstDateNumber: String,//第一次支付天数
    var getBillingCycleCount: String,//按照 周、月、年 等单位显示数量
    var getOfferDataName: String,//offer前置后置配置中的订阅名字
    var getDataName: String,//商品本身配置的后端名字
    var displayPriceScrollingEffect: Boolean?,//是否开启滚动显示
    var havePriceScroll: Boolean? = false,//是否已经执行完定价文案动画
    var pricingSchemeList: MutableList<ThirdOfferConfig>?, //当前定价方案的所有省钱方案
    var jumpUrl: String?,//省钱方案跳转 app 对应路径
    var payMethod: Int,
    var labelDesc: String? //特价商品 副标题
) {

    // Matching is exact and case-sensitive, so any membershipTime other than MONTH, YEAR or WEEK
    // yields an empty suffix.
    fun getVipUnit() = when {
        "MONTH" == membershipTime -> {
            "/" + ResourceUtils.getString(R.string.vip_month_unit)
        }
        "YEAR" == membershipTime -> {
            "/" + ResourceUtils.getString(R.string.vip_annual_unit)
        }
        "WEEK" == membershipTime -> {
            "/" + ResourceUtils.getString(R.string.vip_weekly_unit)
        }
        else -> ""
    }

    fun getRetainBean(): PayAmountSettingButtonExpandVO {
        // The JSON round trip copies only fields whose serialized names exist on
        // PayAmountSettingButtonExpandVO; unmatched target fields keep whatever the parse leaves
        // them.
        return GsonUtils.fromJson(
            GsonUtils.toJson(this),
            PayAmountSettingButtonExpandVO::class.java
        ).apply {
            // This runs after parsing, so productId here is the value copied from this bean.
            this.realProductId = this.productId
            this.buttonType = RetainButtonType.PURE_MEMBER
        }
    }

    fun getRechargeItem() = RechargeItemBean(
        vipBean = this,
        templateId = this.templateId
    )

    /**
     * 是否为置顶商品
     */
    fun isTop() = this.topStatus == 1

    /**
     * 表示引导金币 弹框
     */
    fun isCouponType() = "COUPON" == this.subscribeMembershipType

    fun isMemberType() = "MEMBER" == this.subscribeMembershipType

    fun getName() = title

    fun getFixedPrice(): String {
        // A null, empty or blank formatedPrice falls back to moneyFen in cents as a Double string,
        // so 499 gives "$4.99" and 500 gives "$5.0".
        return if (formatedPrice.isNullOrBlank()) {
            "$" + (moneyFen.toDouble() / 100).toString()
        } else {
            formatedPrice
        }
    }

    fun buildProductOrderBean(): ProductOrderBean {
        // goodsId takes basePlanId rather than the goodsId field, and id.toInt() keeps only the
        // low 32 bits of the Long. productType is always "subs".
        return ProductOrderBean(
            goodsId = basePlanId,
            buttonId = id.toInt(),
            productType = "subs",
            productId = productId,
            promotionalOffersId = promotionalOffersId
        )
    }
}
