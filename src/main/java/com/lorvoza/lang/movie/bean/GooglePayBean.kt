/*
 * Bundles the Play Billing product details with the order and item ids for one purchase.
 */
package com.lorvoza.lang.movie.bean

import com.android.billingclient.api.ProductDetails

/**
 * Only the offer token and the two external ids may be null.
 */
data class GooglePayBean(    // 保存承载的数据
    var productDetails: ProductDetails,
    var productType: String,
    var selectedOfferToken: String? = null,
    var preOrderId: String,
    var itemGoodsId: String,
    var itemId: String,
    var obfuscatedExternalAccountId: String? = null,
    var obfuscatedExternalProfileId: String? = null
)
