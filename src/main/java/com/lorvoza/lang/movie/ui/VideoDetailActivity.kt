/*
 * Plays a drama's episodes one per page in a vertical ViewPager2, with unlock, purchase, download,
 * speed, feedback, episode-list and watch-time mission features around the player. Route extras
 * fill the @Autowired fields, initView wires the pager and buttons, and initData requests the
 * episodes and mission config. initObservable routes each LiveData and event to
 * VideoDetailCallback by a kind number. Public var fields hold playback and dialog state shared
 * with those callbacks and the app/videodetail helpers, and currentIndex picks the episode most
 * methods act on. onPause saves the play position, and onDestroy tears down dialogs, jobs, the
 * receiver and the player.
 */
package com.lorvoza.lang.movie.ui

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.VideoItemViewHolder
import app.adapter.VideoListAdapter
import app.bindemail.DownloadSelectDialog
import app.bindemail.RechargeLockDialog
import app.bindemail.VideoListDialog
import storage.mmkv
import app.task.DispatchTask
import app.ui.presenter.VideoDetailPresenter
import app.ui.setting.FunctionObserver
import ad.manager.AdManager
import app.videodetail.VideoDetailCallback
import app.videodetail.VideoDetailClickListener
import app.videodetail.VideoDetailInitializer
import app.videodetail.VideoDetailResultCallback
import app.videodetail.VideoDetailRunnable
import app.videodetail.VideoPageChangeCallback
import app.videodetail.hideControlsAfterDelay
import app.videodetail.showRechargeDialogCoroutine
import app.videodetail.unlockCoroutine
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvoza.lang.movie.Dialog.DialogFeedBack
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.VideoListTab
import com.lorvoza.lang.movie.bean.WatchTimeTaskFloatBean
import com.lorvoza.lang.movie.common.RetainManager
import com.lorvoza.lang.movie.databinding.ActivityVideoDetail3Binding
import com.lorvoza.lang.movie.databinding.DialogSpeedBinding
import com.lorvoza.lang.movie.databinding.ViewVideoMorePopupBinding
import com.lorvoza.lang.movie.model.UserViewModel
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.player.VideoView
import event.EventBus
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * 剧集播放页：竖向 ViewPager2 每页一集。Its parts stand in app/videodetail (callbacks by kind),
 * [VideoDetailPresenter] (exit and exit ad), [VideoDetailModel] (detail, episodes, locks, buy,
 * like, collect, share, watch-time mission).
 */
@Route(path = "/app/VideoDetailActivity")
class VideoDetailActivity : BaseActivity<ActivityVideoDetail3Binding, VideoDetailModel>() {

    /**
     * Drama key, from route key "fakeId". It is passed to getVideoCollect on load and on every
     * refreshUnlockState, and to the download dialog.
     */
    @Autowired
    @JvmField
    var fakeId: String = ""

    /** Episode index to open; "current" in the route. */
    @Autowired(name = "current")
    @JvmField
    var currentIndex: Int = 0

    /** Target episode; -1 keeps the saved watch position. */
    @Autowired(name = "tarEP")
    @JvmField
    var initialIndex: Int = -1

    /** Position in seconds to start the opened episode at. */
    @Autowired
    @JvmField
    var startTime: Int = 0

    @Autowired
    @JvmField
    var showCollectDialog: Boolean = false

    @Autowired
    @JvmField
    var jumpSource: Int = 0

    /**
     * Built on first use by VideoDetailInitializer kind 1, whose result is cast to
     * VideoListAdapter. It feeds the pager, getCurrentCollect and the episode dialog.
     */
    val adapter by lazy { VideoDetailInitializer(this, 1).invoke() as VideoListAdapter }
    /**
     * A Lazy object rather than a delegate, so callers reach the model through
     * userViewModel.value, as refreshUnlockState does.
     */
    val userViewModel = lazy { VideoDetailInitializer(this, 0).invoke() as UserViewModel }
    /**
     * Created on first access with the binding and model; initView touches it once so it exists
     * before the first back press.
     */
    val videoDetailPresent by lazy { VideoDetailPresenter(this, viewBinding, viewModel) }
    /**
     * One shared holder for the unlock panel of whichever page last showed it; onDestroy resets it
     * to stop its countdown.
     */
    val waForceHolder = WaForceHolder()
    val hideMissionRunnable = VideoDetailRunnable(this, 0)

