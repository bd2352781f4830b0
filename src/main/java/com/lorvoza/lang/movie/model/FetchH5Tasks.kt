/*
 * Loads H5 ad tasks by passing the module's taskModule string and the given API to
 * TaskModel.getWatchH5AdTask.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApi
import com.lorvoza.lang.movie.bean.TaskModuleBean
import com.lorvoza.lang.movie.bean.TaskViewBean

internal suspend fun fetchH5Tasks(
    model: TaskModel,
    welfareApi: WelfareApi,
    h5Module: TaskModuleBean
): List<TaskViewBean> {
    return model.getWatchH5AdTask(welfareApi, h5Module.taskModule)
}
