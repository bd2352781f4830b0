/*
 * Forwards dialog results by type: type 0 takes a Boolean, records it in scoreDialogShowing and,
 * on false, sends null and clears pendingCallback; other types pass on only "dialog_dismiss", as
 * "dismiss_dialog", and ignore any other string.
 */
package app.dialog

import app.events.ResultHelper
import api.ResultCallback

class ResultForwarder(private val callback: ResultCallback?, private val type: Int) :
    ResultCallback {
    override fun onResult(result: Any?) {
        when(type){
            0 -> {
                val shown = result as Boolean
                ResultHelper.scoreDialogShowing = shown
                if (!shown) {
                    callback?.onResult(null)
                    ResultHelper.pendingCallback = null
                }
            }
            else -> {
                if ((result as String?) == "dialog_dismiss") {
                    callback!!.onResult("dismiss_dialog")
                }
            }
        }
    }

}
