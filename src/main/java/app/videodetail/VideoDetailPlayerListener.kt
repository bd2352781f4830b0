/*
 * Reacts to TTVideoEngine callbacks for the video detail screen: it moves progress into the page's
 * seek bar and labels, writes watch history, preloads the next episode and sends analytics through
 * ReportManager. It keeps no state of its own. Every handler reads and writes fields on the
 * VideoDetailActivity it was given, such as currentIndex, isPlaying, createdAtMillis,
 * progressCounter, seekCounter and resetPending. A state-1 (playing) callback stamps
 * createdAtMillis, and the pause, stop and completion handlers measure watched duration from that
 * stamp. When playback completes, the pager moves to the next episode, or a recommendation is
 * requested if none is left.
 */
package app.videodetail

import android.os.Build
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.databinding.ActivityVideoDetail3Binding
import com.lorvoza.lang.movie.player.VideoView
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error
import app.adapter.VideoItemViewHolder
import app.attribution.ReportManager
import app.download2.DownloadTaskManager2
import app.movie.listener.EngineCallbackAdapter
import app.ui2.ResourceUtils
import app.context.AppUtils
import com.lorvoza.lang.movie.utils.VideoUtil
import storage.MmkvStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Progress updates go to the pageHolder fixed at construction. The other handlers look up the
 * holder through activity.getViewHolderAt(activity.currentIndex) each time they are called.
 */
