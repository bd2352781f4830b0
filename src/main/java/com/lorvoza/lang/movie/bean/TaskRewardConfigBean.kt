/*
 * Describes a task's reward, progress and jump target; reward is required and every other field
 * may be null.
 */
package com.lorvoza.lang.movie.bean

data class TaskRewardConfigBean(
    var currentValue: Int? = null,
    var currentValueDesc: String? = null,
    var reward: Int,
    var jumpUrl: String? = null,
    var times: Int? = null,
    var receiveTimes: Int? = null,
    var nodeList: List<TaskRewardConfigNodeBean>? = null
)
