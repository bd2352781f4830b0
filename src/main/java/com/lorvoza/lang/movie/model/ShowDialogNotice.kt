/*
 * Emits a dialog notice event as an Int through FlowBus to code that collects the
 * DIALOG_SHOW_NOTICE key.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.movie.utils.flowbus.FlowBus

/**
 * 显示对话框通知
 * 向 DIALOG_SHOW_NOTICE 事件发送值 2
 */
suspend fun showDialogNotice() {
    FlowBus.with<Int>("DIALOG_SHOW_NOTICE").post(2)
}
