/*
 * Loads sign-in tasks on the IO dispatcher, then stores them under "sign_in" back on the caller's
 * context.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshSignTasks(model: TaskModel) {
    val welfareApi = WelfareApi.create()
    val list = withContext(Dispatchers.IO) {
        model.getSignInfo(welfareApi)
    }
    model.updateTaskList("sign_in", list)
}
