package app.foryou

import android.view.View
import app.context.ShareHelper
import app.dialog.ConfigurableDialog
import app.dialog.MultiModeDialog
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.model.BenefitModel

/**
 * The clicks of the invite-friends page, by control: 0 and 1 the rules, 2 to 5 share the invite
 * link to Facebook, WhatsApp, the clipboard or the system sheet, 6 copies the invite code, 7 opens
 * the share sheet (its choice goes to ResultDispatcher 12).
 */
class BenefitClickListener(private val owner: BenefitFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = owner.activity ?: return
        when (kind) {
            0, 1 -> ConfigurableDialog(activity) { }.show()
            2, 3, 4, 5 -> {
                BenefitFragment.trackInviteClick(kind - 1)
                owner.requestShareLink(kind - 1)
            }
            6 -> {
                val code = (owner.viewModel as BenefitModel).configData.value?.inviteCode ?: return
                ShareHelper.shareToPlatform(activity, "", code, 3)
            }
            else -> {
                val dialog = MultiModeDialog(activity, ResultDispatcher(owner, 12), false)
                owner.shareHelper = dialog
                dialog.show()
            }
        }
    }
}
