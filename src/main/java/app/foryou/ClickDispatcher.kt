/*
 * Routes a click by the numeric kind fixed at construction. It casts the stored target to the type
 * that kind expects, then closes a dialog, finishes an activity, runs a back handler, opens a
 * video detail or forwards the click. Kind and target must match, because a mismatched pair only
 * fails with ClassCastException when the click happens, not when the listener is built.
 */
package app.foryou

import android.view.View
import app.attribution.AttributionManager
import app.dialog.ConfigurableDialog
import app.ui.setting.EmailErrorDialog
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.home.HomeTabMoreActivity
import com.lorvoza.lang.movie.ui.recharge.RechargeActivity
import com.lorvoza.lang.movie.ui.setting.DevActivity
import com.lorvoza.lang.movie.ui.setting.FeedBackListActivity
import com.lorvoza.lang.movie.ui.setting.InboxDetailActivity
import com.lorvoza.lang.movie.ui.setting.LanguageActivity
import com.lorvoza.lang.movie.ui.setting.MyLikeActivity

class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // Any kind not listed here falls to the last branch, which treats the target as a (View?)
        // -> Unit and passes the clicked view on.
        when (kind) {
            14 -> (target as ConfigurableDialog).dismiss()
            0 -> {
                val fragment = target as RewardsFragment
                // Kinds 0 and 3 run the IP check only when the fragment's host activity is a
                // MainActivity; in any other host the click does nothing.
                if (fragment.mActivity is MainActivity) {
                    (fragment.mActivity as MainActivity).checkIpAddress()
                }
            }
            3 -> {
                val fragment = target as RewardsTaskFragment
                if (fragment.mActivity is MainActivity) {
                    (fragment.mActivity as MainActivity).checkIpAddress()
                }
            }
            12 -> (target as LanguageActivity).finish()
            7 -> (target as DevActivity).finish()
            1 -> (target as HomeTabMoreActivity).finish()
            13 -> (target as MyLikeActivity).finish()
            10 -> (target as FeedBackListActivity).finish()
            11 -> (target as InboxDetailActivity).finish()
            4 -> (target as RechargeActivity).handleBack()
            8 -> (target as EmailErrorDialog).dismiss()
            5 -> (target as ConfigurableDialog).dismiss()
            9 -> (target as EmailErrorDialog).apply {
                dismiss()
            }

            2 -> (target as ConfigurableDialog).dismiss()
            // Opens the detail for the bean's compilationsFakeId at episode 0, with source tag 44.
            6 -> AttributionManager.jumpVideoDetail((target as FindMovieBean).compilationsFakeId, episode = 0, source = 44)
            else -> (target as ((View?) -> Unit)).invoke(v)
        }
    }
}