    /**
     * Null until a page attaches a player; onPause, onDestroy and the speed and PiP methods all
     * use safe calls on it.
     */
    var videoView: VideoView? = null
    var auxDialog: android.app.Dialog? = null
    var autoPlay = true
    var isLoading = false
    var isPlaying = false
    var isInBackground = false
    var listSelectedIndex = 0
    /**
     * Set to the wall-clock time in initData, before any data arrives.
     */
    var createdAtMillis = 0L
    var lastPageIndex = -1
    /**
     * With seekCounter and resetPending, set only in initView when the route asked for a start
     * time; these mark the episode and offset still to seek to.
     */
    var lastEpisodeIndex = -1
    var progressCounter = 0
    /**
     * Milliseconds, derived from startTime in seconds.
     */
    var seekCounter = 0
    var pendingCount = 0
    // Autoplay completions counted towards the automatic collect.
    var pendingStep = 0
    var resetPending = false
    var needsVipRefresh = false
    var downloadDialogShown = false
    var pendingSocialReward = false
    var socialRewardShown = false
    /**
     * Last status from getMissionStatus; negative values mean the mission float is hidden.
     */
    var missionState: Int? = null
    /**
     * Current rate, written by setPlaybackSpeed and used to pre-check the matching button in
     * showSpeedDialog.
     */
    var playbackSpeed = 1.0f

    /** The watch-time job: counts watched rounds for the mission while an episode plays. */
    private var handlerJob: Job? = null
    /**
     * Replaced on each updateIcons call that shows controls, so only one hide timer runs at a
     * time.
     */
    private var hideControlsJob: Job? = null
    private var morePopup: PopupWindow? = null
    /**
     * Registered once on the first updatePipActions call on API 26+ and unregistered in onDestroy;
     * stays null below API 26.
     */
    private var pipReceiver: BroadcastReceiver? = null

    /**
     * Zero until the drama detail has loaded into videoTitleLiveData.
     */
    val videoId: Int
        get() = viewModel.videoTitleLiveData.value?.compilationsId ?: 0

    override fun getViewModelClass() = VideoDetailModel::class.java

    override fun initViewBinding(): ActivityVideoDetail3Binding = ActivityVideoDetail3Binding.inflate(layoutInflater)

    /**
     * Sets the pager's orientation and adapter before registering the page callback. Click kinds 0
     * to 4 map to back, more, speed, mission and hide mission.
     */
    override fun initView() {
        viewBinding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewBinding.viewPager2.adapter = adapter
        viewBinding.viewPager2.registerOnPageChangeCallback(VideoPageChangeCallback(this))
        viewBinding.ivBackLeft.setOnClickListener(VideoDetailClickListener(this, 0))
        viewBinding.videoMoreBtn.setOnClickListener(VideoDetailClickListener(this, 1))
        viewBinding.videoSpeedBtn.setOnClickListener(VideoDetailClickListener(this, 2))
        viewBinding.videoMissionGroup.setOnClickListener(VideoDetailClickListener(this, 3))
        viewBinding.videoMissionHideImg.setOnClickListener(VideoDetailClickListener(this, 4))
        videoDetailPresent
        // After the first layout pass the banner area and the retain banner follow the pager.
        viewBinding.viewPager2.post(VideoDetailRunnable(this, 1))
        // Example: startTime 90 with currentIndex 3 records episode 3 and seekCounter 90000, for a
        // seek once that episode plays.
        if (startTime > 0) {
            lastEpisodeIndex = currentIndex
            seekCounter = startTime * 1000
            resetPending = true
        }
    }

    override fun initData() {
        // Taken before the two requests start.
        createdAtMillis = System.currentTimeMillis()
        viewModel.getVideoCollect(fakeId)
        viewModel.getWatchTimeFloat()
    }

