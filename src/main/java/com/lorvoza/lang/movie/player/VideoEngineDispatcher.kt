/*
 * Routes one video engine's callbacks to one of two consumers, chosen by kind. With kind 0 it
 * drives a VideoView: it counts play progress, reports watch time and EP, auto-collects the video,
 * and forwards events to the view's videoEngineCallback. With any other kind it runs the looping
 * preview with a countdown inside RecommendDialog. The counters written in
 * onCurrentPlaybackTimeUpdate are read and reset in onCompletion, so completion logic depends on
 * those updates arriving first. Callbacks with no kind-specific handling pass this dispatcher and
 * their arguments to l_2, whatever the kind.
 */
package com.lorvoza.lang.movie.player

import android.util.Log
import android.view.Surface
import android.view.View

import app.context.AppUtils
import app.ui2.ResourceUtils
import com.bumptech.glide.e_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.databinding.DialogVideoDetailRecommendBinding
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import app.bindemail.RecommendDialog
import app.videodetail.VideoDetailPlayerListener
import com.ss.texturerender.VideoSurface
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.l_2
import com.ss.ttvideoengine.utils.Error

// kind 为 0 时 target 是 VideoView，payload 是播放倍速；否则 target 是推荐弹窗的绑定，payload 是 RecommendDialog。
class VideoEngineDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : VideoEngineCallback {

    override fun getEncryptedLocalTime(): String {
        return when (kind) {
            0 -> l_2.a(this)
            else -> l_2.a(this)
        }
    }

    override fun onABRPredictBitrate(mediaType: Int, bitrate: Int) {
        val kind = kind
        l_2.b(this, mediaType, bitrate)
    }

    override fun onAVBadInterlaced(info: MutableMap<*, *>?) {
        val kind = kind
        l_2.c(this, info)
    }

    override fun onBufferEnd(code: Int) {
        val kind = kind
        l_2.d(this, code)
    }

    override fun onBufferStart(reason: Int, afterFirstFrame: Int, action: Int) {
        val kind = kind
        l_2.e(this, reason, afterFirstFrame, action)
    }

    /**
     * With kind 0, buffering progress goes only to the view's callback and never to l_2; other
     * kinds go only to l_2.
     */
    override fun onBufferingUpdate(engine: TTVideoEngine?, percent: Int) {
        when (kind) {
            0 -> {
                val view = target as VideoView
                view.videoEngineCallback?.onBufferingUpdate(engine, percent)
            }

            else -> l_2.f(this, engine, percent)
        }
    }

    override fun onCompletion(engine: TTVideoEngine?) {
        when (kind) {
            // [逻辑]: 播放完成时上报播放时长；进度达到 80% 时上报 EP，并处理自动收藏。
            0 -> {
                val view = target as VideoView
                view.reportPlayTime()
                // The duration is taken in ms and cut to whole seconds before it is compared with
                // the speed counter. For example, 120500 ms gives 120 s and a threshold of 96.0,
                // which a payload of 1.5 reaches after 64 time updates. A null engine gives a
                // duration of 0, so nothing is reported.
                val duration = if (engine != null) engine.getDuration() else 0
                if (duration > 0 && view.speed.toDouble() >= (duration / 1000) * 0.8) {
                    e_2.a("Task_Report", "reportEP " + view.speed + " ," + (duration / 1000).toString())
                    UserConfigs.loginServer.reportEP()

                    // [功能]: 自动收藏
                    // [逻辑]: 自动播放时第 3 次达到进度阈值后自动收藏当前视频。
                    val callback = view.videoEngineCallback
                    if (callback != null) {
                        // Auto-collect expects the view's callback to be a
                        // VideoDetailPlayerListener; any other type makes this cast throw.
                        val listener = callback as VideoDetailPlayerListener
                        val act = listener.activity
                        if (act.autoPlay) {
                            // pendingStep grows on each qualifying completion while autoPlay is
                            // on, so collecting fires on the third one only. The static hasCollect
                            // flag blocks it again for as long as the flag stays true.
                            act.pendingStep = act.pendingStep + 1
                            if (act.pendingStep == 3 && !VideoDetailActivity.hasCollect) {
                                VideoDetailActivity.hasCollect = true
                                // Only the holder at currentIndex gets a new icon. If none is
                                // bound, the collect request is still sent, with compilationsId 0
                                // when the title data is null.
                                val holder = act.getViewHolderAt(act.currentIndex)
                                if (holder != null) {
                                    // hasCollect was set to true just above, so this always picks
                                    // the on icon.
                                    val icon = if (VideoDetailActivity.hasCollect) R.drawable.ic_collect_on else R.drawable.ic_collection_off
                                    holder.collectIcon.setImageResource(icon)
                                }
                                (act.viewModel as VideoDetailModel).clickCollect(((act.viewModel as VideoDetailModel).videoTitleLiveData.value as MoviesBean?)?.compilationsId ?: 0)
                                AppUtils.showToast(ResourceUtils.getString(R.string.toast_auto_collect))
                            }
                        }
                    }

                    // This method resets the counter only after a report; below the threshold the
                    // count carries over to the next completion.
                    view.speed = 0f
                }
                // The completion is forwarded whether or not the threshold was met, after the
                // report and collect steps.
                val callback2 = view.videoEngineCallback
                if (callback2 != null) {
                    callback2.onCompletion(engine)
                }
            }

            else -> {
                l_2.g(this, engine)
                // [功能]: 推荐弹窗播放完成重放
                // [逻辑]: 播放完成后从头重播弹窗内的视频。
                val dialog = this.payload as RecommendDialog
                // After l_2 receives the completion, the dialog's player rewinds to 0 and plays
                // again, so the preview loops.
                dialog.player?.seekTo(0, null)
                dialog.player?.play()
            }
        }
    }

