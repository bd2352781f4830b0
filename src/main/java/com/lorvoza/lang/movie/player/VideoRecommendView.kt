/*
 * Uses the same find-controller layout as VideoFindView but hides its seek bar, and it holds no
 * player. It keeps only the surface texture, the pending start command and the engine callback,
 * and setPlaying does nothing. init hides the seek bar and registers the surface and seek bar
 * listeners with their own index values. setCovor posts a cover load onto the cover image.
 */
package com.lorvoza.lang.movie.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorvoza.lang.movie.bean.FindVideo
import com.lorvoza.lang.movie.databinding.HomeLayoutFindControllerBinding
import app.imageload.DispatchRunnable
import app.movie.listener.EngineCallbackAdapter
import app.movie.listener.PlayerSeekListener
import app.movie.listener.SurfaceListener

class VideoRecommendView constructor(context: Context,
                                     attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    /**
     * This is a val set to null with no getter, so it is always null.
     */
    val dataSource: FindVideo? = null

    val binding by lazy {
        HomeLayoutFindControllerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var mSurface: SurfaceTexture? = null
    var mStartOnReadyCommand: Runnable? = null
    var videoEngineCallback: EngineCallbackAdapter? = null

    fun setPlaying(playing: Boolean) {
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    init {
        binding.mediaSeekBar.visibility = GONE
        // Inflation happens here, because this is the first use of the lazy binding.
        binding.surfaceView.surfaceTextureListener = SurfaceListener(this, 1)
        binding.mediaSeekBar.setOnSeekBarChangeListener(PlayerSeekListener(this, 2))
    }


    fun setCallback(videoEngineCallback: EngineCallbackAdapter) {
        this.videoEngineCallback = videoEngineCallback
    }



    fun setCovor(covor: String) {
        binding.coverImg.post(DispatchRunnable(binding.coverImg, covor, null, 0))
    }


}
