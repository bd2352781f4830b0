package com.lorvoza.lang.log

import android.util.Log

/**
 * Logs through android.util.Log; SKLogger falls back to it when Mars XLog cannot start.
 */
class DefaultLoggerImp : ISKLogger {
    override fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun e(tag: String, msg: String, tr: Throwable?) {
        Log.e(tag, msg, tr)
    }

    override fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    override fun v(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    override fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun wtf(tag: String, msg: String, tr: Throwable?) {
        Log.wtf(tag, msg, tr)
    }

    /** android.util.Log writes at once; there is nothing to flush. */
    override fun flushLog() {
    }
}
