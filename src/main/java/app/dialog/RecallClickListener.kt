package app.dialog

import ad.manager.IntCallback
import android.view.View
import app.context.AppUtils
import app.recharge.RechargePayManager

/**
 * The recall dialog's buttons: kind 0 closes the dialog, any other kind claims its offer, whose
 * result RecallResultHandler takes.
 */
class RecallClickListener(private val dialog: RecallDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                // Repeated taps within the interval are dropped, so one tap sends one claim.
                if (!AppUtils.isIntervalElapsed("recall_btn_click")) return
                RechargePayManager.rechargeViewModel.recall_receive(
                    dialog.recommendBean.id,
                    RecallResultHandler(dialog, 0),
                    IntCallback(14)
                )
            }
        }
    }
}
