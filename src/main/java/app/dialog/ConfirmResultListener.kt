/*
 * Routes a dialog result back to UnlockAdDialog. Type 0 reports "dismiss" through actionCallback.
 * Any other type treats result as a Boolean and passes it to resultCallback, whose answer decides
 * between dismissing and refreshing.
 */
package app.dialog

import api.ResultCallback

class ConfirmResultListener(
    val owner: UnlockAdDialog,
    val type: Int
) : ResultCallback {

    override fun onResult(result: Any?) {
        when (type) {
            0 -> {
                owner.actionCallback.onResult("dismiss")
            }
            else -> {
                val isUnlocked = result as Boolean
                // 回调返回 true 时关闭弹窗，否则刷新解锁状态
                val confirmed = owner.resultCallback.invoke(isUnlocked)
                if (confirmed) {
                    owner.dismiss()
                } else {
                    owner.refreshUnlockState()
                }
            }
        }
    }
}
