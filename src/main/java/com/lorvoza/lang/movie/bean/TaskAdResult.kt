/*
 * Holds the ad task list response, including the available coin count, and builds a title-type row
 * from it.
 */
package com.lorvoza.lang.movie.bean

import androidx.annotation.Keep
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R

@Keep
data class TaskAdResult(//获取广告任务列表
    val availableCoin: Int,
    val adTaskInfoVOS: List<TaskAdEntity>?,
    var expandable: Boolean? = false
) {
    fun getTaskViewBean(): TaskViewBean {
        // The row carries availableCoin and the localized ad_reward text. The task list itself is
        // left out.
        return TaskViewBean(
            TaskViewType.TASK_VIEW_TYPE_TITLE,
            "h5_task",
            TaskModuleContentBean(availableCoin, ResourceUtils.getString(R.string.ad_reward))
        )
    }
}
