/*
 * Loads a URL into an ImageView with Glide when the runnable executes, usually after being posted
 * to the view. The load happens only if the view is attached and its Activity, when it has one, is
 * neither finishing nor destroyed. The request is sized to the view's current width and height,
 * decoded as RGB_565, and uses one drawable resource as both placeholder and error image.
 */
package app.imageload

import android.app.Activity
import android.widget.ImageView

import com.bumptech.glide.Glide

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * Mode 0 applies CircleCrop; any other value runs the same load without it. The one
 * placeholder resource serves as placeholder and as error image.
 */
class ImageLoadRunnable(
    val view: ImageView,
    val url: String?,
    val placeholder: Int,
    val mode: Int
) : Runnable {

    override fun run() {
        // Both branches repeat the same checks and differ only in the CircleCrop transform.
        if (mode == 0) {
            val width = view.width
            val height = view.height
            // If the view is detached when this runs, nothing is loaded and nothing is retried.
            if (view.isAttachedToWindow) {
                val context = view.context
                // Returning here keeps Glide from being asked to load for an Activity that is
                // finishing or already destroyed.
                if (context is Activity && (context.isFinishing || context.isDestroyed)) return
                Glide.with(view)
                    .load(url)
                    .override(width, height)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .transform(CircleCrop())
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(view)
            }
        } else {
            val width = view.width
            val height = view.height
            if (view.isAttachedToWindow) {
                val context = view.context
                if (context is Activity && (context.isFinishing || context.isDestroyed)) return
                Glide.with(view)
                    .load(url)
                    .override(width, height)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(view)
            }
        }
    }
}
