/*
 * Contract for a leveled logging backend that SKLogger delegates to; flushLog pushes out any
 * buffered output.
 */
package com.lorvoza.lang.log

interface ISKLogger {
    fun d(tag : String, msg : String) : Unit

    fun e(tag : String, msg : String = "", tr:Throwable? = null) : Unit

    fun i(tag : String, msg : String) : Unit

    fun v(tag : String, msg : String) : Unit

    fun w(tag : String, msg : String) : Unit

    fun wtf(tag: String, msg: String, tr: Throwable?)
    fun flushLog()
}
