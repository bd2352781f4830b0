package image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A Glide target for an image wanted outside a view (a notification's picture, a bitmap to work
 * on): subclasses take the loaded image in [onImageReady] or [onResourceReady].
 */
abstract class BaseImageTarget<T : Any> : CustomTarget<T>() {

    open fun onImageReady(resource: T) {
    }

    open fun onResourceReady(resource: T) = onImageReady(resource)

    override fun onResourceReady(resource: T, transition: Transition<in T>?) = onResourceReady(resource)

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
