package callback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.lorvoza.lang.movie.widget.ExpandableTextView

/**
 * The expand/collapse animation of [view]: it is marked animating while it runs, and at the end it
 * switches to the other state at the height [end].
 */
class ExpandAnimatorListener(private val view: ExpandableTextView, private val end: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.isAnimating = true
    }

    override fun onAnimationEnd(animation: Animator) {
        view.isAnimating = false
        view.expanded = !view.expanded
        view.measuredHeight = end
        view.requestLayout()
    }
}
