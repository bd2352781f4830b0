/*
 * Posts true on the RED_POINT_CHANGE FlowBus channel to signal that the red point state changed.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.movie.utils.flowbus.FlowBus

/**
 * 通知红点状态变化
 */
suspend fun notifyRedPointChange() {
    FlowBus.with<Boolean>("RED_POINT_CHANGE").post(true)
}
