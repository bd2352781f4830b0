/*
 * Continues an animation sequence when a spring animation ends, calling AnimSequence.playSequence
 * with the next index from the shared counter.
 */
package app.context

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener
import kotlin.jvm.internal.Ref

class SpringEndListener(
    private val view: View,
    private val items: ArrayList<CustomAnimBean>,
    private val callback: (() -> Any?)?,
    private val ref: Ref.IntRef,
    private val loop: Boolean
) : OnAnimationEndListener {
    /**
     * Runs whether or not the spring was canceled, so a canceled spring still advances the
     * sequence.
     */
    override fun onAnimationEnd(animation: DynamicAnimation<*>, canceled: Boolean, value: Float, velocity: Float) {
        // 继续执行下一个动画
        AnimSequence.playSequence(items, loop, callback, view, ref.element + 1)
    }
}
