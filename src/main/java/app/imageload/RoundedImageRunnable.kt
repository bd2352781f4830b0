/*
 * Loads a URL into an ImageView with Glide, using rounded corners, once the view is attached and
 * its Activity is still alive. The corner radius is given in dp and converted to pixels at run
 * time from the view's display density.
 */
package app.imageload

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class RoundedImageRunnable(
    val view: ImageView,
    val url: String?,
    val placeholder: Drawable?,
    val radius: Float
) : Runnable {

    override fun run() {
        val width = view.width
        val height = view.height
        if (view.isAttachedToWindow) {
            val context = view.context
            if (context is Activity && (context.isFinishing || context.isDestroyed)) return
            // The density product is rounded to the nearest pixel by adding 0.5 before truncating.
            // For example, 5 dp at density 2.75 gives 13.75, then 14.25, then 14 px.
            Glide.with(view)
                .load(url)
                .placeholder(placeholder)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(width, height)
                .apply(
                    RequestOptions().transform(
                        // Radius converted from dp to pixels
                        RoundedCorners(
                            (radius * view.context.resources.displayMetrics.density + 0.5f).toInt()
                        )
                    )
                )
                .into(view)
        }
    }
}
