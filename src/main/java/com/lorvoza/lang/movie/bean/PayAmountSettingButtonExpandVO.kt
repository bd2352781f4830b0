/*
 * Holds one serializable payment button's price, product, bonus and display data. Its methods sort
 * the button by buttonType and paymentType, then derive the store product type, the ids and a
 * display price. buildProductOrderBean combines those derived values into a ProductOrderBean.
 */
package com.lorvoza.lang.movie.bean

import java.io.Serializable

data class PayAmountSettingButtonExpandVO(
    //续费按钮类型
    var buttonType: RetainButtonType,
    //订阅类型
    var subscribeMembershipType: String,
    // 实际支付金额 单位分
    val moneyFen: Int,
    //订单的product_id
    val goodsId: String,
    //订单的海外的product_id
    var productId: String,
    //订单的海外的basePlanId
    var basePlanId: String,
    //价格项目id
    val id: Int,
    //包含会员权益时长
    val membershipTime: String,
    //会员天数
    val membershipDays: Int?,
    //总赠送
    val presentTotal: Int,
    //赠送数量
    val bonusNum: Int?,
    //赠送比例
    var presentRate: Int?,
    //直降配置id
    val promotionalOffersConfigId: Long?,
    //直降
    val promotionalOffersId: String,
    //第3方服务器配置的海外的subProductId或者自家后台配置的coinsProductId
    var realProductId: String,
    //展示的在SD地区价格
    var formatedPrice: String?,
    //模板ID
    var templateId: Int,
    //灰色首月价格
    var subOfferFormatedPrice: String,
    //灰色首月比例
    var subOfferPercent: String,
    //展示的SD地区普通价格
    var subFormatedPrice: String,
    //优惠券对应的数量
    var couponTotalNum: Int?,
    //尊享签到赠送总数量
    var totalSignNum: Int?,
    //是否是限时折扣
    var isOffer: Boolean,
    //会员增送的币
    val coinsNum: Int,
    //即时会员增送的签到
    val signNum: Int,

    //第三方后台配置的 toC侧SD节点公共折扣价
    var offerFormatedPrice: String? = null,
    //是否单次支付
    var isSinglePay:Boolean?=false,
    //是否免费支付
    var isFreePay:Boolean?=false,
    //首周  firstDateNumber
    var firstDateNumber:String?=null,
    //折扣周期次数
    var getBillingCycleCount:String?=null,
    //加密后  折扣周期名称
    var getOfferDataName:String?=null,
    //加密后 周期名称
    var getDataName:String?=null,
    //是否显示划线跳动效果
    var displayPriceScrollingEffect:Boolean?=false,
    //商品详情
    var pricingSchemeList: List<ThirdOfferConfig>?,

    //跳转链接
    var jumpUrl:String?,
    //支付渠道  1：google  2：第三方
    var payMethod: Int? = 1,
    //购买类型   1: 单次买断  2:自动续期订阅
    var paymentType: Int?=1

):Serializable{
    /**
     * Goods id, product id and product type all come from the derived getters, so the order
     * follows the button's classification.
     */
    fun buildProductOrderBean(): ProductOrderBean {
        return ProductOrderBean(
            getProductGoodsId(), id, getProductType(),
            getProductProductId(), promotionalOffersId, subscribeMembershipType
        )
    }

    /**
     * Uses the first available price: formatedPrice, then a non-blank subFormatedPrice, else cents
     * divided by 100, e.g. moneyFen 1999 gives "$19.99" and 500 gives "$5.0".
     */
    fun getFixedPrice(): String? {
        return when {
            formatedPrice != null -> formatedPrice!!
            subFormatedPrice.isNotBlank() -> subFormatedPrice
            else -> "$" + moneyFen.toDouble() / 100
        }
    }

    /**
     * Only PURE_MEMBER buttons use basePlanId; a PAY button with paymentType 2 is typed "subs" but
     * still uses goodsId here.
     */
    fun getProductGoodsId(): String {
        return if (isSubType()) {
            basePlanId
        } else {
            goodsId
        }
    }

    /**
     * Any "subs" type, including recurring PAY buttons, uses productId.
     */
    fun getProductProductId(): String {
        return if (getProductType() == "subs") {
            productId
        } else {
            goodsId //消耗型产品 使用商品id
        }
    }

    fun getProductType(): String {
        if (isSubType() || isSubsRechargeType()) {
            return "subs"
        }
        return "inapp"
    }

    /**
     * 是否是优惠券类型
     */
    fun isCouponType(): Boolean {
        return isSubType() && subscribeMembershipType == "COUPON"
    }

    /**
     * 是否是充值类型
     */

    fun isRechargeType(): Boolean {
        return buttonType == RetainButtonType.PAY
    }

    /**
     * 是否是订阅类型
     */
    fun isSubType(): Boolean {
        return buttonType == RetainButtonType.PURE_MEMBER
    }

    /**
     * A PAY button with paymentType 2 (auto-renewing) is billed as a subscription rather than a
     * one-time purchase.
     */
    fun isSubsRechargeType(): Boolean {
        return isRechargeType() && paymentType == 2
    }


    /**
     * A null payMethod counts as 0, so only values above 1, such as 2, count as third-party; the
     * default 1 does not.
     */
    fun isThirdPay(): Boolean = (payMethod ?: 0) > 1

    /**
     * Coupon buttons are also PURE_MEMBER, so they are excluded here.
     */
    fun isVIPType(): Boolean {
        return isSubType() && !isCouponType()
    }
}
