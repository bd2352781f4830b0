/*
 * Posts true on the RETAIN_FLOAT_TIME_OUT event channel to signal the timeout.
 */
package app.attribution

import event.EventBus

/** 悬浮窗保留超时事件 */
internal suspend fun retainFloatTimeout() {
    EventBus.get<Boolean>("RETAIN_FLOAT_TIME_OUT").post(true)
}
