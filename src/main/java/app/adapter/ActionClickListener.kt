/*
 * Handles taps for VideoListAdapter as a one-argument function, and the mode fixed at construction
 * chooses the action. Mode 0 records a share and calls owner.onShareClick. Mode 1 forwards a
 * RechargeItemBean to owner.onRechargeClick. Any other mode calls owner.onCompilationDetailClick.
 * The argument's type depends on the mode, so the caller must pass the matching object or the cast
 * throws.
 */
package app.adapter

import android.view.View
import app.context.AppUtils
import com.lorvoza.lang.utils.stroage.MmkvUtil
import com.bytedance.sdk.component.EO.IlO.a_2
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import java.util.Locale

class ActionClickListener(private val owner: VideoListAdapter, private val mode: Int) : (@JvmSuppressWildcards Any?) -> Unit {

    override fun invoke(view: Any?) {
        val owner = owner
        val mode = mode
        when (mode) {
            0 -> {
                val view = view as View
                // The stored KEY_SCORE_SHARE_COUNT reads as 0 when absent, so a first share stores
                // 1. VideoDetailActivity.shareTimes is a separate counter that is raised alongside
                // it.
                MmkvUtil.put("KEY_SCORE_SHARE_COUNT", MmkvUtil.getInt("KEY_SCORE_SHARE_COUNT", 0) + 1)
                VideoDetailActivity.shareTimes++
                // The formatted count is computed but not displayed here
                if (VideoDetailActivity.shareTimes > 1000) {
                    // At 1500 shares, 1.5 is passed to a_2.r with Locale.US and "%.1f", and "k" is
                    // appended to its result. A count of exactly 1000 takes the plain-number
                    // branch.
                    a_2.r(
                        arrayOf<Any?>(VideoDetailActivity.shareTimes / 1000.0),
                        1,
                        Locale.US,
                        "%.1f",
                        "format(...)"
                    ) + "k"
                } else {
                    VideoDetailActivity.shareTimes.toString()
                }

                owner.onShareClick.invoke()
            }

            1 -> {
                val itemModel = view as RechargeItemBean
                // A tap that fails this throttle check is dropped without notifying owner.
                if (AppUtils.isThrottleElapsed()) {
                    owner.onRechargeClick.invoke(
                        itemModel
                    )
                }
            }

            else -> {
                val view = view as View
                owner.onCompilationDetailClick.invoke()
            }
        }
    }
}
