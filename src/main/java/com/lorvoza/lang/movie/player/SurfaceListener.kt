/*
 * Defines surface lifecycle callbacks; implementers must provide availability and destroy, while
 * the other two default to no-ops.
 */
package com.lorvoza.lang.movie.player

import android.view.Surface

interface SurfaceListener {
    fun onSurfaceAvailable(surface: Surface)
    fun onSurfaceSizeChanged(surface: Surface) {
    }

    fun onSurfaceUpdated(surface: Surface) {

    }
    fun onSurfaceDestroy(surface: Surface)
}
