/*
 * Callback run by RetainDialog with one value per event. Kind 0 picks pay method 1, kind 1
 * refreshes a counter from 0 to 99, and any other kind counts remainingSeconds down and stops the
 * timers at zero.
 */
package app.dialog

import android.view.View
import app.ui2.ResourceUtils
import rx.RxUtils

class RetainDialogAction(val dialog: RetainDialog,val kind:Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind){
            0->{
                p1 as Boolean
                if (dialog.selectedPayMethod != 1) {
                    // Finds the first method whose payMethod is 1 and clicks the child at that
                    // index, so the children must follow the order of getSupportPaymethods.
                    // Methods 2, 1, 3 map to -1, 1, -1, which clicks child 1.
                    dialog.retainBean.getSupportPaymethods().mapIndexed { index, payMethodTypeBean ->
                            if (payMethodTypeBean.payMethod == 1) index else -1
                        }.firstOrNull { it != -1 }?.let {
                            dialog.binding?.dRetainPayTypeContainer?.getChildAt(it)
                                ?.performClick()
                        }
                }

            }
            1->{
                p1 as Long
                // Ticks 5 and 105 both show 94.
                dialog.binding?.dRetainLimitCount3?.text =
                    (99 - (p1 % 100)).toString()
            }
            else->{
                p1 as Long
                dialog.remainingSeconds--
                var isEnd = false
                // At zero or below, both timers are disposed and the limit group is hidden.
                if (dialog.remainingSeconds <= 0) {
                    dialog.millisTimer?.let { RxUtils.dispose(it) }
                    dialog.secondTimer?.let { RxUtils.dispose(it) }
                    isEnd = true
                }
                dialog.binding?.let {
                    if (isEnd) it.dRetainLimitGroup.visibility = View.GONE
                    else it.dRetainLimitGroup.visibility = View.VISIBLE
                    it.dRetainLimitCount1.text =
                        ResourceUtils.getMinuteStr(dialog.remainingSeconds)
                            .split(":")[0]
                    it.dRetainLimitCount2.text =
                        ResourceUtils.getMinuteStr(dialog.remainingSeconds)
                            .split(":")[1]
                }
            }
        }
    }
}
