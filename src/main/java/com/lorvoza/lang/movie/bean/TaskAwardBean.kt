package com.lorvoza.lang.movie.bean

// 领取奖励结果
data class TaskAwardBean(
    val existExtraReward: Boolean,
    val receiveRecordId: Int?,
    val extraReward: Int?,
    var activityCode: String?,
    var taskInfoDTO: TaskBean? = null//任务对象
)
