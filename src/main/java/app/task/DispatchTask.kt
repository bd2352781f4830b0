package app.task

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import app.adapter.ActionClickListener3
import app.adapter.EventDispatcher
import app.attribution.RetainBanner
import app.videodetail.VideoDetailClickListener
import app.videodetail.VideoDetailPlayerListener
import com.google.android.material.sidesheet.SideSheetBehavior
import com.inmobi.media.B1_2
import com.inmobi.media.D5_2
import com.inmobi.media.q1_2
import com.inmobi.media.u_2
import com.inmobi.media.w5_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.databinding.ActivityMainBinding
import com.lorvoza.lang.movie.player.VideoEngineDispatcher
import com.lorvoza.lang.movie.player.VideoView
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.ss.ttvideoengine.TTVideoEngineImpl
import com.ss.ttvideoengine.strategy.StrategyManager1
import com.ss.ttvideoengine.strategy.StrategyManager2
import com.ss.ttvideoengine.strategy.utils.BufferCheckUtil2
import java.util.UUID

/**
 * Runs one action on target, chosen by taskType and given argument. Each branch casts target to
 * its own type, so a target that does not match taskType throws ClassCastException.
 */
class DispatchTask( val target: Any,  val argument: Int,  val taskType: Int) : Runnable {

    /**
     * Fixes taskType at 4 and stores source as target, so argument and source reach branch 4.
     */
    constructor(argument: Int, source: q1_2) : this(source, argument, 4)

