/*
 * Routes Animator lifecycle events to one of several unrelated targets, picked by the integer kind
 * given at construction. Each event method switches on kind, casts target to the type that kind
 * expects and updates it. Kinds without a case fall back to the empty defaults of
 * AnimatorListenerAdapter. A target that does not match its kind fails with ClassCastException at
 * the first event handled for that kind.
 */
package app.animation

import app.payment.PaymentFragment
import app.refresh.RefreshStatus
import app.drag.DragEventWrapper
import app.drawable.AnimationCallback
import app.drawable.AnimatedDrawable
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.appcompat.widget.ActionBarOverlayLayout
import app.adapter.FindVideoViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yy.mobile.rollingtextview.RollingTextView

class AnimatorCallbacks(
    val target: Any,
    val kind: Int
) : AnimatorListenerAdapter() {
    /**
     * Kind 4 repeats its onAnimationEnd reset, so the layout state is cleared whether the
     * animation ends or is cancelled.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            4 -> {
                val layout = target as ActionBarOverlayLayout
                layout.z = null
                layout.k = false
            }

            // These are the values ValueUpdateListener's default case sets at fraction 0, so the
            // overlays are hidden and the plain button is fully opaque.
            5 -> {
                val holder = target as FindVideoViewHolder
                holder.watchButtonAnim.alpha = 0f
                holder.watchButtonAfter.alpha = 0f
                holder.watchButton.alpha = 1f
                super.onAnimationCancel(animation)
            }

            else -> {
                super.onAnimationCancel(animation)
            }
        }
    }

    override fun onAnimationEnd(animation: Animator?) {
        when (kind) {
            0 -> {
                // End events from a zero-duration animator are ignored.
                if (animation == null || animation.duration != 0L) {
                    val layout = target as SmartRefreshLayout
                    layout.P0 = null
                    // When b is 0 and D0 is neither None nor finishing nor opening, the layout
                    // goes back to None and the vice-state sync below is skipped.
                    if (layout.b == 0) {
                        val state = layout.D0
                        if (state !== RefreshStatus.None && !state.isFinishing && !state.isOpening) {
                            layout.q(RefreshStatus.None)
                            return
                        }
                    }
                    if (layout.D0 !== layout.E0) {
                        layout.setViceState(layout.D0)
                    }
                }
            }

            1 -> {
                if (animation == null || animation.duration != 0L) {
                    // The helper is reached through the wrapper's owner, and a layout still in
                    // LoadFinish afterwards is reset to None.
                    val holder = (target as DragEventWrapper).owner as FontFileHelper
                    holder.refreshLayout.I0 = false
                    if (holder.noMoreData) {
                        holder.refreshLayout.t(true)
                    }
                    val layout = (target.owner as FontFileHelper).refreshLayout
                    if (layout.D0 === RefreshStatus.LoadFinish) {
                        layout.q(RefreshStatus.None)
                    }
                }
            }

            2 -> {
                (target as PaymentFragment).onAnimationFinished()
                // The listener removes itself after notifying the fragment, and animation must be
                // non-null here or !! throws.
                animation!!.removeListener(this)
            }

            3 -> {
                val drawable = target as AnimatedDrawable
                // Notification runs over a copy of the callbacks, so a callback that changes
                // drawable.callbacks does not disturb the loop.
                val list = ArrayList(drawable.callbacks)
                val count = list.size
                for (i in 0 until count) {
                    (list[i] as AnimationCallback).onAnimationEnd(drawable)
                }
            }

            4 -> {
                val layout = target as ActionBarOverlayLayout
                layout.z = null
                layout.k = false
            }

            6 -> {
                (target as RollingTextView).e.d()
            }

            else -> {
                super.onAnimationEnd(animation)
            }
        }
    }

    override fun onAnimationStart(animation: Animator?) {
        when (kind) {
            3 -> {
                val drawable = target as AnimatedDrawable
                val list = ArrayList(drawable.callbacks)
                val count = list.size
                for (i in 0 until count) {
                    (list[i] as AnimationCallback).onAnimationStart(drawable)
                }
            }

            else -> {
                super.onAnimationStart(animation)
            }
        }
    }
}
