/*
 * Runs the animation step at the shared index on the view. When that step ends, control goes back
 * to AnimSequence with the next index, so the sequence moves on through end actions and listeners
 * rather than a loop.
 */
package app.context

import android.view.View
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import kotlin.jvm.internal.Ref

// 执行序列中当前下标对应的动画
class AnimTask(
    private val view: View,
    private val items: ArrayList<CustomAnimBean>,
    private val callback: (() -> Any?)?,
    private val ref: Ref.IntRef,
    private val loop: Boolean
) : Runnable {
    override fun run() {
        // The index was brought into range by playSequence before this task was posted; an
        // out-of-range index would throw here.
        val item = items[ref.element]
        val type = item.type
        val v = view
        val doCallback = loop
        val animCallback = callback
        val dur = item.duration
        val valueNum = item.value

        // An unknown type string starts nothing and attaches no end action, so the sequence stops
        // there without calling the callback.
        when (type) {
            "translationX" -> {
                // Values are absolute targets, not deltas; for example, value 50 moves the view to
                // translationX 50 whatever its current offset.
                v.animate().translationX(valueNum).setDuration(dur)
                    .withEndAction(ContinueTask(ref, items, doCallback, animCallback, v)).start()
            }

            "translationY" -> {
                v.animate().translationY(valueNum).setDuration(dur)
                    .withEndAction(ContinueTask(ref, items, doCallback, animCallback, v)).start()
            }

            "scale" -> {
                v.animate().scaleX(valueNum).scaleY(valueNum).setDuration(dur)
                    .withEndAction(ContinueTask(ref, items, doCallback, animCallback, v)).start()
            }

            "rotation" -> {
                v.animate().rotation(valueNum).setDuration(dur)
                    .withEndAction(ContinueTask(ref, items, doCallback, animCallback, v)).start()
            }

            "alpha" -> {
                v.animate().alpha(valueNum).setDuration(dur)
                    .withEndAction(ContinueTask(ref, items, doCallback, animCallback, v)).start()
            }

            "springScale" -> {
                // springScale ignores both value and duration. Both axes spring toward scale 1
                // with high stiffness and low damping, which gives a bounce.
                val sX = SpringAnimation(v, SpringAnimation.SCALE_X)
                sX.spring = SpringForce(1f).apply {
                    setStiffness(1500f)
                    setDampingRatio(0.2f)
                }

                val sY = SpringAnimation(v, SpringAnimation.SCALE_Y)
                sY.spring = SpringForce(1f).apply {
                    setStiffness(1500f)
                    setDampingRatio(0.2f)
                }

                val endListener = SpringEndListener(v, items, animCallback, ref, doCallback)
                // 只在 Y 方向动画结束时继续下一步
                sY.addEndListener(endListener)

                sX.start()
                sY.start()
            }
        }
    }
}

// 当前动画结束后继续执行序列中的下一个动画
class ContinueTask(
    private val ref: Ref.IntRef,
    private val items: ArrayList<CustomAnimBean>,
    private val loop: Boolean,
    private val callback: (() -> Any?)?,
    private val view: View
) : Runnable {
    override fun run() {
        // Advances one past the index shared with AnimTask; playSequence then either wraps the
        // index or finishes the sequence.
        AnimSequence.playSequence(items, loop, callback, view, ref.element + 1)
    }
}
