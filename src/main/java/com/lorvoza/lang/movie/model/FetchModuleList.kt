/*
 * Sends a module's taskModule string to the matching TaskModel loader and returns the task list
 * that loader builds.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApi
import com.lorvoza.lang.movie.bean.TaskViewBean

internal suspend fun fetchModuleList(
    taskModule: String,
    model: TaskModel,
    welfareApi: WelfareApi
): List<TaskViewBean> {
    // Any string other than "sign_in" or "h5_task" goes to getTaskList.
    return when (taskModule) {
        "sign_in" -> model.getSignInfo(welfareApi)
        "h5_task" -> model.getWatchH5AdTask(welfareApi, taskModule)
        else -> model.getTaskList(welfareApi, taskModule)
    }
}
