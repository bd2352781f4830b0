/*
 * Sends a task's code on the "TASK_RECEIVED" channel; a null code is sent as an empty string.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.movie.bean.TaskViewBean
import event.EventBus

internal suspend fun postTaskReceived(taskViewBean: TaskViewBean) {
    EventBus.channel<String>("TASK_RECEIVED").send(taskViewBean.getTaskCode() ?: "")
}
