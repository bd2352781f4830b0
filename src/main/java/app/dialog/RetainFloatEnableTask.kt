package app.dialog

import com.lorvoza.lang.movie.utils.flowbus.FlowBus

// 通知浮层弹窗可用
suspend fun retainFloatEnableTask() {
    // Sends true on "RETAIN_FLOAT_ENABLE", so this must be called from a coroutine.
    FlowBus.withStick<Boolean>("RETAIN_FLOAT_ENABLE").post(true)
}