class VideoDetailPlayerListener(
    val activity: VideoDetailActivity,
    private val pageHolder: VideoItemViewHolder,
    private val videoView: VideoView
) : EngineCallbackAdapter() {

    /**
     * currentPos is in milliseconds. All view work is posted through runOnUiThread so it runs on
     * the main thread.
     */
    override fun onCurrentPlaybackTimeUpdate(engine: TTVideoEngine?, currentPos: Int) {
        activity.runOnUiThread {
            pageHolder.tvCountdown?.visibility = View.GONE
            // Integer division gives whole seconds, so 7999 ms gives 7.
            val pos = currentPos / 1000
            // The raw millisecond position is saved only during seconds divisible by 3, for
            // example 6000 to 6999 ms. The state-1 branch seeks back to this progressCounter when
            // play resumes on lastPageIndex.
            if (pos % 3 == 0) {
                activity.progressCounter = currentPos
            }
            // Throughout the first second (0 to 999 ms), the page's item view is forced visible.
            if (pos == 0) {
                pageHolder.itemView.visibility = View.VISIBLE
            }
            (pageHolder.videoView as VideoView).currentPlayTime = currentPos.toLong()
            // The seek bar counts milliseconds of the engine's duration. The time label rounds to
            // seconds, so 1500 ms shows as 2.
            pageHolder.seekBar.setDuration((engine?.duration ?: 0).toLong())
            pageHolder.seekBar.setCurrentPosition(currentPos.toLong())
            pageHolder.mediaProgress.text = activity.formatDuration(((currentPos / 1000f).roundToInt()).toLong())
        }
    }

    override fun onBufferingUpdate(engine: TTVideoEngine?, percent: Int) {

    }

    override fun onPrepared(engine: TTVideoEngine?) {
        MainScope().launch {
        }
        // The episode at currentIndex at prepare time is the one recorded in history and used to
        // pick the next episode to preload.
        val curEpisode = activity.adapter.getItem(activity.currentIndex)
        val presenter = activity.videoDetailPresent
        val historyData = UserConfigs.getHistoryData()
        val presenterModel = presenter.viewModel
        // Local history is written only when the title LiveData has a value and the presenter's
        // activity has a non-empty fakeId. currentTime is reset to 0, so the saved entry starts at
        // the beginning of this episode.
        if (presenterModel.videoTitleLiveData.value != null) {
            val presenterActivity = presenter.activity
            if (presenterActivity.fakeId.isNotEmpty()) {
                historyData.fakeId = presenterActivity.fakeId
                historyData.id = curEpisode.id
                historyData.currentPE = curEpisode.sequence
                historyData.currentTime = 0
                // If the title is not a loaded MoviesBean, the total falls back to 0 episodes.
                historyData.totalEP = (presenterModel.videoTitleLiveData.value as MoviesBean?)?.uploadOfEpisodes ?: 0
                historyData.compilationsId = (presenterModel.videoTitleLiveData.value as MoviesBean?)?.compilationsId
                historyData.title = (presenterModel.videoTitleLiveData.value as MoviesBean?)?.title
                historyData.coverImgUrl = (presenterModel.videoTitleLiveData.value as MoviesBean?)?.coverImgUrl
                UserConfigs.saveHistoryData(historyData)
            }
        }
        // The history request is sent whether or not local history was written. A null videoId is
        // sent as 0.
        presenterModel.reqAddHistory(curEpisode.videoId ?: 0, curEpisode.id)
        (activity.viewModel.videoTitleLiveData.value as MoviesBean?)?.alreadyWatchSequence = activity.currentIndex
        // Completed downloads for this compilation are matched by comparing each task's videoId
        // string with the episode id, so the offline notice appears only when this episode itself
        // was downloaded.
        if ((activity.viewModel.videoTitleLiveData.value as MoviesBean?)?.let { DownloadTaskManager2.getCompletedTasksByCompilation(it.compilationsId) }?.any { it.videoId == curEpisode.id.toString() } == true) {
            val msg = ResourceUtils.getString(R.string.playing_offline_video)
            val yOffset = ResourceUtils.dp2px(60)
            // Above API level 30, a styled toast is shown at the top, 60 dp down. Older levels get
            // the plain app toast.
            if (Build.VERSION.SDK_INT > 30) {
                ToastUtils.make()
                    .setGravity(Gravity.TOP, 0, yOffset)
                    .setBgColor(ResourceUtils.getColor(R.color.color_504F4D))
                    .setTextColor(ResourceUtils.getColor(R.color.white))
                    .show(msg)
            } else {
                AppUtils.showToast(msg)
            }
        }
        activity.getViewHolderAt(activity.currentIndex)?.bottomLayout?.isClickable = true
        activity.isInBackground = true
        // The next episode is preloaded only if it exists. With 5 items and currentIndex 4, the
        // test 5 < 5 fails and nothing is preloaded. A known URL is preloaded directly; otherwise
        // the view model is asked to preload by index.
        if (activity.currentIndex + 1 < activity.adapter.items.size) {
            val nextEpisode = activity.adapter.getItem(activity.currentIndex + 1)
            if (!nextEpisode.videoUrl.isNullOrEmpty()) {
                VideoUtil.preloadVideo(nextEpisode.videoUrl, nextEpisode.id.toLong())
            } else {
                activity.viewModel.preloadNext(activity.currentIndex)
            }
        }
    }

    override fun onCompletion(engine: TTVideoEngine?) {
        activity.isPlaying = false
        // The duration is reported only when the time since createdAtMillis is strictly between 1
        // second and 12 hours, which drops a stamp of 0 or one from long ago. For example, 90500
        // ms reports a duration of 90.
        if (System.currentTimeMillis() - activity.createdAtMillis < 12 * 3600000L && System.currentTimeMillis() - activity.createdAtMillis > 1000L) {
            ReportManager.uploadAnalytics(
                AnalyticsBean(
                    actionType = ActionType.VIDEO_PAUSE_DURATION_152.number,
                    compilationsId = (activity.viewModel.videoTitleLiveData.value as MoviesBean?)?.compilationsId.toString(),
                    currentPageName = PageName.VIDEO_PLAY.value,
                    interfacePath = activity.getCurrentCollect()?.id.toString(),
                    episodeSequence = activity.currentIndex + 1,
                    isPaying = activity.currentIndex == (activity.viewModel.videoTitleLiveData.value as MoviesBean?)?.stickingPointSequence,
                    duration = (System.currentTimeMillis() - activity.createdAtMillis) / 1000
                )
            )
        }
        // episodeSequence is one-based, so currentIndex 0 reports 1. isPaying is true when
        // currentIndex equals the title's stickingPointSequence.
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                actionType = ActionType.VIDEO_PLAY_FINISH_204.number,
                compilationsId = (activity.viewModel.videoTitleLiveData.value as MoviesBean?)?.compilationsId.toString(),
                currentPageName = PageName.VIDEO_PLAY.value,
                interfacePath = activity.getCurrentCollect()?.id.toString(),
                episodeSequence = activity.currentIndex + 1,
                isPaying = activity.currentIndex == (activity.viewModel.videoTitleLiveData.value as MoviesBean?)?.stickingPointSequence
            )
        )

        // Controls on the finished page are hidden before the page changes.
        val previousHolder = this.activity.getViewHolderAt(activity.currentIndex)
        previousHolder?.setControlsVisible(false)
        // While more collects remain, the pager moves one page forward. On the last one, playback
        // is toggled and a recommendation is requested with a callback built with 6.
        if (activity.currentIndex < activity.viewModel.videoCollects.size - 1) {
            (activity.viewBinding as ActivityVideoDetail3Binding).viewPager2.currentItem = activity.currentIndex + 1
        }else{
            //播放收藏推荐视频
            activity.videoView?.togglePlayback(true)
            activity.viewModel.getNextRecommend(
                (activity.viewModel.videoTitleLiveData.value as MoviesBean?)?.fakeId, VideoDetailResultCallback(activity, 6))
        }
    }

    override fun onPlaybackStateChanged(engine: TTVideoEngine?, state: Int) {
        when (state) {
            // playing
            1 -> {
                // This event always sends isAutoPlay as false.
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        actionType = ActionType.VIDEO_PLAY_203.number,
                        compilationsId = (activity.viewModel.videoTitleLiveData.value as MoviesBean?)?.compilationsId.toString(),
                        currentPageName = PageName.VIDEO_PLAY.value,
                        interfacePath = activity.getCurrentCollect()?.id.toString(),
                        episodeSequence = activity.currentIndex + 1,
                        isPaying = activity.currentIndex == (activity.viewModel.videoTitleLiveData.value as MoviesBean?)?.stickingPointSequence,
                        isAutoPlay = false
                    )
                )
                // The play icon switches to the pause drawable whenever the engine reports
                // playing.
                activity.getViewHolderAt(activity.currentIndex)?.playIcon?.setImageResource(R.drawable.video_click_pause_selector)
                activity.isPlaying = true
                (activity.viewBinding as ActivityVideoDetail3Binding).videoPipCover.visibility = View.GONE
                // Here picture-in-picture actions are refreshed on every play, while the pause
                // branch refreshes them only in PiP mode.
                activity.updatePipActions(activity.isPlaying)
                activity.startWatchTimer()
                // Each play callback resets the start stamp, so after a resume, the later duration
                // reports measure only the new interval.
                activity.createdAtMillis = System.currentTimeMillis()
                // When resetPending is false, the else branch sets it to true, so the
                // stored-history restore runs only once per false flag. Later plays use the
                // in-memory counters below.
                if (activity.resetPending) {
                    // progressCounter is applied only when returning to lastPageIndex, then
                    // zeroed, so each saved position is used once.
                    if(activity.currentIndex == activity.lastPageIndex && activity.progressCounter != 0){
                        videoView.seekTo(activity.progressCounter)
                        activity.progressCounter = 0
                    }
                    // seekCounter follows the same use-once rule, keyed on lastEpisodeIndex.
                    if (activity.currentIndex == activity.lastEpisodeIndex) {
                        if (activity.seekCounter != 0) {
                            videoView.seekTo(activity.seekCounter)
                            activity.seekCounter = 0
                        }
                    }
                }else{
                    activity.resetPending = true
                    // Saved value is "<save time>&<position>"; it is only used when saved within the last 15 days
                    val key = "VideoDetail_HistoryPlayTime_" + activity.adapter.getItem(activity.currentIndex).id
                    val play_time = MmkvStore.mmkv.decodeString(key, "")
                    var pos = 0L
                    // The save time must be within 15 days, which is 1296000000 ms. Only the first
                    // two "&" parts are read, and a non-numeric part makes toLong throw.
                    if (!play_time.isNullOrEmpty() && play_time.contains("&") && System.currentTimeMillis() - play_time.split("&")[0].toLong() < 15 * 24 * 3600 * 1000L) {
                        pos = play_time.split("&")[1].toLong()
                    }
                    // The seek runs 100 ms after the play state change. A position of 0 or no
                    // valid entry skips it.
                    videoView.postDelayed({
                        if (pos>0) {
                            videoView.seekTo(pos.toInt())
                        }
                    }, 100)
                }
            }
            // paused
            2 -> {
                // PiP actions are refreshed only while in picture-in-picture mode.
                activity.isPlaying = false
                if (activity.isInPipMode) {
                    activity.updatePipActions(activity.isPlaying)
                }
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        actionType = ActionType.VIDEO_PAUSE_208.number,
                        compilationsId = (activity.viewModel.videoTitleLiveData.value as MoviesBean?)?.compilationsId.toString(),
                        currentPageName = PageName.VIDEO_PLAY.value,
                        interfacePath = activity.getCurrentCollect()?.id.toString(),
                        episodeSequence = activity.currentIndex + 1,
                        isPaying = activity.currentIndex == (activity.viewModel.videoTitleLiveData.value as MoviesBean?)?.stickingPointSequence
                    )
                )
                // This uses the same 1 second to 12 hour window as onCompletion, measured from the
                // last play stamp.
                if (System.currentTimeMillis() - activity.createdAtMillis < 12 * 3600000L && System.currentTimeMillis() - activity.createdAtMillis > 1000L) {
                    ReportManager.uploadAnalytics(
                        AnalyticsBean(
                            actionType = ActionType.VIDEO_PAUSE_DURATION_152.number,
                            compilationsId = (activity.viewModel.videoTitleLiveData.value as MoviesBean?)?.compilationsId.toString(),
                            currentPageName = PageName.VIDEO_PLAY.value,
                            interfacePath = activity.getCurrentCollect()?.id.toString(),
                            episodeSequence = activity.currentIndex + 1,
                            isPaying = activity.currentIndex == (activity.viewModel.videoTitleLiveData.value as MoviesBean?)?.stickingPointSequence,
                            duration = (System.currentTimeMillis() - activity.createdAtMillis) / 1000
                        )
                    )
                }
            }
            // stopped
            0 -> {
                // A stop sends only the duration report, with no separate stop event.
                activity.isPlaying = false
                if(System.currentTimeMillis() - activity.createdAtMillis < 12 * 3600000L && System.currentTimeMillis() - activity.createdAtMillis > 1000L){
                    ReportManager.uploadAnalytics(
                        AnalyticsBean(
                            actionType = ActionType.VIDEO_PAUSE_DURATION_152.number,
                            compilationsId = (activity.viewModel.videoTitleLiveData.value as MoviesBean?)?.compilationsId.toString(),
                            currentPageName = PageName.VIDEO_PLAY.value,
                            interfacePath = activity.getCurrentCollect()?.id.toString(),
                            episodeSequence = activity.currentIndex + 1,
                            isPaying = activity.currentIndex == (activity.viewModel.videoTitleLiveData.value as MoviesBean?)?.stickingPointSequence,
                            duration = (System.currentTimeMillis() - activity.createdAtMillis) / 1000
                        )
                    )
                }
            }
        }
    }

    override fun onError(error: Error?) {
        super.onError(error)
        // After the base class handles the error, the activity reloads the video at its current
        // index.
        activity.loadCurrentVideo()
    }

}
