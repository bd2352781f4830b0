/*
 * Serializable holder for one callback name, which defaults to empty; @Keep keeps it through code
 * shrinking.
 */
package com.lorvoza.lang.movie.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WebBridgeEntity(var callbackName: String = "") : Serializable {
    override fun toString(): String {
        return "WebBridgeEntity(callbackName=$callbackName)"
    }
}
