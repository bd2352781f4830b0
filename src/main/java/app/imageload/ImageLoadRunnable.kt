package app.imageload

import android.app.Activity
import android.widget.ImageView

import com.bumptech.glide.Glide

import imageformat.BitmapFormat
import imagetransform.CircleTransform

/**
 * Mode 0 applies CircleTransform; any other value runs the same load without it. The one
 * placeholder resource is passed to both l and f.
 */
class ImageLoadRunnable(
    val view: ImageView,
    val url: String?,
    val placeholder: Int,
    val mode: Int
) : Runnable {

    override fun run() {
        if (mode == 0) {
            val width = view.width
            val height = view.height
            // A finishing or destroyed Activity would make Glide.with throw, so the load is
            // skipped. A wrapped, non-Activity context is not checked.
            if (view.isAttachedToWindow) {
                val context = view.context
                if (context is Activity && (context.isFinishing || context.isDestroyed)) return
                Glide.with(view)
                    .load(url)
                    .override(width, height)
                    .h(BitmapFormat.PREFER_RGB_565)
                    .t(CircleTransform())
                    .l(placeholder)
                    .f(placeholder)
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
                    .h(BitmapFormat.PREFER_RGB_565)
                    .l(placeholder)
                    .f(placeholder)
                    .into(view)
            }
        }
    }
}
