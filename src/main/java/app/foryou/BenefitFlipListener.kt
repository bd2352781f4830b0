/*
 * Each time a flip animation starts, the view's text gets a fresh random number from 2000 to 8000
 * inclusive. Its head image is loaded from a randomly picked URL.
 */
package app.foryou

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import app.imageload.DispatchRunnable
import com.lorvoza.lang.movie.R
import app.ui2.ResourceUtils

class BenefitFlipListener(
    private val view: View,
    private val urls: List<String>
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        view.findViewById<TextView>(R.id.item_benefit_flip_text)!!
            .text = ResourceUtils.formatString(R.string.benefit_invite_flip_text, (2000..8000).random())

        val imageView = view.findViewById<ImageView>(R.id.item_benefit_flip_headimg)!!
        // random() throws on an empty list, so urls must hold at least one entry.
        urls.random().also {
            imageView.post(
                DispatchRunnable(imageView, it, null, 0)
            )
        }


    }

    override fun onAnimationEnd(animation: Animation?) {

    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

}
