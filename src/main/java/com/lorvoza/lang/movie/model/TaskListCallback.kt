/*
 * Passes the counter, model and outer callback on to `TaskModel$getTaskModuleList$1`. Index 0
 * calls onFirstModuleLoaded and any other index calls onSecondModuleLoaded.
 */
package com.lorvoza.lang.movie.model

import api.ResultCallback
import kotlin.jvm.internal.Ref

class TaskListCallback(
    val counter: Ref.IntRef,
    val model: TaskModel,
    val callback: ResultCallback<*>,
    val caseIndex: Int
) : ResultCallback<Void?> {
    override fun onResult(o: Void?) {
        when (caseIndex) {
            0 -> `TaskModel$getTaskModuleList$1`.onFirstModuleLoaded(counter, model, callback, o)
            else -> `TaskModel$getTaskModuleList$1`.onSecondModuleLoaded(counter, model, callback, o)
        }
    }
}
