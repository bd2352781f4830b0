package com.lorvoza.lang.movie.bean

import com.android.billingclient.api.ProductDetails

/***预下单返回数据*/

data class PreOrderInfoDetails(
    var orderId: String,
    val goodsId: String,
    val buttonId: Int,
    val productType: String,
    val productId: String,
    val promotionalOffersId: String? = null,
    val subscribeMembershipType: String? = null,
    var obfuscatedExternalAccountId: String? = null,
    var obfuscatedExternalProfileId: String? = null,
) {

    /***下单 构建payBean*/
    fun buildPayBean(productDetails: ProductDetails, offerToken: String? = null): GooglePayBean =
        GooglePayBean(
            productDetails,
            productType,
            offerToken,
            orderId,
            goodsId,
            buttonId.toString(),
            obfuscatedExternalAccountId,
            obfuscatedExternalProfileId
        )
}