    override fun onCurrentPlaybackTimeUpdate(engine: TTVideoEngine?, timeMs: Int) {
        when (kind) {
            // [逻辑]: 累计播放时间与按倍速折算的播放进度，并更新 CollectDetailBean.startTime。
            0 -> {
                val view = target as VideoView
                // Each update adds one to playTime and adds the payload rate (1.0 when null) to
                // speed, so speed is a count of updates weighted by playback rate; for example,
                // three updates at 2.0 add 6.0.
                view.playTime = view.playTime + 1L
                val speedIncrement = this.payload as Float?
                view.speed = view.speed + 1 * (speedIncrement ?: 1.0f)
                // collectDetailBean must be set before playback, because a null value throws here.
                view.collectDetailBean!!.startTime = timeMs
                val callback = view.videoEngineCallback
                if (callback != null) {
                    callback.onCurrentPlaybackTimeUpdate(engine, timeMs)
                }
            }

            else -> {
                l_2.h(this, engine, timeMs)
                // [功能]: 推荐弹窗播放进度倒计时
                // [逻辑]: 更新按钮上的倒计时文字，播放超过 10 秒后自动触发推荐点击。
                val dialog = this.payload as RecommendDialog
                // The label shows 10 minus the whole elapsed seconds, so 3500 ms gives 7s. Past 10
                // s it shows 0 or a negative value.
                dialog.binding?.dRecommendBtn?.setText(ResourceUtils.getString(R.string.play_on) + "(" + (10 - timeMs / 1000) + "s)")
                // This check runs on every update, so once the time passes 10000 ms,
                // onRecommendClicked is called on each tick until hasBeenClosed turns true.
                if (timeMs > 10000 && !dialog.hasBeenClosed) {
                    dialog.onRecommendClicked(dialog.selectedIndex, true)
                }
            }
        }
    }

    override fun onError(error: Error?) {
        when (kind) {
            0 -> l_2.i(this, error)
            else -> l_2.i(this, error)
        }
    }

    override fun onFirstAVSyncFrame(engine: TTVideoEngine?) {
        val kind = kind
        l_2.j(this, engine)
    }

    override fun onFrameAboutToBeRendered(engine: TTVideoEngine?, type: Int, pts: Long, wallClockTime: Long, frameData: MutableMap<*, *>?) {
        val kind = kind
        l_2.k(this, engine, type, pts, wallClockTime, frameData)
    }

    override fun onFrameDraw(frameCount: Int, info: MutableMap<*, *>?) {
        val kind = kind
        l_2.l(this, frameCount, info)
    }

    override fun onInfoIdChanged(infoId: Int) {
        val kind = kind
        l_2.m(this, infoId)
    }

