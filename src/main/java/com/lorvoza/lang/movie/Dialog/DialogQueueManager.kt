package com.lorvoza.lang.movie.Dialog

import java.util.PriorityQueue

/**
 * 会按照显示的优先级进行缓存
 * 默认显示条件为 无其他dialog显示时
 * */
object DialogQueueManager {
    private val dialogQueue = PriorityQueue<HomeBaseDialog>()
    private var showing = false

    fun clearAllDialogs() {
        dialogQueue.clear()
    }

    fun enqueueDialog(dialog: HomeBaseDialog) {
        // Check if a dialog of the same type already exists in the queue
        val exists = dialogQueue.any { it::class == dialog::class }
        if (!exists) {
            dialogQueue.add(dialog)
        }
    }
    fun showNext() {
        // showing is cleared only by the dismiss listener. clearAllDialogs leaves it set.
        if (showing) {
            return
        }
        if (dialogQueue.isNotEmpty()) {
            val dialog = dialogQueue.poll() ?: return
            showing = true
            // 当dismiss时 再次调用showNext 展示下一个dialog
            dialog.setDismissListener {
                showing = false
                showNext()
            }
            dialog.show()
        }
    }
}
