package payment

import api.ResultCallback
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.ui.recharge.VipRechargeActivity

/**
 * Takes the outcome of a purchase started on the VIP screen: a paid subscription reloads the
 * membership, so the screens show the new VIP state. [kind] tells the callers' uses apart.
 */
class PreOrderCallback(private val activity: VipRechargeActivity, val kind: Int) : ResultCallback {

    override fun onResult(obj: Any?) {
        val status = obj as PayStatus? ?: return
        if (status.isSuccess && !activity.isFinishing) {
            UserConfigs.loginServer.getMemberInfo()
        }
    }
}