    override fun onLoadStateChanged(engine: TTVideoEngine?, state: Int) {
        val kind = kind
        l_2.n(this, engine, state)
    }

    override fun onPlayUrlChanged(type: Int, oldUrl: String?, newUrl: String?) {
        val kind = kind
        l_2.o(this, type, oldUrl, newUrl)
    }

    override fun onPlaybackStateChanged(engine: TTVideoEngine?, state: Int) {
        when (kind) {
            // [逻辑]: 同步 play/pause 状态、暂停时上报播放时长，并转发状态给外部 callback。
            0 -> {
                val view = target as VideoView
                // State 1 marks the view as playing and hides the cover, and state 2 marks it
                // paused and reports play time. Any other state is only logged and forwarded.
                if (state != 1) {
                    if (state == 2) {
                        view.setPlaying(false)
                        view.reportPlayTime()
                    }
                } else {
                    view.setPlaying(true)
                    view.setCovorImgVisible(false)
                }
                Log.d("====================", "onPlaybackStateChanged-----------:$state")
                val callback = view.videoEngineCallback
                if (callback != null) {
                    callback.onPlaybackStateChanged(engine, state)
                }
            }

            else -> {
                l_2.p(this, engine, state)
                // [功能]: 推荐弹窗开始播放时隐藏封面图
                // [逻辑]: 进入播放状态后隐藏推荐列表中当前项的封面图。
                if (state == 1) {
                    // The banner page is found by a tag equal to selectedIndex, and if no page or
                    // cover matches, nothing is hidden; 8 is View.GONE.
                    val cover = (this.target as DialogVideoDetailRecommendBinding).vBanner.findViewWithTag<View?>((this.payload as RecommendDialog).selectedIndex)?.findViewById<View>(R.id.ivCover)
                    cover?.visibility = 8
                }
            }
        }
    }

    override fun onPrepare(engine: TTVideoEngine?) {
        val kind = kind
        l_2.q(this, engine)
    }

    override fun onPrepared(engine: TTVideoEngine?) {
        when (kind) {
            // [逻辑]: 触发一次时间更新，并将 onPrepared 继续向外部 callback 散发。
            0 -> {
                val view = target as VideoView
                val callback = view.videoEngineCallback
                if (callback != null) {
                    // This call goes straight to the outer callback rather than through this
                    // dispatcher, so playTime and speed do not advance. The listener receives the
                    // start time (0 without an engine) before onPrepared.
                    callback.onCurrentPlaybackTimeUpdate(engine, if (engine != null) engine.getStartTime() else 0)
                }
                val listener = view.videoEngineCallback
                if (listener != null) {
                    listener.onPrepared(engine)
                }
            }

            else -> l_2.r(this, engine)
        }
    }

    override fun onReadyForDisplay(engine: TTVideoEngine?) {
        val kind = kind
        l_2.s(this, engine)
    }

    override fun onRefreshSurface(engine: TTVideoEngine?) {
        val kind = kind
        l_2.t(this, engine)
    }

    override fun onRenderStart(engine: TTVideoEngine?) {
        val kind = kind
        l_2.u(this, engine)
    }

    override fun onSARChanged(num: Int, den: Int) {
        val kind = kind
        l_2.v(this, num, den)
    }

    override fun onSetSurface(engine: TTVideoEngine?, videoSurface: VideoSurface?, surface: Surface?): Int {
        val kind = kind
        return l_2.w(this, engine, videoSurface, surface)
    }

    override fun onStreamChanged(engine: TTVideoEngine?, type: Int) {
        val kind = kind
        l_2.x(this, engine, type)
    }

    override fun onVideoSecondFrame(engine: TTVideoEngine?) {
        val kind = kind
        l_2.y(this, engine)
    }

    override fun onVideoSizeChanged(engine: TTVideoEngine?, width: Int, height: Int) {
        val kind = kind
        l_2.z(this, engine, width, height)
    }

    override fun onVideoStatusException(status: Int) {
        val kind = kind
        l_2.A(this, status)
    }

    override fun onVideoStreamBitrateChanged(resolution: Resolution?, bitrate: Int) {
        val kind = kind
        l_2.B(this, resolution, bitrate)
    }

    override fun onVideoURLRouteFailed(error: Error?, url: String?) {
        val kind = kind
        l_2.C(this, error, url)
    }

}
