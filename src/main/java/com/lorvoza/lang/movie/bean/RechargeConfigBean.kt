/*
 * Holds one recharge option and derives its display price, recommend flag and purchase order, with
 * product id and type both chosen by paymentType.
 */
package com.lorvoza.lang.movie.bean

data class RechargeConfigBean(
    val membershipTotal: Int,
    val id: Long,
    val moneyFen: Int,
    val coinsNum: Int,
    val presentTotal: Int,
    val presentUse: String,
    val specialOffer: Boolean,
    var backGroundColor: String,
    val buttonType: String,
    val enable: Boolean,
    val firstPresentPrice: Int,
    val label: String,
    val linePrice: Int,
    val sequence: Int,
    val goodsId: String,
    val settingType: SettingType,
    val presentRate: Int,
    val settingBottomType: RechargeClickType? = RechargeClickType.NOT_SET,
    val recommendStatus: Int,
    var templateId: Int,
    var payMethod: Int,
    var havePriceScroll:Boolean?=false,
    var formattedPrice:String?,//后台已经处理好的价格
    var jumpUrl:String?,

    val productId: String?,// 订阅productId
    var paymentType: Int?=1,// 1:内购，2:订阅
    var subscribeMembershipType: String?,
) {
    fun getRechargeItem() = RechargeItemBean(rechargeBean = this, templateId = templateId)

    fun isRecommendStatus() = recommendStatus == 1

    fun getFixedPrice(): String {
        // Uses the preformatted price unless it is null or blank; otherwise it divides fen by 100,
        // so moneyFen 499 gives "$4.99".
        return formattedPrice.takeUnless { it.isNullOrBlank() } ?: "$" + moneyFen.toDouble() / 100
    }

    fun getProductProductId(): String {
        // Only paymentType 2 means a subscription; null, 1 or any other value uses goodsId, and a
        // null productId also falls back to goodsId.
        return if (paymentType == 2) {
            productId ?: goodsId
        } else {
            goodsId
        }
    }

    fun getProductType(): String {
        return if (paymentType == 2) {
            "subs"
        } else {
            "inapp"
        }
    }

    /**
     * Product type and product id come from the same paymentType check, so the order never mixes
     * the two kinds.
     */
    fun buildProductOrderBean() =
        ProductOrderBean(
            goodsId = goodsId,
            buttonId = id.toInt(),
            productType = getProductType(),
            productId = getProductProductId(),
        )
}
