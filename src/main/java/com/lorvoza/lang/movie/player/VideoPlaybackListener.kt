/*
 * Routes TTVideoEngine callbacks to one of two hosts chosen by kind: 0 treats host as a
 * VideoFindView, and any other value treats it as a ForYouFragment. On the VideoFindView path it
 * drives the seek bar, cover, play icon and buffer overlay. It forwards the engine events to the
 * view's videoEngineCallback and counts time updates in playTime and bufferStartTime, which
 * onCompletion uses to decide whether to report the episode. On the ForYouFragment path it uploads
 * analytics and measures watch time from startTime. That value is set when playback starts and
 * read by reportPauseDuration. The path also preloads upcoming videos and schedules the watch
 * button task.
 */
package com.lorvoza.lang.movie.player

import app.attribution.ReportManager
import app.context.AppUtils
import app.foryou.WatchButtonTask
import app.foryou.ForYouFragment
import app.movie.listener.EngineCallbackAdapter
import android.util.Log
import android.view.View
import com.bumptech.glide.e_2
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.utils.VideoUtil
import com.ss.ttvideoengine.TTVideoEngine

/**
 * kind and host must agree, because each handler casts host unchecked. A VideoFindView passed with
 * a nonzero kind, for example, throws ClassCastException on the first event that casts.
 */