    override fun initObservable() {
        super.initObservable()
        // Callback kinds 0 to 6 follow these LiveData in order: title, episodes, locks, URL,
        // single lock, watch-time config and share link.
        viewModel.videoTitleLiveData.observe(this, FunctionObserver(VideoDetailCallback(this, 0)))
        viewModel.videoCollectsLiveData.observe(this, FunctionObserver(VideoDetailCallback(this, 1)))
        viewModel.videoLocksLiveData.observe(this, FunctionObserver(VideoDetailCallback(this, 2)))
        viewModel.videoUrlLiveData.observe(this, FunctionObserver(VideoDetailCallback(this, 3)))
        viewModel.videoLockLiveData.observe(this, FunctionObserver(VideoDetailCallback(this, 4)))
        viewModel.watchTimeConfigLiveData.observe(this, FunctionObserver(VideoDetailCallback(this, 5)))
        viewModel.shareLinkLiveData.observe(this, FunctionObserver(VideoDetailCallback(this, 6)))
        // A received task reward ("watch_time") refreshes the watch-time float; a loaded banner takes the banner's place.
        EventBus.get("TASK_RECEIVED").observe(this, VideoDetailCallback(this, 7))
        AdManager.bannerEvent.observe(this, FunctionObserver(VideoDetailCallback(this, 14)))
    }

    override fun onResume() {
        super.onResume()
        // Back from the VIP page or from WhatsApp: the unlock state may have changed.
        if (needsVipRefresh || pendingSocialReward) {
            needsVipRefresh = false
            pendingSocialReward = false
            refreshUnlockState()
        }
    }

    override fun onPause() {
        super.onPause()
        // The position is saved only when both a current episode and a player exist.
        val item = getCurrentCollect()
        val view = videoView
        if (item != null && view != null) {
            // Stored under the episode id as "<now in millis>&<currentPlayTime>", keeping one
            // entry per episode, with a later pause overwriting it.
            mmkv.encode(
                "VideoDetail_HistoryPlayTime_" + item.id,
                System.currentTimeMillis().toString() + "&" + view.currentPlayTime
            )
        }
        // Outside picture-in-picture, the player gets togglePlayback(true), the same call
        // showDownloadDialog makes on a playing episode; in PiP the player is left as it is.
        if (!isInPipMode) {
            view?.togglePlayback(true)
        }
    }

    override fun onDestroy() {
        // Dialogs, jobs, the countdown and the PiP receiver are released before the player. The
        // model caches its data before super.onDestroy runs.
        morePopup?.dismiss()
        auxDialog?.dismiss()
        cancelHandlerJob()
        hideControlsJob?.cancel()
        waForceHolder.reset()
        pipReceiver?.let { unregisterReceiver(it) }
        videoView?.releasePlayer()
        viewModel.cacheDataIfNeed()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so leaving the page depends entirely on the presenter's exit flow.
        videoDetailPresent.handleExit(false)
    }

    override fun togglePipMode() {
        // The PiP container shows only in PiP, the player's outside surface is switched to match,
        // and the PiP actions are rebuilt for the current play state.
        super.togglePipMode()
        viewBinding.videoPipContainer.visibility = if (isInPipMode) View.VISIBLE else View.GONE
        updatePipSurface()
        updatePipActions(isPlaying)
    }

    /**
     * Returns null when the list is empty or currentIndex is out of range.
     */
    fun getCurrentCollect(): CollectDetailBean? = adapter.items.getOrNull(currentIndex)

    fun getViewHolderAt(index: Int): VideoItemViewHolder? {
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0; null is returned when
        // that view or the holder for this position is not present, for example before layout.
        val recyclerView = viewBinding.viewPager2.getChildAt(0) as RecyclerView? ?: return null
        return recyclerView.findViewHolderForAdapterPosition(index) as VideoItemViewHolder?
    }

    /** Plays the episode at [currentIndex] once its page holder stands. */
    fun loadCurrentVideo() {
        // Posted so it runs after the pager's pending layout. The index is captured now, so a
        // later change of currentIndex does not affect this task.
        viewBinding.viewPager2.post(DispatchTask(this, currentIndex, 12))
    }

    fun updateTitleInfo() {
        // currentIndex is zero-based, so index 4 shows as episode 5 through R.string.gather.
        viewBinding.videoEpContent.text =
            collectTitle + " " + getString(R.string.gather, currentIndex + 1)
    }

    /**
     * Play icon and controls of the current page: [playing] null takes [isPlaying]. Shown controls
     * hide again after three seconds while the episode plays.
     */
    fun updateIcons(playing: Boolean? = null, visible: Boolean = true) {
        // Without a laid-out holder nothing changes, and any running hide timer is left alone.
        val holder = getViewHolderAt(currentIndex) ?: return
        holder.playIcon.setImageResource(
            if (playing ?: isPlaying) R.drawable.video_click_pause_selector else R.drawable.video_click_play_selector
        )
        holder.setControlsVisible(visible)
        hideControlsJob?.cancel()
        if (visible) {
            hideControlsJob = lifecycleScope.launch { hideControlsAfterDelay(this@VideoDetailActivity) }
        }
    }

