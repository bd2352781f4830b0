/*
 * Acts as a function-type callback that forwards each TaskStatusBean, null included, to the
 * model's getTaskInfo.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.movie.bean.TaskStatusBean

class UploadTaskDataCallback(
    private val model: RewardsModel
) : (TaskStatusBean?) -> Unit {
    override fun invoke(bean: TaskStatusBean?) {
        model.getTaskInfo(bean)
    }
}
