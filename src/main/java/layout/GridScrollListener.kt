package layout

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import com.lorvoza.lang.movie.databinding.ActivityFeedbackBinding
import com.lorvoza.lang.movie.databinding.ActivityFeedbackDetailBinding
import com.lorvoza.lang.movie.ui.setting.FeedBackActivity
import com.lorvoza.lang.movie.ui.setting.FeedBackDetailActivity

/**
 * Watches the soft keyboard of a feedback screen ([kind] 1 the new feedback, 2 a feedback's
 * details): when the keyboard goes away, the text fields give up their focus.
 */
class GridScrollListener(private val activity: Activity, private val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {

    private var keyboardShown = false

    override fun onGlobalLayout() {
        val root = activity.window.decorView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val shown = root.height - visible.bottom > root.height * 0.15
        if (shown == keyboardShown) return
        keyboardShown = shown
        if (shown) return
        when (kind) {
            1 -> ((activity as FeedBackActivity).viewBinding as ActivityFeedbackBinding).run {
                content.clearFocus()
                address.clearFocus()
            }
            else -> ((activity as FeedBackDetailActivity).viewBinding as ActivityFeedbackDetailBinding).run {
                content.clearFocus()
                address.clearFocus()
            }
        }
    }
}