    override fun run() {

        when (taskType) {
            0 -> {
                val target = target as DownloadClickListener
                target.onFontRetrievalFailed(argument)
            }
            1 -> {
                val imageView = (target as ImageView)
                // Size is read before the attach check and later passed to k(width, height). A
                // view that has not been laid out yet gives 0 here.
                val width = imageView.width
                val height = imageView.height
                if (!imageView.isAttachedToWindow) {
                }else {
                    val context1 = imageView.context
                    if (context1 is Activity && (context1.isFinishing || context1.isDestroyed)) {
                    }else {
                        val requestManager = com.bumptech.glide.b_2.f(imageView)
                        val resId = argument
                        val builder = com.bumptech.glide.l_2(requestManager.a, requestManager, Drawable::class.java, requestManager.b)
                        val loaded = builder.C(resId)
                        var versionKey: F2.f_2? = null
                        val context = builder.D
                        val packageName: String = context.packageName
                        // One version key is cached per package name, so package info is looked up
                        // only on the first miss.
                        val keysByPackage = a3.b_2.a
                        val value = keysByPackage[packageName]
                        versionKey = value as F2.f_2?
                        if (versionKey == null) {
                            var packageInfo: PackageInfo? = null
                            try {
                                packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                            } catch (e: PackageManager.NameNotFoundException) {
                                Log.e("AppVersionSignature", "Cannot resolve info for" + context.packageName, e)
                            }
                            // If the package cannot be resolved, a random UUID stands in for
                            // versionCode. That key then stays fixed only while this map holds it.
                            val string = if(packageInfo != null)
                                packageInfo.versionCode.toString()
                                else
                                 UUID.randomUUID().toString()
                            versionKey = a3.d_2(string)
                            // If another thread stored a key first, that key wins so every caller
                            // shares one entry.
                            val previous = keysByPackage.putIfAbsent(packageName, versionKey) as F2.f_2?
                            if (previous != null) {
                                versionKey = previous
                            }
                        }
                        val config = context.resources.configuration
                        // 48 is 0x30, Configuration.UI_MODE_NIGHT_MASK. For example,
                        // UI_MODE_NIGHT_YES gives 32 and UI_MODE_NIGHT_NO gives 16.
                        val nightMode = config.uiMode and 48
                        // The signature combines the night-mode bits with the version key.
                        val signature = a3.a_2(nightMode, versionKey)

                        loaded.a(X2.e_2().q(signature)).k(width, height)
                            .h(F2.a_2.PREFER_RGB_565)
                            .B(imageView)


                    }
                }
            }
            2 -> {
                val target = target as B1_2
                B1_2.y(target, argument)
            }
            3 -> {
                val target = target as D5_2
                D5_2.a(target, argument)
            }
            4 -> {
                val target = target as q1_2
                u_2.b(argument, target)
            }
            5 -> {
                val target = target as w5_2
                w5_2.a(target, argument)
            }
            6 -> {
                val target = target as SideSheetBehavior<View>
                // If get() returns null, nothing happens.
                val sheet = target.t_3.get() as View?
                if (sheet != null) {
                    target.c(sheet, argument, false)
                }
            }
            7 -> {
                val target = target as TTVideoEngineImpl
                TTVideoEngineImpl.e(target, argument)
            }
            8 -> {
                val target = target as StrategyManager1
                StrategyManager1.h(target, argument)
            }
            9 -> {
                val target = target as StrategyManager2
                StrategyManager2.s(target, argument)
            }
            10 -> {
                val target = target as BufferCheckUtil2
                BufferCheckUtil2.a(target, argument)
            }
            11 -> {
                val target = target as MainActivity
                val index = (target.viewBinding as ActivityMainBinding).flContainer.currentItem
                // tab position 0..3 maps to type 1..4
                val tabType = if (index == 0){
                    1
                } else if(index == 1) {
                    2
                } else if(index == 2) {
                    3
                } else if(index == 3) {
                    4
                } else {
                    // Any other position falls back to type 1, the same as position 0.
                    1
                }

                RetainBanner.show(tabType, target.getFloatBounds(argument))
            }
            else  -> {

                val target1 = target as VideoDetailActivity
                // Returns with no change when argument has no holder or that holder has no video
                // view.
                val videoView: VideoView = target1.getViewHolderAt(argument)?.videoView ?: return
                // This is the holder at currentIndex, which can differ from the one at argument.
                // If it is null, its icon and listeners are simply skipped.
                val vh = target1.getViewHolderAt(target1.currentIndex)
                vh?.playIcon?.setImageResource(R.drawable.video_click_pause_selector)

                vh?.llContainer?.setOnClickListener(VideoDetailClickListener(target1,5))
                vh?.playIcon?.setOnClickListener(ActionClickListener3(vh, target1, videoView, 5))

                videoView.setCallback(VideoDetailPlayerListener(target1,vh, videoView))

                // videoView is recorded even when the lifecycle check below fails and no playback
                // is set up.
                target1.videoView = videoView

                // Playback setup runs only if the lifecycle state passes the check against
                // STARTED.
                if (target1.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    target1.updatePipSurface()
                    val f = target1.playbackSpeed;
                    // Without a bound detail bean there is nothing to play, so the method logs and
                    // stops.
                    if (videoView.collectDetailBean == null) {
                        Log.d(videoView.logTag, "请先bindDataSource")
                        return
                    }
                    // A player is created once per VideoView, keyed by the bean's id as a string,
                    // and reused after that.
                    if (videoView.ttVideoEngine === null)
                        videoView.ttVideoEngine =
                            com.bumptech.glide.d_2.k(videoView.context, videoView.collectDetailBean!!.id.toString())

                    videoView.setSpeed(f)


                    videoView.ttVideoEngine!!.setLooping(true) //设置循环
                    videoView.ttVideoEngine!!.setVideoEngineInfoListener(EventDispatcher(6))

                    // The int options and the engine callback are installed only when the view
                    // already has a videoEngineCallback.
                    if (videoView.videoEngineCallback !== null) {
                        videoView.ttVideoEngine?.setIntOption(602, 1000)
                        videoView.ttVideoEngine?.setIntOption(1405, 1)
                        if (videoView.videoEngineCallback !== null) {
                            videoView.ttVideoEngine?.setVideoEngineCallback(VideoEngineDispatcher(0, videoView, f))
                        }
                    }
                    // When the view is not ready, start is deferred by storing a command in
                    // startOnReadyCommand instead of playing now.
                    if (videoView.ready) {
                        videoView.playVideo(videoView.ttVideoEngine, videoView.collectDetailBean)
                    } else {
                        videoView.mStartOnReadyCommand = com.vungle.ads.internal.session.a_2(videoView, 6)
                    }
                }
            }
        }
    }
}
