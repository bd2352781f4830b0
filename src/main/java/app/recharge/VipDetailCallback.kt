/*
 * Callback for VipDetailActivity whose behaviour is chosen by type. Type 0 shows a delivered
 * membership list; every other type only asks the activity's view model to refresh.
 */
package app.recharge

import android.view.View
import app.ui.EventTracker
import com.lorvoza.lang.movie.bean.MemberInfo
import com.lorvoza.lang.movie.ui.recharge.VipDetailActivity

class VipDetailCallback(
    val activity: VipDetailActivity,
    val type: Int
) : Function1<Any?, Unit> {

    /**
     * Type 0 receives the membership list. Any other type ignores p1 and refreshes the view model.
     */
    override fun invoke(p1: Any?) { when (type) { 0 -> {
            // A null p1 passes the cast, but a value that is not a List throws ClassCastException.
            // Element types are not checked.
            @Suppress("UNCHECKED_CAST") val list = p1 as List<MemberInfo>?
            EventTracker.hide()

            activity.vipAdapter.submitList(list)

            // A null list and an empty list both show the empty group. A list with two entries
            // hides it.
            val visible = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            activity.viewBinding.myVipEmptyGroup.visibility = visible
        }

        else -> {
            activity.viewModel.refresh()
        }
    } } }
