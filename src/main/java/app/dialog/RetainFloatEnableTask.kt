package app.dialog

import app.bus.EventBus

// 通知浮层弹窗可用
suspend fun retainFloatEnableTask() {
    // Sends true on "RETAIN_FLOAT_ENABLE", so this must be called from a coroutine.
    EventBus.getChannel("RETAIN_FLOAT_ENABLE").send(true)
}
