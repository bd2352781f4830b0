/*
 * Marks a task complete by sending only its taskCode to the welfare API's completeTask, after
 * passing it through toVersionParams.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApiHolder
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.TaskBean

class CompleteTaskRequest(private val task: TaskBean) {

    suspend fun execute() = WelfareApiHolder.api.completeTask(
        mapOf("taskCode" to task.taskCode).toVersionParams()
    )
}
