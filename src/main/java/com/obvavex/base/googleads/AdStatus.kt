/*
 * Pairs a status string with an optional untyped payload, which defaults to null.
 */
package com.obvavex.base.googleads

data class AdStatus(
    val status: String,
    val param: Any? = null
)