class VideoPlaybackListener(
    val host: Any,
    val kind: Int,
) : EngineCallbackAdapter() {

    override fun onCurrentPlaybackTimeUpdate(
        videoEngine: TTVideoEngine?,
        currentPlaybackTime: Int,
    ) {
        when (kind) {
            0 -> {
                val owner = host as VideoFindView
                owner.videoEngineCallback?.onCurrentPlaybackTimeUpdate(
                    videoEngine,
                    currentPlaybackTime,
                )
                if (videoEngine != null) {
                    // With 30,000 ms played of 120,000 ms and a seek bar max of 100, the fraction
                    // is 0.25 and the progress is 25. A zero duration yields NaN or Infinity,
                    // which toInt turns into 0 or Int.MAX_VALUE.
                    val fraction = currentPlaybackTime.toFloat() / videoEngine.duration.toFloat()
                    val target = (fraction * owner.binding.mediaSeekBar.max).toInt()
                    owner.binding.mediaSeekBar.progress = target
                }
                // Both counters grow by one per update callback, not by elapsed milliseconds, so
                // they count ticks. onCompletion compares bufferStartTime against seconds of
                // duration.
                owner.playTime = owner.playTime + 1L
                owner.bufferStartTime = owner.bufferStartTime + 1L
            }
            else -> {
                super.onCurrentPlaybackTimeUpdate(videoEngine, currentPlaybackTime)
            }
        }
    }

    override fun onCompletion(videoEngine: TTVideoEngine?) {
        when (kind) {
            0 -> {
                val owner = host as VideoFindView
                VideoFindView.reportPlayTime(owner)
                // Integer division comes first, then the 80% factor: a 95,500 ms video gives 95,
                // then 76.0. A null engine gives 0, so any count passes the check.
                val target = (videoEngine?.duration ?: 0).div(1000) * 0.8
                if (owner.bufferStartTime >= target) {
                    e_2.a(
                        "Task_Report",
                        "reportEP ${owner.bufferStartTime} ,${(videoEngine?.duration ?: 0).div(1000)}",
                    )
                    UserConfigs.loginServer.reportEP()
                    // Reset only after a report, so the next report needs a fresh run of ticks.
                    // playTime is not reset here.
                    owner.bufferStartTime = 0L
                }
                owner.videoEngineCallback?.onCompletion(videoEngine)
            }
            else -> {
                val owner = host as ForYouFragment
                // The fragment reports only while resumed. The duration event is sent before the
                // finish event, and both use the item at currentPosition.
                if (owner.isResumed) {
                    reportPauseDuration(owner)
                    // page_episode_num is sequence plus one, so sequence 0 reports episode 1, and
                    // a missing findVideo also gives 1. drama_hook_flag is true when that sequence
                    // equals the list's stickingPointSequence. viewModel!! throws if the view
                    // model is null.
                    ReportManager.uploadAnalytics(
                        AnalyticsBean(
                            action_code = ActionType.VIDEO_PLAY_FINISH_204.number,
                            content_id = "${owner.adapter.getItem(owner.currentPosition).compilationsId}",
                            page_name = PageName.TAB_FOR_YOU.value,
                            page_episode_id = "${owner.adapter.getItem(owner.currentPosition).episodeId}",
                            page_episode_num = (owner.adapter.getItem(owner.currentPosition).findVideo?.sequence ?: 0) + 1,
                            drama_hook_flag = owner.adapter.getItem(owner.currentPosition).findVideo?.sequence == owner.viewModel!!.videoLists.get(owner.adapter.getItem(owner.currentPosition).compilationsId)?.stickingPointSequence,
                        ),
                    )
                    // currentPlayNumber advances on each completed play. onBufferingUpdate reads
                    // it to pick which free episode to preload.
                    owner.adapter.getItem(owner.currentPosition).currentPlayNumber = owner.adapter.getItem(owner.currentPosition).currentPlayNumber + 1
                    owner.reportContentClick(
                        owner.adapter.getItem(owner.currentPosition),
                        false,
                        skipped = true,
                    )
                }
            }
        }
    }

    override fun onPlaybackStateChanged(videoEngine: TTVideoEngine, playbackState: Int) {
        when (kind) {
            0 -> {
                val owner = host as VideoFindView
                // State 1 hides the cover and play icon, and state 2 shows the play icon and
                // reports play time as completion does. State 0 shows the cover again. Any other
                // state changes no UI but is still logged and forwarded.
                when (playbackState) {
                    // playing
                    1 -> {
                        val context = AppUtils.application
                        owner.setPlaying(true)
                        owner.binding.coverImg.visibility = View.GONE
                        owner.binding.icPlay.visibility = View.GONE
                    }
                    // paused
                    2 -> {
                        owner.setPlaying(false)
                        owner.binding.icPlay.visibility = View.VISIBLE
                        VideoFindView.reportPlayTime(owner)
                    }
                    0 -> {
                        owner.setPlaying(false)
                        owner.binding.coverImg.visibility = View.VISIBLE
                    }
                }
                Log.d("====================", "onPlaybackStateChanged-----------:$playbackState")
                owner.videoEngineCallback?.onPlaybackStateChanged(videoEngine, playbackState)
            }
            else -> {
                val owner = host as ForYouFragment
                when (playbackState) {
                    // playing
                    1 -> {
                        ReportManager.uploadAnalytics(
                            AnalyticsBean(
                                content_id = "${owner.adapter.getItem(owner.currentPosition).compilationsId}",
                                event_name = "discovery_content_show",
                                content_name = owner.adapter.getItem(owner.currentPosition).title,
                            ),
                        )
                        // startTime marks the start of the watch span that reportPauseDuration
                        // measures on the later state 2 or 0, or on completion.
                        owner.startTime = System.currentTimeMillis()
                        // If the fragment is flagged paused, togglePlayback(true) is called on the
                        // current view as soon as the engine reports playing.
                        if (owner.isPaused) owner.currentVideoView?.togglePlayback(true)
                        // A new WatchButtonTask runs after 5 seconds on watchButtonAnim. Each
                        // playing event stores the newest task in autoPlayRunnable, replacing the
                        // reference to any earlier one. Nothing is scheduled if no view holder
                        // exists for currentPosition.
                        owner.findViewHolder(owner.currentPosition)?.let { viewHolder ->
                            val runnable = WatchButtonTask(viewHolder)
                            owner.autoPlayRunnable = runnable
                            viewHolder.watchButtonAnim.postDelayed(runnable, 5_000L)
                        }
                    }
                    // paused
                    2 -> {
                        ReportManager.uploadAnalytics(
                            AnalyticsBean(
                                action_code = ActionType.VIDEO_PAUSE_208.number,
                                content_id = "${owner.adapter.getItem(owner.currentPosition).compilationsId}",
                                page_name = PageName.TAB_FOR_YOU.value,
                                page_episode_id = "${owner.adapter.getItem(owner.currentPosition).episodeId}",
                                page_episode_num = (owner.adapter.getItem(owner.currentPosition).findVideo?.sequence ?: 0) + 1,
                                drama_hook_flag = owner.adapter.getItem(owner.currentPosition).findVideo?.sequence == owner.viewModel!!.videoLists.get(owner.adapter.getItem(owner.currentPosition).compilationsId)?.stickingPointSequence,
                            ),
                        )
                        reportPauseDuration(owner)
                    }
                    // State 0 only sends the duration event, with no pause event.
                    0 -> {
                        reportPauseDuration(owner)
                    }
                }
            }
        }
    }

    /**
     * The seek bar is hidden while the buffer overlay is shown. onBufferEnd reverses both and
     * cancels any running animation on rcBuffer.
     */
    override fun onBufferStart(videoId: Int, currentLoopCount: Int, error: Int) {
        when (kind) {
            0 -> {
                val owner = host as VideoFindView
                owner.binding.mediaSeekBar.visibility = View.GONE
                owner.binding.flBuffer.visibility = View.VISIBLE
                owner.showBuffer()
            }
            else -> {
                super.onBufferStart(videoId, currentLoopCount, error)
            }
        }
    }

    override fun onBufferingUpdate(videoEngine: TTVideoEngine, percent: Int) {
        when (kind) {
            0 -> {
                val owner = host as VideoFindView
                // The percentage is only forwarded on this path, with no UI change here.
                owner.videoEngineCallback?.onBufferingUpdate(videoEngine, percent)
            }
            else -> {
                // Preloading waits for the current video to buffer fully, so the next download
                // does not compete with it.
                if (percent == 100) {
                    val owner = host as ForYouFragment
                    if (owner.viewModel!!.videoLists.contains(owner.adapter.getItem(owner.currentPosition).compilationsId)) {
                        val findListVideoBean = owner.viewModel!!.videoLists.get(owner.adapter.getItem(owner.currentPosition).compilationsId)
                        // The episode at index currentPlayNumber + 1 is preloaded, so
                        // currentPlayNumber 2 preloads index 3. elementAtOrNull returns null past
                        // the end of the list, and then nothing is preloaded.
                        val nextVideo = findListVideoBean?.freeEpisodeDramaInfoList?.elementAtOrNull(owner.adapter.getItem(owner.currentPosition).currentPlayNumber + 1)
                        nextVideo?.let { video -> VideoUtil.preloadVideo(video.videoUrl, video.episodeId.toLong()) }
                    }
                }
            }
        }
    }

    override fun onPrepared(videoEngine: TTVideoEngine?) {
        when (kind) {
            0 -> {
                val owner = host as VideoFindView
                // A time update carrying the engine's startTime, or 0 without an engine, is sent
                // before onPrepared, so the listener knows the starting position. It goes straight
                // to the callback, so the seek bar is not moved.
                owner.videoEngineCallback?.onCurrentPlaybackTimeUpdate(videoEngine, videoEngine?.startTime ?: 0)
                owner.videoEngineCallback?.onPrepared(videoEngine)
            }
            else -> {
                val owner = host as ForYouFragment
                // The next adapter item is preloaded only if one exists, so the last item triggers
                // nothing.
                if (owner.currentPosition + 1 < owner.adapter.items.size) {
                    VideoUtil.preloadVideo(
                        owner.adapter.getItem(owner.currentPosition + 1).videoUrl,
                        owner.adapter.getItem(owner.currentPosition + 1).episodeId.toLong(),
                    )
                }
            }
        }
    }

    override fun onBufferEnd(code: Int) {
        when (kind) {
            0 -> {
                val owner = host as VideoFindView
                owner.binding.mediaSeekBar.visibility = View.VISIBLE
                owner.binding.flBuffer.visibility = View.GONE
                owner.binding.rcBuffer.animate().cancel()
            }
            else -> {
                super.onBufferEnd(code)
            }
        }
    }

    /**
     * Sends the watch duration in whole seconds (4500 ms gives 4), only if more than 1 s and less
     * than 12 h (43,200,000 ms) have passed since startTime; a zero or stale startTime is skipped.
     */
    private fun reportPauseDuration(owner: ForYouFragment) {
        if (System.currentTimeMillis() - owner.startTime > 1000 && System.currentTimeMillis() - owner.startTime < 12 * 60 * 60 * 1000) {
            ReportManager.uploadAnalytics(
                AnalyticsBean(
                    action_code = ActionType.VIDEO_PAUSE_DURATION_152.number,
                    content_id = "${owner.adapter.getItem(owner.currentPosition).compilationsId}",
                    page_name = PageName.TAB_FOR_YOU.value,
                    page_episode_id = "${owner.adapter.getItem(owner.currentPosition).episodeId}",
                    page_episode_num = (owner.adapter.getItem(owner.currentPosition).findVideo?.sequence ?: 0) + 1,
                    drama_hook_flag = owner.adapter.getItem(owner.currentPosition).findVideo?.sequence == owner.viewModel!!.videoLists.get(owner.adapter.getItem(owner.currentPosition).compilationsId)?.stickingPointSequence,
                    watch_time_duration = (System.currentTimeMillis() - owner.startTime) / 1000,
                ),
            )
        }
    }
}
