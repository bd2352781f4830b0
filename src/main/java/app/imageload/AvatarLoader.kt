/*
 * Queues a circle-cropped avatar load, with the default head placeholder, onto the view.
 */
package app.imageload

import android.widget.ImageView

import com.lorvoza.lang.style.R

fun loadAvatar(view: ImageView, url: String) {
    view.post(
        ImageLoadRunnable(view, url, R.mipmap.ic_default_head, 0)
    )
}
