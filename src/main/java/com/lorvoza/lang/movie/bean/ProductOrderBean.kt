/*
 * Holds the product a user picked to buy and turns it into pre-order details once an order id and
 * channels are known.
 */
package com.lorvoza.lang.movie.bean

data class ProductOrderBean(
    val goodsId: String, //商品id
    val buttonId: Int, //按钮id
    val productType: String,
    val productId: String,
    val promotionalOffersId: String? = null,
    val subscribeMembershipType: String? = null
) {
    /**
     * Arguments go by position, so this order must match PreOrderInfoDetails' constructor; unset
     * offer and membership fields pass on as null.
     */
    fun buildPreOrderBean(orderId: String, channel: String?, sepChannel: String?): PreOrderInfoDetails {
        return PreOrderInfoDetails(
            orderId,
            goodsId,
            buttonId,
            productType,
            productId,
            promotionalOffersId,
            subscribeMembershipType,
            channel,
            sepChannel,
        )
    }
}
