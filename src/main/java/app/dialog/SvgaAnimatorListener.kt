/*
 * Listens to an Animator in one of three modes set by variant. Modes 0 and 1 hold an optional
 * lambda and run it only when the animation ends. Mode 2 holds a WeakReference to an SVGAImageView
 * and touches that view on start, end, cancel and repeat, doing nothing once the view has been
 * collected. The private constructor lets the public ones keep target's type in step with variant.
 */
package app.dialog

import android.animation.Animator
import com.opensource.svgaplayer.SVGAImageView
import java.lang.ref.WeakReference

class SvgaAnimatorListener private constructor(val variant:Int, val target: Any?):Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {
       when(variant){
           0, 1 -> {}
           else->{
               (target as WeakReference<SVGAImageView>).get()?.let { SVGAImageView.p }
           }
       }

    }
    /**
     * Pass 0 or 1 here, because the callbacks treat any other variant's target as a WeakReference.
     */
    constructor(action: (() -> Unit)?,variant:Int):this(variant,action)
    /**
     * The weak reference keeps the listener from holding the view alive.
     */
    constructor(view:SVGAImageView):this(2,WeakReference(view))
    /**
     * A null action in modes 0 and 1 makes the end a no-op.
     */
    override fun onAnimationEnd(animation: Animator) {
        when(variant){
            0->{
                (target as (() -> Unit)?)?.invoke()
            }
            1 -> {
                (target as (() -> Unit)?)?.invoke()
            }
            else -> {
                (target as WeakReference<SVGAImageView>).get()?.let { SVGAImageView.b(it) }
            }
        }

    }

    override fun onAnimationCancel(animation: Animator) {
        when(variant){
            0, 1 -> {}
            else->{
                (target as WeakReference<SVGAImageView>).get()?.let { SVGAImageView.p }
            }
        }

    }

    override fun onAnimationRepeat(animation: Animator) {
        when(variant){
            0, 1 -> {}
            else->{
                (target as WeakReference<SVGAImageView>).get()?.callback
            }
        }

    }

}
