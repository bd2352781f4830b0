/*
 * Holds one task's display and reward data and wraps it for a list view.
 */
package com.lorvoza.lang.movie.bean

import app.context.ShareHelper

data class TaskBean(
    var taskCode: String,
    var iconUrl: String,
    var type: String,
    var status: Int,
    var taskDesc: String,
    var taskTitle: String,
    var rewardConfig: TaskRewardConfigBean,
    var showTimes: Boolean? = false
){
    fun getTaskViewBean(): TaskViewBean {
        // ShareHelper maps the type string to the row's view type.
        return TaskViewBean(ShareHelper.getTaskViewType(type), taskBean = this)
    }
}
