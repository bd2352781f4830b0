package listener

import android.animation.ValueAnimator
import com.lorvoza.lang.movie.widget.ExpandableTextView

/**
 * An animator's update listener; [kind] names its target: 6 is an ExpandableTextView whose height
 * follows the animated value.
 */
class AnimationUpdateListener(private val target: Any?, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val view = target as ExpandableTextView
        view.measuredHeight = animation.animatedValue as Int
        view.requestLayout()
    }
}
