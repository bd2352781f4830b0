package app.dialog

import android.view.View
import com.lorvoza.lang.movie.bean.RecommendBean
import com.lorvoza.lang.movie.common.FcmJumpUtils

/** The recommended-activity prompt: kind 0 (its image) opens the activity's link, any other kind closes it. */
class DialogClickListener(private val dialog: PromptDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            FcmJumpUtils.deepLinkSwitchType((dialog.param as RecommendBean).jumpUrl ?: "", 24)
        }
        dialog.dismiss()
    }
}
