/*
 * Wraps one row of a recharge list that may hold a subscription, a recharge or a retain bean, or
 * only a title. The getters read from the first non-null bean in the order vipBean, rechargeBean,
 * retainBean, and give null or a default when no bean is set. setItemTemplateId copies one
 * template id onto the row and each bean it holds.
 */
package com.lorvoza.lang.movie.bean

data class RechargeItemBean(
    var vipBean: VipSubscribeBean? = null,
    var rechargeBean: RechargeConfigBean? = null,
    var retainBean: PayAmountSettingButtonExpandVO? = null,
    var title: String? = null,
    var templateId: Int?,
) {
    val isRecharge: Boolean
        get() = rechargeBean != null
    val isSub: Boolean
        get() = vipBean != null
    // pay methods above 1 are third-party channels
    val isThirdPay: Boolean
        get() = payMethod?.let { it > 1 } ?: false

    val isTitle: Boolean
        get() = title.isNullOrBlank().not()

    val isRetain: Boolean
        get() = retainBean != null


    /**
     * A null id changes nothing, so existing template ids on the beans are kept.
     */
    fun setItemTemplateId(templateId: Int?) {
        if (templateId != null) {
            this.templateId = templateId
            vipBean?.templateId = templateId
            rechargeBean?.templateId = templateId
            retainBean?.templateId = templateId
        }
    }

    val jumpUrl: String?
        get() {
            vipBean?.let { return it.jumpUrl }
            rechargeBean?.let { return it.jumpUrl }
            return retainBean?.jumpUrl
        }

    val payMethod: Int?
        get() {
            vipBean?.let { return it.payMethod }
            rechargeBean?.let { return it.payMethod }
            return retainBean?.payMethod
        }

    /**
     * A vipBean gives "inapp" for coupon types and "subs" otherwise; without one, a VIP-type
     * retainBean gives "subs", and every other case, including no beans, gives "inapp".
     */
    val payType: String
        get() = vipBean?.let {
            if (it.isCouponType()) {
                "inapp"
            } else {
                "subs"
            }
        } ?: run {
            retainBean?.let {
                if (it.isVIPType()) {
                    "subs"
                } else {
                    null
                }
            } ?: "inapp"
        }
    /**
     * rechargeBean is skipped here, so a recharge-only row yields null.
     */
    val subscribeMembershipType: String?
        get() {
            vipBean?.let { return it.subscribeMembershipType }
            return retainBean?.subscribeMembershipType
        }

    /**
     * 获取订阅关联的 offer id
     */
    fun getPromotionalOffersConfigId(): Long? {
        vipBean?.let { return it.promotionalOffersConfigId }
        val offerId = retainBean?.promotionalOffersConfigId
        return offerId
    }
    /**
     * The retainBean id goes through toLong, and the result is 0 when no bean has an id.
     */
    val id:Long
        get() = vipBean?.id?: rechargeBean?.id?: retainBean?.id?.toLong()?:0

    /**
     * 获取定价数据参数
     */
    fun buildProductOrderBean(): ProductOrderBean? {
        // Returns null when the row holds no bean, as for a title-only row.
        vipBean?.let { return it.buildProductOrderBean() }
        rechargeBean?.let { return it.buildProductOrderBean() }
        return retainBean?.buildProductOrderBean()
    }
}
