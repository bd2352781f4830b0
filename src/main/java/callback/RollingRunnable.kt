package callback

import android.view.animation.Interpolator
import app.rolling.PriceScrollListener
import com.lorvoza.lang.movie.widget.CustomRollingTextView

/**
 * The delayed step of CustomRollingTextView.startRolling: rolls [view] on to [endStr] in the way
 * [strategy] and [interpolator] give, and records it as the view's last text.
 */
class RollingRunnable(
    private val view: CustomRollingTextView,
    private val endStr: String,
    val strategy: PriceScrollListener,
    val interpolator: Interpolator
) : Runnable {
    override fun run() {
        view.rollingRunnable = null
        view.lastText = endStr
        view.e(endStr, true)
    }
}
