/*
 * Single callback through which ad code reports a status string and an optional extra value.
 */
package com.lorvoza.lang.movie.topad

interface AdCallback {
    fun onResult(status: String, param: Any? = null)
}
