/*
 * Loads one module's task views and pairs them with the module's taskModule key, so results from
 * parallel fetches can be matched back to their module.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApi
import com.lorvoza.lang.movie.bean.TaskModuleBean
import com.lorvoza.lang.movie.bean.TaskViewBean

internal class TaskModuleFetch(
    val moduleItem: TaskModuleBean,
    val model: TaskModel,
    val api: WelfareApi
) {
    suspend fun fetch() : Pair<String, List<TaskViewBean>> {
        // sign_in uses getSignInfo; any other key goes to getTaskList.
        return moduleItem.taskModule to when(moduleItem.taskModule) {
            "sign_in" -> model.getSignInfo(api)
            else -> model.getTaskList(api, moduleItem.taskModule)
        }
    }
}
