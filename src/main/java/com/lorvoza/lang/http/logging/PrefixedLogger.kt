/*
 * Sends messages to java.util.logging through a static log method. When the prefix option is on,
 * tags alternate between two prefixes through a toggle shared by all calls.
 */
package com.lorvoza.lang.http.logging

import java.util.logging.Level
import java.util.logging.Logger

import okhttp3.internal.platform.Platform

open class PrefixedLogger {
    init {
        // Throwing in init blocks every instance, so only the companion is used.
        throw UnsupportedOperationException()
    }

    companion object {
        private val prefix = arrayOf(". ", " .")
        private var index = 0

        /**
         * Prefixes tags alternately with ". " and " ." when enabled.
         */
        private fun getFinalTag(tag: String, randomPrefixEnabled: Boolean): String {
            if (randomPrefixEnabled) {
                // XOR with 1 flips the index between 0 and 1. Starting from 0, the first call gets
                // " ." and the second ". ".
                index = index xor 1
                return prefix[index] + tag
            } else {
                return tag
            }
        }

        fun log(level: Int, tag: String, msg: String?,randomPrefixEnabled: Boolean) {
            val finalTag = getFinalTag(tag, randomPrefixEnabled)
            // The logger name is the prefixed tag only when prefixing is on.
            val logger = Logger.getLogger(if (randomPrefixEnabled) finalTag else tag)
            when (level) {
                // Only Platform.INFO maps to Level.INFO, and any other level logs as WARNING.
                Platform.INFO -> logger.log(Level.INFO, msg)
                else -> logger.log(Level.WARNING, msg)
            }
        }
    }


}
