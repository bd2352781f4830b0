/*
 * Drives a view's scale or horizontal position from a float ValueAnimator and runs an optional
 * action once, on the first frame at or past the halfway fraction. Variant 0 writes scaleX and
 * scaleY together; any other variant writes translationX. The shared BooleanRef holds the fired
 * state, so the action runs once per ref, not per animation run.
 */
package app.dialog

import android.animation.ValueAnimator
import android.view.View
import kotlin.jvm.internal.Ref

class AnimationFractionListener(val flag: Ref.BooleanRef, val endAction:(()->Unit)?, val target:View,val variant:Int):ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(variant){
            0->{
                val fraction = animation.animatedFraction
                // The animator must produce Float values, or this cast throws.
                val scaleValue = animation.animatedValue as Float
                // The action runs before this frame's value is applied. For example, at fraction
                // 0.5 it fires and then the view moves. The ref is never reset here, so reusing it
                // blocks later calls.
                if (fraction >= 0.5f && !flag.element) {
                    flag.element = true
                    endAction?.invoke()
                }
                target.scaleX = scaleValue
                target.scaleY = scaleValue
            }
            else -> {
                val fraction = animation.animatedFraction
                val translateValue = animation.animatedValue as Float
                if (fraction >= 0.5f && !flag.element) {
                    flag.element = true
                    endAction?.invoke()
                }
                target.translationX = translateValue
            }
        }

    }
}
