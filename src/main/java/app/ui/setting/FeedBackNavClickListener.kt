/*
 * Click handling for the feedback screen: type 0 closes it, and any other type opens the feedback
 * list route without finishing this screen.
 */
package app.ui.setting

import android.view.View
import app.navigation.BundleExtrasSetter
import com.lorvoza.lang.router.ext.navigationTo
import com.lorvoza.lang.movie.ui.setting.FeedBackActivity

class FeedBackNavClickListener(val activity: FeedBackActivity, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.finish()
            }

            else -> {
                activity.navigationTo("/app/setting/FeedBackListActivity", params = BundleExtrasSetter(0, null))
            }

        }
    }
}
