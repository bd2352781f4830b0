package app.attribution

import com.lorvoza.lang.movie.utils.flowbus.FlowBus

/** 悬浮窗保留超时事件 */
internal suspend fun retainFloatTimeout() {
    // Emits true on the RETAIN_FLOAT_TIME_OUT channel and suspends until the emit returns.
    FlowBus.with<Boolean>("RETAIN_FLOAT_TIME_OUT").post(true)
}
