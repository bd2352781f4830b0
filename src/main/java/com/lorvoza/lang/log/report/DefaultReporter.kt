/*
 * Built-in reporter that writes every report to SKLogger under its own tag; ErrorReporter adds one
 * at creation.
 */
package com.lorvoza.lang.log.report

import com.lorvoza.lang.log.SKLogger

class DefaultReporter : IErrorReporter{

    companion object{
        private const val TAG = "DefaultReporter"
    }
    override fun report(msg: String) {
        SKLogger.e(TAG, msg)
    }

    override fun report(throwable: Throwable) {
        // A null message becomes an empty string.
        SKLogger.wtf(TAG, throwable.message ?: "", throwable)
    }
}
