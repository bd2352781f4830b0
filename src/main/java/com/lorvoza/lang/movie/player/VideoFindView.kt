/*
 * Plays a video through a TTVideoEngine on a TextureView inflated from a binding, and also holds
 * the seek bar, cover image and buffer bar. playVideo wraps mSurface in a Surface and gives it to
 * the player. It then sets a direct-URL source whose cache key is an MD5 of the URL without its
 * query. releasePlayer stops the engine, returns it to PlayerPool and clears the callback and the
 * engine reference. The companion functions act on a given view: they style the seek bar, animate
 * the buffer bar, and add playTime to stored totals before reporting it and setting it to zero.
 */
package com.lorvoza.lang.movie.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.widget.FrameLayout
import com.bumptech.glide.e_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.FindVideo
import com.lorvoza.lang.movie.databinding.HomeLayoutFindControllerBinding
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.source.DirectUrlSource
import app.imageload.DispatchRunnable
import app.movie.listener.EngineCallbackAdapter
import app.movie.listener.PlayerPool
import app.movie.listener.PlayerSeekListener
import listener.SeekbarTouchListener
import app.movie.listener.SurfaceListener
import app.movie.listener.VideoFindRunnable
import storage.mmkv
import storage.putInt
import text.stripQuery
import app.ui2.ResourceUtils

