/*
 * Routes animator callbacks by kind. With 0, start, end and cancel go to an AnimationCallbacks
 * target. With 1, end sets an InsetsAnimation's fraction to 1 and dispatches its end to the View
 * in payload. With 2, start adds the animator to an AnimatorTransition's currentAnimators and end
 * removes it there and from an IndexedMap. With any other kind, end clears listeners on a Lottie
 * view and then calls a payload function. A target or payload of the wrong type makes the cast
 * throw, and callbacks a kind doesn't handle fall to the adapter's empty defaults.
 */
package app.ui.viewtree

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import collection.IndexedMap
import com.airbnb.lottie.LottieAnimationView
import transition.AnimatorTransition

// One listener for several callers; kind selects what the callbacks do
public class AnimatorDispatchListener(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : AnimatorListenerAdapter() {

    /**
     * Builds kind 2, so the map becomes target and the transition becomes payload, the reverse of
     * the parameter order.
     */
    public constructor(
        expanded: AnimatorTransition,
        function0: IndexedMap<Animator, *>,
    ) : this(2, function0, expanded)

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            0 -> (target as AnimationCallbacks).onAnimationCancel()
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> (target as AnimationCallbacks).onAnimationEnd()
            1 -> {
                val insetsAnimation = target as InsetsAnimation
                insetsAnimation.impl.setFraction(1.0f)
                InsetsAnimationDispatcher.dispatchOnEnd(payload as View, insetsAnimation)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as IndexedMap<Animator, *>).remove(animation)
                (payload as AnimatorTransition).currentAnimators.remove(animation)
            }
            else -> {
                (target as LottieAnimationView).e.b.removeAllListeners()
                // The payload function runs only after the listeners are removed.
                @Suppress("UNCHECKED_CAST")
                (payload as () -> Any?).invoke()
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            0 -> (target as AnimationCallbacks).onAnimationStart()
            2 -> (payload as AnimatorTransition).currentAnimators.add(animation)
            else -> super.onAnimationStart(animation)
        }
    }
}