    fun startWatchTimer() {
        // Cancels the previous job first, so at most one timer runs. With no config or a disabled
        // one, no new job starts.
        cancelHandlerJob()
        val config = viewModel.watchTimeConfigLiveData.value as WatchTimeTaskFloatBean? ?: return
        if (!config.enable) return
        handlerJob = lifecycleScope.launch {
            while (isActive) {
                // Each round waits secondsPerRevolution seconds, 30 when unset (30000 ms). The
                // loop stops when watchTimeRound reports completion or when the job is cancelled.
                delay((config.secondsPerRevolution ?: 30) * 1000L)
                val complete = viewModel.watchTimeRound()
                updateWatchTimeFloat()
                if (complete) break
            }
        }
    }

    fun cancelHandlerJob() {
        handlerJob?.cancel()
        handlerJob = null
    }

    /** The watch-time mission float: state, coins to claim and time left of the next node. */
    fun updateWatchTimeFloat() {
        // Status below 0 hides the float. Status 0 shows the time left as mm:ss. Any other status
        // shows the coin count truncated to an int.
        val status = viewModel.getMissionStatus()
        missionState = status
        if (status < 0) {
            viewBinding.videoMissionGroup.visibility = View.GONE
            return
        }
        viewBinding.videoMissionGroup.visibility = View.VISIBLE
        viewBinding.videoMissionCoinCount.text = viewModel.getClaimCoins().toString()
        viewBinding.videoMissionText.text = when (status) {
            0 -> formatDuration(viewModel.getLeftTime().toLong())
            else -> viewModel.getCoins().toInt().toString()
        }
        // The animation runs only while counting (status 0) and an episode plays; otherwise it
        // pauses.
        if (status == 0 && isPlaying) viewBinding.videoMissionAnim.playAnimation() else viewBinding.videoMissionAnim.pauseAnimation()
    }

    fun showMissionState(state: Int) {
        missionState = state
        updateWatchTimeFloat()
    }

    /**
     * Example: 125 gives "02:05". Minutes are not capped at 59, so 3700 gives "61:40".
     */
    fun formatDuration(seconds: Long): String =
        String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

    // Its own JVM name, apart from the playbackSpeed property's setter.
    @JvmName("applyPlaybackSpeed")
    fun setPlaybackSpeed(speed: Float) {
        playbackSpeed = speed
        videoView?.setSpeed(speed)
        // The label uses Float.toString, so 1.0 shows as "1.0x" and 1.25 as "1.25x".
        viewBinding.videoCurSpeedText.text = speed.toString() + "x"
    }

    fun showSpeedDialog() {
        val binding = DialogSpeedBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this)
        // One radio button per rate, added in this order. A click hands the rate to
        // VideoDetailResultCallback kind 0 and closes the sheet.
        val speeds = floatArrayOf(0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
        speeds.forEach { speed ->
            val button = RadioButton(this)
            button.text = speed.toString() + "x"
            // Exact float comparison, so a current rate outside these five values leaves no button
            // checked.
            button.isChecked = speed == playbackSpeed
            button.setOnClickListener {
                VideoDetailResultCallback(this, 0).onResult(speed)
                dialog.dismiss()
            }
            binding.dVideoMoreSpeedRadioGroup.addView(button)
        }
        dialog.setContentView(binding.root)
        binding.dVideoMoreClose.setOnClickListener { dialog.dismiss() }
        // Kept so onDestroy can dismiss it; a later dialog stored here replaces the reference.
        auxDialog = dialog
        dialog.show()
    }

