package com.lorvoza.lang.movie.model

import bus.FlowBus

/**
 * 通知红点状态变化
 */
suspend fun notifyRedPointChangeAgain() {
    // Same event and value as notifyRedPointChange; subscribers cannot tell them apart.
    FlowBus.with("RED_POINT_CHANGE").post(true)
}
