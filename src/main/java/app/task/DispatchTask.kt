/*
 * Runs one of three UI actions chosen by taskType, and argument means something different in each.
 * For 1 it is the resource that Glide loads into an ImageView. For 11 it goes to
 * MainActivity.getFloatBounds before a RetainBanner is shown for the current tab. For any other
 * value it is the position of the VideoDetailActivity holder whose VideoView becomes the active
 * player. target is cast to the matching type, so a mismatch throws ClassCastException.
 */
package app.task

import android.app.Activity
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import app.adapter.ActionClickListener3
import app.adapter.EventDispatcher
import app.attribution.RetainBanner
import app.videodetail.VideoDetailClickListener
import app.videodetail.VideoDetailPlayerListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.databinding.ActivityMainBinding
import com.lorvoza.lang.movie.player.VideoEngineDispatcher
import com.lorvoza.lang.movie.player.VideoView
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.VideoDetailActivity

class DispatchTask( val target: Any,  val argument: Int,  val taskType: Int) : Runnable {

    override fun run() {

        when (taskType) {
            1 -> {
                val imageView = (target as ImageView)
                // Size is read before the attach check and later passed to override(width,
                // height). A view that has not been laid out yet gives 0 here.
                val width = imageView.width
                val height = imageView.height
                // The load is skipped when the view is detached from its window.
                if (!imageView.isAttachedToWindow) {
                }else {
                    val context1 = imageView.context
                    // Only a live Activity gets the load, decoded as RGB_565, which uses two bytes
                    // per pixel and has no alpha.
                    if (context1 is Activity && (context1.isFinishing || context1.isDestroyed)) {
                    }else {
                        // Glide keys a resource load by the night-mode bits and the app version.
                        Glide.with(imageView).load(argument).override(width, height)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .into(imageView)
                    }
                }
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
                    1
                }

                RetainBanner.show(tabType, target.getFloatBounds(argument))
            }
            else  -> {

                val target1 = target as VideoDetailActivity
                // Returns with no change when there is no holder at argument or it has no
                // VideoView.
                val videoView: VideoView = target1.getViewHolderAt(argument)?.videoView ?: return
                // The play icon and click listeners go on the holder at currentIndex, which may
                // differ from the holder at argument that supplied videoView.
                val vh = target1.getViewHolderAt(target1.currentIndex)
                vh?.playIcon?.setImageResource(R.drawable.video_click_pause_selector)

                vh?.llContainer?.setOnClickListener(VideoDetailClickListener(target1,5))
                vh?.playIcon?.setOnClickListener(ActionClickListener3(vh, target1, videoView, 5))

                vh?.let { videoView.setCallback(VideoDetailPlayerListener(target1, it, videoView)) }

                // The activity keeps this VideoView even when it is not yet started and playback
                // is not prepared below.
                target1.videoView = videoView

                if (target1.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    target1.updatePipSurface()
                    val f = target1.playbackSpeed;
                    // Without a bound detail bean it logs and stops. This happens after the PiP
                    // surface update but before any engine is created.
                    if (videoView.collectDetailBean == null) {
                        Log.d(videoView.logTag, "请先bindDataSource")
                        return
                    }
                    // An engine is created once per VideoView, from its context and the bean id as
                    // a string. Later runs reuse it.
                    if (videoView.ttVideoEngine === null)
                        videoView.ttVideoEngine =
                            com.bumptech.glide.d_2.k(videoView.context, videoView.collectDetailBean!!.id.toString())

                    videoView.setSpeed(f)


                    videoView.ttVideoEngine!!.setLooping(true) //设置循环
                    videoView.ttVideoEngine!!.setVideoEngineInfoListener(EventDispatcher(6))

                    // The extra options and the engine callback are applied only when the
                    // VideoView already has a videoEngineCallback.
                    if (videoView.videoEngineCallback !== null) {
                        videoView.ttVideoEngine?.setIntOption(602, 1000)
                        videoView.ttVideoEngine?.setIntOption(1405, 1)
                        if (videoView.videoEngineCallback !== null) {
                            videoView.ttVideoEngine?.setVideoEngineCallback(VideoEngineDispatcher(0, videoView, f))
                        }
                    }
                    // When the view is not ready, playback does not start now. A start command is
                    // stored in mStartOnReadyCommand instead.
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