    fun showMorePopup(anchor: View) {
        val binding = ViewVideoMorePopupBinding.inflate(LayoutInflater.from(this))
        // Created focusable; kept in morePopup so onDestroy can dismiss it.
        val popup = PopupWindow(binding.root, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        binding.videoMoreFeedbackBtn.setOnClickListener {
            popup.dismiss()
            showFeedbackDialog()
        }
        morePopup = popup
        popup.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    private fun showFeedbackDialog() {
        val dialog = DialogFeedBack(this)
        dialog.show(object : Callback<Boolean> {
            override fun onResult(result: Boolean) {
                // The visibility callback records whether the feedback dialog is showing and
                // forwards the result to VideoDetailResultCallback kind 2.
                isDialogShowing = result
                VideoDetailResultCallback(this@VideoDetailActivity, 2).onResult(result)
            }
        }, object : Callback<String> {
            override fun onResult(result: String) {
                // Submitted text goes out with type 1, the drama id and the current episode id
                // (either may be null), and then the dialog closes.
                viewModel.commitFeedBack(result, 1, viewModel.videoTitleLiveData.value?.compilationsId, getCurrentCollect()?.id, null)
                dialog.dismiss()
            }
        })
    }

    /**
     * The episode grid: one tab per [VideoListDialog.pageSize] episodes ("1-30", "31-60"...), the
     * tab of the current episode marked; a picked episode goes to VideoDetailCallback kind 15.
     */
    fun showEpisodeListDialog() {
        val movie = viewModel.videoTitleLiveData.value
        val dialog = VideoListDialog(
            movie?.title ?: collectTitle,
            videoId,
            movie?.introduce ?: "",
            movie?.coverImgUrl ?: "",
            VideoDetailCallback(this, 15),
            VideoDetailInitializer(this, 8),
            VideoDetailInitializer(this, 9)
        )
        // The dialog gets the same episode list twice, the count, and the current index to scroll
        // to.
        val episodes = adapter.items
        dialog.collectDetails.addAll(episodes)
        dialog.episodes.addAll(episodes)
        dialog.totalCount = episodes.size
        // Falls back to the loaded episode count when the detail has no uploaded-episode count.
        dialog.updateEpisode = movie?.uploadOfEpisodes ?: episodes.size
        dialog.scrollPosition = currentIndex
        // Example with 65 episodes and pageSize 30: tabs "1-30", "31-60" and "61-65". With
        // currentIndex 40, 40/30 = 1 marks "31-60". An empty list gives no tabs.
        for (start in 0 until episodes.size step dialog.pageSize) {
            val end = minOf(start + dialog.pageSize, episodes.size)
            dialog.tabs.add(VideoListTab("${start + 1}-$end", currentIndex / dialog.pageSize == start / dialog.pageSize))
        }
        isDialogShowing = true
        dialog.show(supportFragmentManager, "VideoListDialog")
    }

    fun showDownloadDialog() {
        isDialogShowing = true
        // Records that this dialog paused a playing episode; a paused episode is left as it is.
        if (isPlaying) {
            downloadDialogShown = true
            videoView?.togglePlayback(true)
        }
        DownloadSelectDialog(this, fakeId, videoId, true, VideoDetailInitializer(this, 10))
            .show(supportFragmentManager, "DownloadSelectDialog")
    }

    fun showRechargeDialog() {
        // Returns without a dialog when there is no current episode. The dialog flow runs in a
        // coroutine tied to this activity's lifecycle.
        val bean = getCurrentCollect() ?: return
        val title = viewModel.videoTitleLiveData.value
        val dialog = RechargeLockDialog(this)
        lifecycleScope.launch {
            showRechargeDialogCoroutine(dialog, bean, this@VideoDetailActivity, title?.chargeType, title?.isVipCompilation)
        }
    }

    /** The player's retain offer; true when it showed, so the caller leaves the item as it is. */
    fun showRetainDialog(bean: CollectDetailBean): Boolean =
        RetainManager.tryShowRetainDialog(2, false, this, object : Callback<String> {
            override fun onResult(result: String) {
                // Either payment result reloads episodes and wallet; any other result only rebinds
                // this episode's page.
                if (result == "payment_success" || result == "payment_vip_success") refreshUnlockState()
                else bindItemView(bean)
            }
        })

    /** Binds the episode's page: its lock panel, price and play state. */
    fun bindItemView(bean: CollectDetailBean) {
        // An id not in the list gives -1, so nothing is notified. Playback restarts only when the
        // bean is the current episode.
        val index = adapter.items.indexOfFirst { it.id == bean.id }
        if (index >= 0) adapter.notifyItemChanged(index)
        if (index == currentIndex) loadCurrentVideo()
    }

    /** Reloads the episodes and their locks after a purchase, an ad unlock or a VIP change. */
    fun refreshUnlockState() {
        // Refetches with the same drama key and reloads the wallet, creating userViewModel on
        // first use.
        viewModel.getVideoCollect(fakeId, true)
        userViewModel.value.getWallet()
    }

    /** The recharge dialog is gone: the banner area and the retain banner follow the pager again. */
    fun observeLayout() {
        // Clears the dialog flag now; the layout follow-up is posted to run after the pager's next
        // pass.
        isDialogShowing = false
        viewBinding.viewPager2.post(VideoDetailRunnable(this, 2))
    }

    fun onDialogResult() {
        isDialogShowing = false
        // Clears the dialog flag and calls togglePlayback(false) on the player.
        videoView?.togglePlayback(false)
    }

    fun updatePipSurface() {
        // In PiP the player draws to the PiP surface; outside PiP the outside surface is cleared.
        videoView?.outsideSurfaceView = if (isInPipMode) viewBinding.videoPipSurface else null
    }

    fun updatePipActions(playing: Boolean) {
        // PiP parameters and RemoteAction need API 26; on older versions nothing happens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        if (pipReceiver == null) {
            pipReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    VideoDetailCallback(this@VideoDetailActivity, 8).invoke(intent)
                }
            }
            // Not exported, and the broadcast below names this package, so only this app's own PiP
            // action reaches the receiver, which forwards it to VideoDetailCallback kind 8.
            ContextCompat.registerReceiver(this, pipReceiver, IntentFilter(PIP_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        // Request code 0 and an equal intent on each call yield the same PendingIntent.
        // FLAG_IMMUTABLE satisfies the mutability flag that API 31 requires.
        val intent = PendingIntent.getBroadcast(
            this, 0, Intent(PIP_ACTION).setPackage(packageName), PendingIntent.FLAG_IMMUTABLE
        )
        // The action shows pause while playing and play otherwise. The PiP window uses a portrait
        // 9:16 ratio.
        val icon = Icon.createWithResource(this, if (playing) R.drawable.video_click_pause_selector else R.drawable.video_click_play_selector)
        val label = if (playing) "pause" else "play"
        val params = PictureInPictureParams.Builder()
            .setAspectRatio(Rational(9, 16))
            .setActions(listOf(RemoteAction(icon, label, label, intent)))
            .build()
        setPictureInPictureParams(params)
    }

    /** The discount countdown and unlock panel of the page that [unlockCoroutine] filled. */
    class WaForceHolder {
        var viewHolder: VideoItemViewHolder? = null
        var timerDisposable: Disposable? = null
        // The countdown row has three digit slots (tvMinute, tvSeconds, tvMillSeconds in the
        // layout); the unlock panel fills them with hours, minutes and seconds.
        val tvHour: TextView?
            get() = viewHolder?.timeLeftView?.findViewById(R.id.tvMinute)
        val tvMinute: TextView?
            get() = viewHolder?.timeLeftView?.findViewById(R.id.tvSeconds)
        val tvSecond: TextView?
            get() = viewHolder?.timeLeftView?.findViewById(R.id.tvMillSeconds)
        val tvDiscount: TextView?
            get() = viewHolder?.discountText

        fun reset() {
            // Disposes the countdown, hides the holder's llCz view, then drops the holder, so the
            // getters return null until a new holder is set.
            timerDisposable?.dispose()
            timerDisposable = null
            viewHolder?.llCz?.visibility = View.GONE
            viewHolder = null
        }
    }

    /**
     * These values belong to the class rather than to an instance, so a second open detail page
     * shares and overwrites them.
     */
    companion object {
        /**
         * Action string matched by both the receiver's filter and the PendingIntent in
         * updatePipActions.
         */
        private const val PIP_ACTION = "com.lorvoza.lang.movie.VIDEO_PIP_TOGGLE"

        const val emptyText = ""

        /** Title of the open drama, shown before the episode number. */
        var collectTitle = ""
        var hasCollect = false
        var collectTimes = 0
        var shareTimes = 0

        /** Shows the unlock panel of [item] on its page (prices, discount countdown). */
        fun launchCollectTask(activity: VideoDetailActivity, item: Any?) {
            // A null item returns early; a non-null item of another type throws
            // ClassCastException. The unlock flow runs in the activity's lifecycle scope.
            val bean = item as CollectDetailBean? ?: return
            activity.lifecycleScope.launch { activity.unlockCoroutine(bean) }
        }
    }
}
