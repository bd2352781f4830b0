/*
 * Plays a CollectDetailBean's URL through a TTVideoEngine on a full-size TextureView, with a
 * center-cropped cover ImageView on top. playVideo picks where to render: the external
 * outsideSurfaceView when it is set, or else its own surfaceView with mSurface. swapSurface hands
 * the player a new Surface and releases the previous one. After that it sets a direct-URL source
 * keyed by an MD5 of the URL without its query, applies a non-zero start time and plays. Seeking,
 * speed, toggling and releasePlayer act on the ttVideoEngine field, not on the player passed to
 * playVideo.
 */
package com.lorvoza.lang.movie.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import ad.manager.IntCallback
import com.bumptech.glide.e_2
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.source.DirectUrlSource
import app.imageload.DispatchRunnable
import app.movie.listener.PlayerPool
import app.movie.listener.SurfaceListener2
import app.movie.listener.EngineCallbackAdapter
import storage.mmkv
import storage.putInt
import text.stripQuery

class VideoView constructor(context: Context,
                            attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    val logTag = "VideoView"
    // 外部 TextureView（PiP 模式）
    var outsideSurfaceView: TextureView? = null

    /**
     * Created lazily, but init touches it, so the image view exists once construction finishes.
     */
    val covorImg: ImageView by lazy {
        ImageView(context)
    }

    var surfaceView: TextureView? = null
    var mSurface: SurfaceTexture? = null
    /**
     * Holds the last Surface given to the player; swapSurface releases it when a new one replaces
     * it.
     */
    private var playerSurface: Surface? = null


    var ready = false
    var mStartOnReadyCommand: Runnable? = null
    var collectDetailBean: CollectDetailBean? = null
    var playTime = 0L

    // Position of the playing episode in ms, as the player callback last reported it.
    var currentPlayTime = 0L
    var ttVideoEngine: TTVideoEngine? = null
    var videoEngineCallback: EngineCallbackAdapter? = null
    var speed = 0f

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    init {
        surfaceView = TextureView(context).also {
            ready = false
            val layoutParams = LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
            covorImg.layoutParams = layoutParams
            covorImg.scaleType = ImageView.ScaleType.CENTER_CROP
            val layoutParams1 = LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )

            it.surfaceTextureListener = SurfaceListener2(this, 0)
        }
        // Adding the texture view at index 0 and the cover after it puts the cover image on top.
        addView(surfaceView, 0)
        addView(covorImg)
    }


    fun playVideo(player: TTVideoEngine?, collectDetailBean: CollectDetailBean?) {

        // If the player or bean is null, or the URL is empty, the method only logs and returns.
        // The pending start command and the surfaces stay untouched.
        if (player == null) {
            Log.e(logTag, "play() called but player is null")
            return
        }

        if (collectDetailBean == null) {
            Log.e(logTag, "play() called but collectDetailBean is null")
            return
        }

        // 校验播放 URL
        val rawVideoUrl = collectDetailBean.videoUrl
        if (rawVideoUrl.isNullOrEmpty()) {
            Log.e(logTag, "播放地址为空，跳过播放")
            return
        }

        // 清理待执行的启动命令
        mStartOnReadyCommand = null

        val finalUrl = rawVideoUrl ?: ""
        // The query is stripped before hashing, so two URLs that differ only after '?' map to the
        // same cache key.
        val cacheKey = TTVideoEngine.computeMD5(finalUrl.stripQuery())

        Log.d(logTag, "cacheKey=$cacheKey, vid=${collectDetailBean.id}, url=$finalUrl")

        try {
            // 判断是否使用外部 TextureView（PiP模式），否则使用自己的 surfaceView
            if (outsideSurfaceView != null) {
                val currentSurfaceView = outsideSurfaceView
                if (currentSurfaceView != null) {
                    player.setDisplayMode(currentSurfaceView, 2)
                    e_2.a(logTag, "切换到 PiP 渲染视图")

                    // 尝试拿当前可用的 SurfaceTexture 并创建新的 Surface
                    val newSurfaceTexture = currentSurfaceView.surfaceTexture
                    // A Surface is made only when the external view is available and has a
                    // texture. If not, the player keeps its earlier surface, but the source is
                    // still set and play is still called.
                    if (currentSurfaceView.isAvailable && newSurfaceTexture != null) {
                        try {
                            val newSurface = Surface(newSurfaceTexture)
                            swapSurface(player, newSurface)
                        } catch (e: Exception) {
                            Log.e(logTag, "创建 PiP Surface 出错: ${e.message}")
                        }
                    } else {
                        Log.w(logTag, "PiP TextureView 尚未可用，等待回调")
                    }
                }
            } else {
                // 普通模式下使用自己的 surfaceView + mSurface
                val localView = surfaceView
                val localSurface = mSurface
                // In normal mode, a missing view or texture ends the call before any source is
                // set.
                if (localView == null || localSurface == null) {
                    Log.e(logTag, "普通模式下 surfaceView 或 mSurface 为空")
                    return
                }

                player.setDisplayMode(localView, 2)
                try {
                    // Each call wraps mSurface in a fresh Surface, even when the texture has not
                    // changed; swapSurface releases the one it replaces.
                    swapSurface(player, Surface(localSurface))
                } catch (e: Exception) {
                    Log.e(logTag, "创建普通模式 Surface 出错: ${e.message}")
                }
            }

            player.setStrategySource(
                DirectUrlSource.Builder()
                    .setVid(collectDetailBean.id.toString())
                    .addItem(
                        DirectUrlSource.UrlItem.Builder()
                            .setUrl(finalUrl)
                            .setCacheKey(cacheKey)
                            .build()
                    )
                    .setTag(collectDetailBean)
                    .build()
            )

            // A startTime of 0 leaves the start position to the player's default.
            if (collectDetailBean.startTime != 0) {
                player.setStartTime(collectDetailBean.startTime)
            }

            player.play()

        } catch (e: Exception) {
            // Any failure during setup is logged here and not rethrown, so the caller gets no
            // signal.
            Log.e(logTag, "play() 执行出错: ${e.message}", e)
        }
    }


    val dataSource: CollectDetailBean?
        get() = collectDetailBean

    fun bindDataSource(bean: CollectDetailBean?) {
        collectDetailBean = bean
    }

    fun seekTo(progress: Int) {
        // The completion callback is empty, and nothing happens when no engine is held.
        ttVideoEngine?.seekTo(progress) {}
    }

    fun releasePlayer() {
        // stop runs first; the engine then goes back to PlayerPool with its callback cleared, and
        // both references are nulled.
        ttVideoEngine?.stop()
        if (ttVideoEngine != null) {
            PlayerPool.release(ttVideoEngine!!)
            ttVideoEngine?.setVideoEngineCallback(null)
            videoEngineCallback = null
            ttVideoEngine = null
        }
    }


    fun setCallback(videoEngineCallback: EngineCallbackAdapter) {
        this.videoEngineCallback = videoEngineCallback
    }

    fun setSpeed(speed: Float?) {
        // A null speed falls back to 1f.
        ttVideoEngine?.setPlaybackParams(PlaybackParams().setSpeed(speed ?: 1f))
    }

    fun togglePlayback(isPlaying: Boolean) {
        // True is read as currently playing, so it pauses; false resumes.
        if (isPlaying) {
            ttVideoEngine?.pause()
        } else {
            ttVideoEngine?.play()
        }
    }

    fun setCoverImg(str: String) {
        setCovor(str)
    }

    fun setCovorImgVisible(visible: Boolean) {
        covorImg.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setPlaying(playing: Boolean) {
    }

    private fun swapSurface(player: TTVideoEngine, surface: Surface) {
        // The new surface is set before the old one is released, so the player is never left on a
        // released surface.
        player.setSurface(surface)
        playerSurface?.release()
        playerSurface = surface
    }

    private fun setCovor(covor: String) {
        covorImg.post(DispatchRunnable(covorImg, covor, null, 0))
    }

    fun reportPlayTime() {
        // Same bookkeeping as VideoFindView's report: the recharge total grows only when the
        // stored count is at least 1, the general total always grows, and then playTime is reset
        // to 0.
        if (mmkv.decodeInt("KEY_SCORE_RECHARGE_COUNT") >= 1)
            putInt(
                mmkv.decodeInt("KEY_SCORE_RECHARGE_PLAY_TIME") + playTime.toInt(),
                "KEY_SCORE_RECHARGE_PLAY_TIME"
            )
        putInt(
            mmkv.decodeInt("KEY_SCORE_PLAY_TIME") + playTime.toInt(),
            "KEY_SCORE_PLAY_TIME"
        )
        e_2.a("Task_Report", "reportTime $playTime")
        UserConfigs.loginServer.reportEPTime(
            playTime.toString(), IntCallback(15)
        )
        playTime = 0L
    }
}
