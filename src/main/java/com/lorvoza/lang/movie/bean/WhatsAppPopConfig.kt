/*
 * Popup settings: an Int type and a URL, plus a show flag that can be changed.
 */
package com.lorvoza.lang.movie.bean

data class WhatsAppPopConfig(
    val type: Int,
    var showPopup: Boolean,
    val popupUrl: String
)
