/*
 * Routes a row tap to the handler of whichever owner created the listener, passing along the
 * position captured at bind time. Kinds 0 to 4 cast target to an adapter or view holder and call
 * its click handler. Any other kind treats target as MainActivity, and a target that does not
 * match its kind makes the cast throw ClassCastException.
 */
package app.adapter

import android.view.View
import com.lorvoza.lang.movie.databinding.ActivityMainBinding
import com.lorvoza.lang.movie.ui.MainActivity

class ActionClickListener2(
    val target: Any,
    val position: Int,
    val kind: Int,
) : View.OnClickListener {
    // kind selects which owner's click handler receives the position
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as CompilationDetailAdapter).callback.onResult(position)
            1 -> (target as TabViewHolder).clickListener.invoke(position)
            2 -> (target as CompilationSeriesAdapter).clickListener(position)
            3 -> (target as VideoListCenterViewHolder).clickListener(position)
            // Kind 4 behaves exactly like kind 1.
            4 -> (target as TabViewHolder).clickListener.invoke(position)
            else -> {
                val mainActivity = target as MainActivity
                val binding = mainActivity.viewBinding as ActivityMainBinding
                binding.llRightDialog.visibility = View.GONE
                // The same position added again is kept or ignored according to the collection
                // type behind dismissedFloatTabs.
                mainActivity.dismissedFloatTabs.add(position)
            }
        }
    }
}
