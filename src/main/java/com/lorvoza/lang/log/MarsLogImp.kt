/*
 * Maps each ISKLogger level onto the matching Mars XLog call; errors that carry a throwable go
 * through printErrStackTrace, and flushLog pushes the appender's buffered lines out.
 */
package com.lorvoza.lang.log

import com.tencent.mars.xlog.Log

/**
 * Logs through Mars XLog, once MarsXLogMgr has opened its appender.
 */
class MarsLogImp : ISKLogger {
    override fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun e(tag: String, msg: String, tr: Throwable?) {
        if (tr != null) {
            Log.printErrStackTrace(tag, tr, msg)
        } else {
            Log.e(tag, msg)
        }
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
        // The throwable gets its own stack trace entry, and the fatal line is written either way.
        if (tr != null) {
            Log.printErrStackTrace(tag, tr, msg)
        }
        Log.f(tag, msg)
    }

    override fun flushLog() {
        Log.appenderFlush()
    }
}
