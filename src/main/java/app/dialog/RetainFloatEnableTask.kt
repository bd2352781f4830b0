/*
 * Posts true on the Boolean RETAIN_FLOAT_ENABLE channel of EventBus.
 */
package app.dialog

import event.EventBus

// 通知浮层弹窗可用
suspend fun retainFloatEnableTask() {
    EventBus.get<Boolean>("RETAIN_FLOAT_ENABLE").post(true)
}
