/*
 * Fans each report out to every registered IErrorReporter in registration order. The list starts
 * with a DefaultReporter added when the object is created.
 */
package com.lorvoza.lang.log.report

object ErrorReporter : IErrorReporter{
    private val reporters : MutableList<IErrorReporter> = mutableListOf()

    init {
        reporters.add(DefaultReporter())
    }

    fun register(reporter : IErrorReporter){
        reporters.add(reporter)
    }

    override fun report(msg: String) {
        reporters.forEach {
            it.report(msg)
        }
    }

    fun unRegister(reporter : IErrorReporter){
        // Removes only the first entry equal to reporter, so one registered twice keeps receiving
        // reports.
        reporters.remove(reporter)
    }



    override fun report(throwable: Throwable) {
        reporters.forEach {
            it.report(throwable)
        }
    }
}
