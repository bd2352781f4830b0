/*
 * Click handling for the feedback detail screen. Type 0 and any unlisted type close the activity.
 * Type 1 hides the commit button and shows the feed layout in its place, leaving the screen open.
 */
package app.ui.setting

import android.view.View
import com.lorvoza.lang.movie.databinding.ActivityFeedbackDetailBinding
import com.lorvoza.lang.movie.ui.setting.FeedBackDetailActivity

class FeedBackDetailClickListener(val activity: FeedBackDetailActivity, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.finish()
            }

            1 -> {
                (activity.viewBinding as ActivityFeedbackDetailBinding).btnCommit.visibility = View.GONE
                (activity.viewBinding as ActivityFeedbackDetailBinding).feedLinear.visibility = View.VISIBLE
            }
            else ->{
                activity.finish()
            }
        }


    }
}
