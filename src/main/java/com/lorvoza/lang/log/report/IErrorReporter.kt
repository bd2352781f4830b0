/*
 * Receiver for error reports, given either a plain message or a throwable.
 */
package com.lorvoza.lang.log.report

interface IErrorReporter {
    fun report(msg: String)
    fun report(throwable : Throwable)
}
