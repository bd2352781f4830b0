/*
 * Provides two helpers: a view fade-out that ends with the view gone, and a string MD5 digest in
 * which each of the 16 bytes becomes two lowercase hex digits.
 */
package com.lorvoza.lang.movie.player

import android.view.View
import java.security.MessageDigest

/**
 *
 * @param duration 消失的动画时长，默认500毫秒
 */
fun View.fadeOutAndGone( duration : Long = 500) {
    this.animate()
        .alpha(0f)
        .setDuration(duration)
        .withEndAction {
            visibility = View.GONE
            // Alpha is reset after hiding, so a later VISIBLE shows the view opaque rather than
            // invisible.
            alpha = 1f
        }
        .start()
}

fun String.toMD5(): String {
    return MessageDigest.getInstance("MD5")
        .digest(this.toByteArray())
        .joinToString("") { "%02x".format(it) }
}
