package com.lorvoza.lang.http.logging

import okhttp3.internal.platform.Platform

/**
 * Logs messages with a priority and an optional tag.
 */
interface Logger {
    fun log(priority: Int = Platform.INFO, tag: String? = null, message: String? = null)
    companion object {
        /**
         * A [Logger] that writes through OkHttp's [Platform].
         */
        val DEFAULT: Logger = object : Logger {
            override fun log(priority: Int, tag: String?, message: String?) {
                // The tag is not passed on, and a null message is logged as the text "null".
                Platform.get().log(message.toString(), priority, null)
            }
        }
    }
}
