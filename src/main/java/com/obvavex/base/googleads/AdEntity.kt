/*
 * Holds one ad unit's settings. getConfig parses the jsonConfig string into a JsonConfig again on
 * every call.
 */
package com.obvavex.base.googleads

import androidx.annotation.Keep

import com.blankj.utilcode.util.GsonUtils

@Keep
data class AdEntity(
    val adUnitCode: String = "",
    val adStatus: Int = 0,
    val adType: Int = 0,
    val adUnitName: String = "",
    val adUnitIdentifier: String = "",
    val advertisementType: String = "",
    val jsonConfig: String = "",
) {
    fun getConfig(): JsonConfig? = GsonUtils.fromJson(jsonConfig, JsonConfig::class.java)
}
