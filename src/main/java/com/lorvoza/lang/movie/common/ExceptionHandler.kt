/*
 * Installs once a default uncaught-exception handler that forwards each exception to the
 * previously set handler, if any.
 */
package com.lorvoza.lang.movie.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ExceptionHandler {

    @Volatile
    private var isInitialized = false

    fun initOnce() {
        if (isInitialized) {
            return
        }
        // Rechecking under the lock stops two racing first calls from wrapping the handler twice.
        synchronized(this) {
            if (!isInitialized) {
                initExceptionHandler()
                isInitialized = true
            }
        }
    }

    private fun initExceptionHandler() {
        val defaultUnCatchHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler { t, e ->
            defaultUnCatchHandler?.uncaughtException(t, e)
        })
    }
}
