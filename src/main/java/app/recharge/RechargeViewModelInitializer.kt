/*
 * Supplies objects for RechargeActivity when invoked: kind 0 gives the UserViewModel, and any
 * other kind gives a RechargeListAdapter built with the tapped-item handler.
 */
package app.recharge

import androidx.lifecycle.ViewModelProvider
import app.adapter.RechargeListAdapter
import com.lorvoza.lang.movie.model.UserViewModel
import com.lorvoza.lang.movie.ui.recharge.RechargeActivity

class RechargeViewModelInitializer(
    val activity: RechargeActivity,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        val activity = this.activity
        return when (kind) {
            // ViewModelProvider returns the same instance for this activity on every call.
            0 -> ViewModelProvider(activity)[UserViewModel::class.java]
            else -> RechargeListAdapter(RechargeEventHandler2(activity, 0))
        }
    }
}
