/*
 * Forwards each ValueAnimator frame to a target chosen by kind. Kind 0 passes the animated Int to
 * a refresh layout, kind 1 updates an SVGA view held through a WeakReference, and any other kind
 * fades the watch button states.
 */
package app.animation

import android.animation.ValueAnimator
import app.adapter.FindVideoViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.ref.WeakReference

class ValueUpdateListener : ValueAnimator.AnimatorUpdateListener {
    val kind: Int
    val target: Any

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(view: SVGAImageView) {
        kind = 1
        target = WeakReference(view)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val layout = target as SmartRefreshLayout
                layout.C0.r(animation.animatedValue as Int?, false)
            }

            1 -> {
                // Once the view has been collected, get() returns null and the frame is skipped.
                val view = (target as WeakReference<*>).get() as SVGAImageView?
                if (view != null) {
                    SVGAImageView.c(view, animation)
                }
            }

            else -> {
                val fraction = animation.animatedValue as Float
                val holder = target as FindVideoViewHolder
                holder.watchButtonAnim.alpha = fraction
                holder.watchButtonAfter.alpha = fraction
                // For example, a fraction of 0.3 gives both overlays alpha 0.3 and the button 0.7.
                holder.watchButton.alpha = 1 - fraction
            }
        }
    }
}
