/*
 * Serializable set of purchase fields plus a callback name. Only templateId and callbackName can
 * change after construction, and promotionalOffersConfigId is the only nullable field.
 */
package com.lorvoza.lang.movie.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WebPurchaseEntity(
    val goodsId: String,
    val buttonId: Int,
    val packageId: Long,
    val basePlanId: String,
    var templateId: Int,
    val promotionalOffersConfigId: Long?,
    val promotionalOffersId: String,
    var callbackName: String = ""
) : Serializable {
    /**
     * Prints every property, and shows the nullable offer config id as "null" when absent.
     */
    override fun toString(): String {
        return "WebPurchaseEntity(goodsId=$goodsId, buttonId=$buttonId, packageId=$packageId, basePlanId=$basePlanId, templateId=$templateId, promotionalOffersConfigId=$promotionalOffersConfigId, promotionalOffersId=$promotionalOffersId, callbackName=$callbackName)"
    }
}
