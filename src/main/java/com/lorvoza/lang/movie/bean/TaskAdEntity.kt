/*
 * Holds one ad task from the task list. It can be serialized, and it can wrap itself as a normal
 * ad row for display.
 */
package com.lorvoza.lang.movie.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TaskAdEntity(
    val adTaskId: Long,
    val thirdPlatformTaskId: String?,
    val adPlatform: Int,
    val imageUrl: String,
    val title: String,
    val times: Int,
    val alreadyReceivedTimes: Int,
    val receiveStatus: Int,
    val jumpUrl: String,
    val content: String,
    val completeTimeLimit: Int,
    var isTop: Boolean = false,
) : Serializable {

    fun getTaskViewBean(): TaskViewBean {
        return TaskViewBean(TaskViewType.TASK_VIEW_TYPE_AD_NORMAL, adTaskBean = this)
    }

    // 领取状态为 2 表示已完成
    fun isFinish(): Boolean {
        // Any other receiveStatus value, including unknown ones, counts as not finished.
        return receiveStatus == 2
    }
}
