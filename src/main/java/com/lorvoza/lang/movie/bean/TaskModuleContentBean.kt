/*
 * Holds a task module's total reward, its description and an optional task list.
 */
package com.lorvoza.lang.movie.bean


data class TaskModuleContentBean(
    var moduleTotalReward: Int,
    var taskModuleDesc: String,
    var taskList: MutableList<TaskBean>? = null,
    var expandable: Boolean? = false
){
    fun getTaskViewBean():TaskViewBean{
        // The title row copies only the reward and description, so taskList falls back to null and
        // expandable to false.
        return TaskViewBean(TaskViewType.TASK_VIEW_TYPE_TITLE,moduleTitleBean = TaskModuleContentBean(moduleTotalReward, taskModuleDesc))
    }
}
