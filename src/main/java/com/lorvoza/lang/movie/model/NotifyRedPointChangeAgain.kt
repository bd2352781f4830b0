/*
 * Posts true on the same RED_POINT_CHANGE FlowBus channel, exactly as notifyRedPointChange does.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.movie.utils.flowbus.FlowBus

/**
 * 通知红点状态变化
 */
suspend fun notifyRedPointChangeAgain() {
    FlowBus.with<Boolean>("RED_POINT_CHANGE").post(true)
}