class VideoFindView constructor(context: Context,
                                attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {

    /**
     * Inflation is lazy, but init reads binding, so the layout is inflated and attached to this
     * view during construction.
     */
    val binding by lazy {
        HomeLayoutFindControllerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val logTag = "VideoView"
    var mSurface: SurfaceTexture? = null
    /**
     * mPlayerSurface and mPlayerSurfaceTexture are kept as a pair, so playVideo can tell whether
     * the Surface it already made still wraps the current mSurface.
     */
    private var mPlayerSurface: Surface? = null
    private var mPlayerSurfaceTexture: SurfaceTexture? = null

    var findVideo: FindVideo? = null
    var isReady = false
    var mStartOnReadyCommand: Runnable? = null
    var playing = false
    /**
     * reportPlayTime adds this value to the stored totals and then resets it to 0.
     */
    var playTime = 0L
    var player: TTVideoEngine? = null
    var videoEngineCallback: EngineCallbackAdapter? = null
    var bufferStartTime = 0L
    var onSeekbarTouchListener: SeekbarTouchListener? = null
    val runnable: Runnable = VideoFindRunnable(this, 0)

    companion object {
        private const val DEFAULT_VALUE = 0

        /** 拖动进度条视觉反馈：加高+复位+换成按压态滑块 */
        fun styleSeekBar(view: VideoFindView) {
            // The layout params are changed in place and then assigned back, so the new 20dp
            // height is applied to the seek bar.
            view.binding.mediaSeekBar.layoutParams = view.binding.mediaSeekBar.layoutParams.apply {
                height= ResourceUtils.dp(20f).toInt()
            }
            view.binding.mediaSeekBar.animate()
                .translationY(0f)
                .start()
            @Suppress("DEPRECATION")
            view.binding.mediaSeekBar.thumb = ResourceUtils.getDrawable((R.drawable.find_seek_pressed_thumb))
        }

        /** 缓冲条动画：0.3s 横向拉满并淡出 */
        fun fadeOutBuffer(view: VideoFindView) {
            view.binding.rcBuffer.animate()
                .scaleX(1f).alpha(0.1f).setDuration(300)
                .withEndAction(VideoFindRunnable(view, 3))
                .start()
        }

        /** 累加播放时长并上报，然后清零 */
        fun reportPlayTime(view: VideoFindView) {
            // The recharge total grows only once the stored recharge count is at least 1. The
            // general total always grows, so a stored 120 plus a playTime of 30 becomes 150.
            if (mmkv.decodeInt("KEY_SCORE_RECHARGE_COUNT") >= 1)
                putInt(
                    mmkv.decodeInt("KEY_SCORE_RECHARGE_PLAY_TIME") + view.playTime.toInt(),
                    "KEY_SCORE_RECHARGE_PLAY_TIME"
                )
            putInt(
                mmkv.decodeInt("KEY_SCORE_PLAY_TIME") + view.playTime.toInt(),
                "KEY_SCORE_PLAY_TIME"
            )
            e_2.a("Task_Report", "reportTime ${view.playTime}")
            UserConfigs.loginServer.reportEPTime(view.playTime.toString())
            // Resetting the value keeps the next report from counting the same time again.
            view.playTime = 0L
        }
    }

    init {
        binding.surfaceView.surfaceTextureListener = SurfaceListener(this, 0)
        binding.mediaSeekBar.setOnSeekBarChangeListener(PlayerSeekListener(this, 1))
    }

    fun playVideo(player: TTVideoEngine, collectDetailBean: FindVideo) {
        // Any start command still pending is dropped before this new source is set up.
        mStartOnReadyCommand = null
        player.setDisplayMode(binding.surfaceView, 2)
        // A Surface is built only when none exists or when mSurface is no longer the same object
        // it was built from. Before that, the old Surface is released; otherwise the existing one
        // is reused.
        if (mPlayerSurface == null || mPlayerSurfaceTexture !== mSurface) {
            mPlayerSurface?.release()
            mPlayerSurface = Surface(mSurface)
            mPlayerSurfaceTexture = mSurface
        }
        player.setSurface(mPlayerSurface)
        // With an empty URL this returns after the surface is already attached, so the player gets
        // no source and play is never called.
        if (collectDetailBean?.videoUrl.isNullOrEmpty()) {
            Log.d("=============","播放地址为空!!!!!!!!!!!!!!!!!!!!!!!!!!!")
            return
        }
        // The vid comes from episodeId, and the FindVideo travels as the tag. Because the query is
        // stripped before hashing, two URLs that differ only after '?' share one cache key.
        val source = DirectUrlSource.Builder().setVid(collectDetailBean.episodeId.toString())
            .addItem(DirectUrlSource.UrlItem.Builder().setUrl(collectDetailBean?.videoUrl?:"")
                .setCacheKey(TTVideoEngine.computeMD5((collectDetailBean?.videoUrl ?: "").stripQuery())).build()).setTag(collectDetailBean)
            .build()
        player.setStrategySource(source)
        player.play()
    }

    fun releasePlayer() {
        // stop runs before the null check. The callback is then cleared, so the pooled engine no
        // longer reports to this view.
        player?.stop()
        if (player != null) {
            PlayerPool.release(player!!)
            player?.setVideoEngineCallback(null)
            videoEngineCallback = null
            player = null
        }
    }

    val dataSource: FindVideo?
        get() = findVideo

    fun setCallback(videoEngineCallback: EngineCallbackAdapter) {
        this.videoEngineCallback = videoEngineCallback
    }

    // Its own JVM name, apart from the playing property's setter.
    @JvmName("updatePlaying")
    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    fun togglePlayback(isPlaying: Boolean) {
        // The argument is taken as the current state, so true pauses and false resumes; the
        // playing field is not consulted.
        if (isPlaying) {
            player?.pause()
        } else {
            player?.play()
        }
    }


    fun setCovor(covor: String) {
        binding.coverImg.post(DispatchRunnable(binding.coverImg, covor, null, 0))
    }

    fun showBuffer() {
        // The buffer bar shrinks to 1% width at full opacity over 400 ms, then runs
        // VideoFindRunnable with 2. fadeOutBuffer is the reverse step: full width and 0.1 alpha
        // over 300 ms, then 3.
        binding.rcBuffer.animate()
            .scaleX(0.01f).alpha(1f).setDuration(400)
            .withEndAction(VideoFindRunnable(this, 2))
            .start()
    }
}
