/*
 * Serializable pairing of a string-keyed map of per-product value maps with a callback name, which
 * defaults to empty.
 */
package com.lorvoza.lang.movie.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WebLocalPriceEntity(var products: Map<String, Map<String, Any>>, var callbackName: String = "") : Serializable {
    override fun toString(): String {
        return "WebLocalPriceEntity(products=$products, callbackName=$callbackName)"
    }
}
