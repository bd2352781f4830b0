/*
 * Ties GL rendering to an Android lifecycle. Once added as an observer to a LifecycleOwner, the
 * view pauses its GL rendering on ON_PAUSE and resumes it on ON_RESUME, logging each change.
 */
package com.lorvoza.lang.style.view.glsurface

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorvoza.lang.log.SKLogger

class LangSurfaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs), LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_PAUSE and ON_RESUME do anything; every other event falls through to Unit.
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                SKLogger.d("LangSurfaceView", "ON_PAUSE")
                onPause()
            }

            Lifecycle.Event.ON_RESUME -> {
                SKLogger.d("LangSurfaceView", "ON_RESUME")
                onResume()
            }
            else -> Unit
        }
    }
}
