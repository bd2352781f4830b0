/*
 * Shows a vertical, page-by-page feed of drama clips and plays the free episode of the selected
 * page in a video view. When a page is selected, startPlay finds its view holder, attaches engine
 * callbacks and fetches the series info through the view model. It then binds the episode along
 * with the like, collect, share and detail controls. The engine callbacks send analytics and open
 * the detail page when an episode ends. The page callback, the engine callback and the click
 * handlers all share current, currentVideoView and currentPlayTime, so startPlay must set them
 * before the others read them. Lifecycle methods pause or resume the video and re-sync like and
 * collect state from MovieManager, while a self-rescheduling 15-second runnable swaps the visible
 * logo.
 */
package com.lorvoza.lang.movie.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.adapter.FindVideoAdapter
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.FindListVideoBean
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.movie.bean.FindVideo
import com.lorvoza.lang.movie.bean.PageName
import app.attribution.ReportManager
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.common.MovieManager
import com.lorvoza.lang.movie.databinding.FragmentForYouBinding
import com.lorvoza.lang.movie.model.ForYouViewModel
import com.lorvoza.lang.movie.player.VideoEngineCallback
import com.lorvoza.lang.movie.player.VideoFindView
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.utils.VideoUtil
import com.lorvoza.lang.movie.utils.ViewPager2Helper
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.FormatUtils
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import com.ss.ttvideoengine.TTVideoEngine
import kotlin.math.abs

/**
 * 为您推荐
 *
 */
class ForYouFragment : BaseFragment<FragmentForYouBinding, ForYouViewModel>() {

    /**
     * Adapter position of the page now playing. It is set by startPlay and read by every callback
     * through shortVideoAdapter.getItem(current), so it must point at an existing item.
     */
    var current = 0

    /**
     * Index into views of the logo now shown. startViewSwitcher never picks the same index twice
     * in a row.
     */
    private var currentViewIndex = 0

    /**
     * Logo views rotated by startViewSwitcher. They are assigned in initView before the first
     * switch is scheduled.
     */
    private lateinit var views: List<View>

    /**
     * True after a page-0 or page-1 result replaced the list, false after a later page was
     * appended. It is set in startObserve.
     */
    var isRefresh = true
    /**
     * Video view of the playing page. startPlay replaces it, onPageSelected stops it, and onPause
     * and onResume pause or resume it.
     */
    private var currentVideoView: VideoFindView? = null
    /**
     * Time of the last playback start. The duration reports measure elapsed play from it.
     */
    private var currentPlayTime = System.currentTimeMillis()

    /**
     * Lets the first onResume load page 0, while later resumes only re-sync the current item.
     */
    private var isInit = false

    /**
     * True while the fragment is paused, so a playback that starts in that state is paused again
     * at once.
     */
    private var isPause = false

    /**
     * Last runnable scheduled by startViewSwitcher, kept so onDestroyView can remove it.
     */
    private var viewSwitcherRunnable: Runnable? = null

    private var currentCollectDetailBean: CollectDetailBean? = null

    companion object {
        fun newInstance(): ForYouFragment {
            return ForYouFragment()
        }
    }

    /**
     * Adapter behind the pager. It is created on first use and read by every getItem(current)
     * lookup.
     */
    val shortVideoAdapter by lazy {
        FindVideoAdapter()
    }

    /**
     * Pending delayed start of the watch-button animation, posted on a holder's llBottom.
     * startPlay removes it from neighbouring holders.
     */
    var animRunnable: Runnable? = null
    /**
     * Last watch-button animator, kept so startPlay can cancel it when the page changes.
     */
    var animAnimator: ValueAnimator? = null

    /**
     * While true, the scroll listener fades the current page's controls. Each page selection
     * clears it, and runnable sets it again 500 ms later.
     */
    private var isAlpha = true
    /**
     * Vertical distance scrolled since the last page selection, summed from dy in the scroll
     * listener.
     */
    private var scrollY = 0

    /**
     * Posted by onPageSelected to re-enable fading after the delay.
     */
    private var runnable = Runnable {
        isAlpha = true
    }

    /**
     * Reads the tag of the item view at position as its view holder. It returns null when
     * ViewPager2Helper finds no view for that position.
     */
    private fun findItemViewHolderByPosition(position: Int): FindVideoAdapter.ShortVideoViewHolder? {
        return ViewPager2Helper.findItemViewByPosition(viewBinding.viewPager2, position)?.let {
            it.tag as FindVideoAdapter.ShortVideoViewHolder
        }
    }

    /**
     * 初始化收藏剧集
     */
    private fun initCollect(holder: FindVideoAdapter.ShortVideoViewHolder, item: FindListVideoBean) {
        // Each call moves the collect count by one in the direction of the new hasCollected value,
        // so callers must call it once per change. The count lives on the adapter item at current,
        // not on item. Example: 10 becomes 11 when collected, then 10 again when uncollected.
        holder.icCollect.setImageResource(if (item.hasCollected) R.drawable.ic_collect_on else R.drawable.ic_collection_off)
        holder.collectCount.text = if (item.hasCollected) {
            ++shortVideoAdapter.getItem(current).collectionsTimes
            FormatUtils.formatPostNum(shortVideoAdapter.getItem(current).collectionsTimes)
        } else {
            --shortVideoAdapter.getItem(current).collectionsTimes
            FormatUtils.formatPostNum(shortVideoAdapter.getItem(current).collectionsTimes)
        }
    }

    /**
     * 初始化点赞视频
     */
    private fun initLike(holder: FindVideoAdapter.ShortVideoViewHolder, item: FindVideo) {
        // Moves episodicDramaLikeTimes of the given episode by one toward hasLiked and shows the
        // result. For example, 99 becomes 100 on like and 99 again on unlike, so a second call
        // without a change counts twice.
        holder.icLike?.setImageResource(if (item.hasLiked) R.drawable.ic_like_on else R.drawable.ic_like_off)
        holder.likeCount?.text = if (item.hasLiked) {
            FormatUtils.formatPostNum(++item.episodicDramaLikeTimes)
        } else {
            FormatUtils.formatPostNum(--item.episodicDramaLikeTimes)
        }
    }

    /**
     * Replaces the callback on currentVideoView, so it must run after startPlay sets that view.
     * Every handler reads the item at current at the moment it fires.
     */
    private fun setVideoViewListener() {
        currentVideoView?.setCallback(object : VideoEngineCallback {
            override fun onPrepared(vEngine: TTVideoEngine?) {
                // Once prepared, the next adapter item's clip is passed to VideoUtil.preloadVideo.
                // This is skipped on the last item.
                if ((current + 1) < shortVideoAdapter.itemCount) {
                    VideoUtil.preloadVideo(
                        shortVideoAdapter.getItem(current + 1).videoUrl,
                        shortVideoAdapter.getItem(current + 1).episodeId
                    )
                }
            }

            override fun onPlaybackStateChanged(vEngine: TTVideoEngine?, playbackState: Int) {
                when (playbackState) {
                    // playback started
                    1 -> {
                        // The duration clock restarts at each start, so each duration report
                        // covers one stretch of playback.
                        currentPlayTime = System.currentTimeMillis()
                        // A start that lands while the fragment is paused is paused again
                        // immediately.
                        if (isPause) {
                            currentVideoView?.pause(true)
                        }
                        // A null holder is ignored by startWatchBtnAnim.
                        startWatchBtnAnim(findItemViewHolderByPosition(current))
                    }

                    0 -> {
                        // Durations are reported only when longer than 1 second and shorter than
                        // 43,200,000 ms (twelve hours). The paused and completion handlers use the
                        // same bounds. page_duration is in whole seconds, so 65,400 ms reports 65.
                        if (System.currentTimeMillis() - currentPlayTime > 1000 && System.currentTimeMillis() - currentPlayTime < 43200000) {
                            // location is the bound episode's sequence plus one, or 1 when none is
                            // bound. is_stickpoint compares that sequence with the series'
                            // stickingPointSequence in viewModel.videoLists.
                            ReportManager.uploadAnalytics(
                                AnalyticsBean(
                                    action_id = ActionType.VIDEO_PAUSE_DURATION_152.number,
                                    location = (shortVideoAdapter.getItem(current).findVideo?.sequence ?: 0) + 1,
                                    compilations_id = shortVideoAdapter.getItem(current).compilationsId.toString(),
                                    episodic_drama_id = shortVideoAdapter.getItem(current).episodeId.toString(),
                                    from_page = PageName.TAB_FOR_YOU.value,
                                    is_stickpoint = shortVideoAdapter.getItem(current).findVideo?.sequence == viewModel.videoLists[shortVideoAdapter.getItem(
                                        current
                                    ).compilationsId]?.stickingPointSequence,
                                    page_duration = (System.currentTimeMillis() - currentPlayTime) / 1000
                                )
                            )
                        }
                    }

                    // paused
                    2 -> {
                        // A pause always sends its own event, followed by a duration event if the
                        // elapsed time is within the bounds.
                        ReportManager.uploadAnalytics(
                            AnalyticsBean(
                                action_id = ActionType.VIDEO_PAUSE_208.number,
                                location = (shortVideoAdapter.getItem(current).findVideo?.sequence ?: 0) + 1,
                                compilations_id = shortVideoAdapter.getItem(current).compilationsId.toString(),
                                episodic_drama_id = shortVideoAdapter.getItem(current).episodeId.toString(),
                                from_page = PageName.TAB_FOR_YOU.value,
                                is_stickpoint = shortVideoAdapter.getItem(current).findVideo?.sequence == viewModel.videoLists[shortVideoAdapter.getItem(
                                    current
                                ).compilationsId]?.stickingPointSequence
                            )
                        )
                        if (System.currentTimeMillis() - currentPlayTime > 1000 && System.currentTimeMillis() - currentPlayTime < 43200000) {
                            ReportManager.uploadAnalytics(
                                AnalyticsBean(
                                    action_id = ActionType.VIDEO_PAUSE_DURATION_152.number,
                                    location = (shortVideoAdapter.getItem(current).findVideo?.sequence ?: 0) + 1,
                                    compilations_id = shortVideoAdapter.getItem(current).compilationsId.toString(),
                                    episodic_drama_id = shortVideoAdapter.getItem(current).episodeId.toString(),
                                    from_page = PageName.TAB_FOR_YOU.value,
                                    is_stickpoint = shortVideoAdapter.getItem(current).findVideo?.sequence == viewModel.videoLists[shortVideoAdapter.getItem(
                                        current
                                    ).compilationsId]?.stickingPointSequence,
                                    page_duration = (System.currentTimeMillis() - currentPlayTime) / 1000
                                )
                            )
                        }
                    }
                }
            }

            override fun onBufferingUpdate(vEngine: TTVideoEngine?, percent: Int) {
                // At 100 percent buffered, the next free episode of the same series is preloaded.
                // This needs viewModel.videoLists to hold the series and that index to exist.
                if (percent == 100) {
                    // 查一下对象
                    if (viewModel.videoLists.contains(shortVideoAdapter.getItem(current).compilationsId)) {
                        val findMovieBean =
                            viewModel.videoLists[shortVideoAdapter.getItem(current).compilationsId]
                        // currentPlayNumber + 1 is the following episode. getOrNull yields null
                        // past the end, for example index 5 of a five-episode list, and then
                        // nothing is preloaded.
                        val findVideo: FindVideo? = findMovieBean?.freeEpisodeDramaInfoList?.getOrNull(
                            shortVideoAdapter.getItem(current).currentPlayNumber + 1
                        )
                        findVideo?.let { VideoUtil.preloadVideo(findVideo.videoUrl, findVideo.episodeId) }
                    }
                }
            }

            override fun onCompletion(vEngine: TTVideoEngine?) {
                // On completion, a bounded duration event and a finish event are sent before the
                // detail page opens.
                if (System.currentTimeMillis() - currentPlayTime > 1000 && System.currentTimeMillis() - currentPlayTime < 43200000) {
                    ReportManager.uploadAnalytics(
                        AnalyticsBean(
                            action_id = ActionType.VIDEO_PAUSE_DURATION_152.number,
                            location = (shortVideoAdapter.getItem(current).findVideo?.sequence ?: 0) + 1,
                            compilations_id = shortVideoAdapter.getItem(current).compilationsId.toString(),
                            episodic_drama_id = shortVideoAdapter.getItem(current).episodeId.toString(),
                            from_page = PageName.TAB_FOR_YOU.value,
                            is_stickpoint = shortVideoAdapter.getItem(current).findVideo?.sequence == viewModel.videoLists[shortVideoAdapter.getItem(
                                current
                            ).compilationsId]?.stickingPointSequence,
                            page_duration = (System.currentTimeMillis() - currentPlayTime) / 1000
                        )
                    )
                }
                // After this report, currentPlayNumber is advanced, so this page starts on the
                // following episode next time. toVideo with isAuto true then passes the bound
                // sequence plus one as the episode to open.
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        action_id = ActionType.VIDEO_PLAY_FINISH_204.number,
                        location = (shortVideoAdapter.getItem(current).findVideo?.sequence ?: 0) + 1,
                        compilations_id = shortVideoAdapter.getItem(current).compilationsId.toString(),
                        episodic_drama_id = shortVideoAdapter.getItem(current).episodeId.toString(),
                        from_page = PageName.TAB_FOR_YOU.value,
                        is_stickpoint = shortVideoAdapter.getItem(current).findVideo?.sequence == viewModel.videoLists[shortVideoAdapter.getItem(
                            current
                        ).compilationsId]?.stickingPointSequence
                    )
                )
                // 视频播放结束，跳转到详情页，并且传递自动续播标识
                shortVideoAdapter.getItem(current).currentPlayNumber++
                toVideo(shortVideoAdapter.getItem(current), false, 0, true)
            }
        })
    }

    /**
     * Makes index the playing page. It fills the introduction and tags at once, but binds the
     * episode and buttons only when the series info arrives. Nothing happens while isIpUnable() is
     * true.
     */
    internal fun startPlay(index: Int) {
        if (isIpUnable()) {
            return
        }
        // current is set before the callback is attached because every handler reads it.
        current = index
        currentVideoView = findItemViewHolderByPosition(index)?.videoView
        setVideoViewListener()
        // The callback is already attached to whatever view was found. Without a holder, the rest
        // is skipped.
        val holder = findItemViewHolderByPosition(index) ?: return
        val data = shortVideoAdapter.getItem(current)
        // Tapping the video passes isPlaying to pause, the same true or false that onPause and
        // onResume pass.
        holder.videoView?.setOnClickListener {
            holder.videoView.pause(holder.videoView.isPlaying)
        }
        holder.tvContent.text = data.introduce

        //tag标签数据
        val tagList: List<String>? = data.tagNameList
        // At most two tags are shown. An empty or null list hides the row, one tag hides the
        // second label, and extra tags are ignored.
        if (tagList.isNullOrEmpty()) {
            holder.llTag.visibility = View.GONE
        } else {
            holder.llTag.visibility = View.VISIBLE
            holder.tvTag1.text = tagList[0]
            holder.tvTag2.visibility = if (tagList.size > 1) View.VISIBLE else View.GONE
            if (tagList.size > 1) {
                holder.tvTag2.text = tagList[1]
            }
        }

        viewModel.getVideoInfo(data.compilationsId) { bean ->
            bean as FindListVideoBean
            // The info may arrive after the user has moved on, so results for a different series
            // are dropped.
            if (data.compilationsId != bean.compilationsId) {
                return@getVideoInfo
            }
            // A series without free episodes is skipped by jumping to the next page without
            // animation. That selects the page and runs startPlay for it.
            if (bean.freeEpisodeDramaInfoList.isEmpty()) {
                viewBinding.viewPager2.setCurrentItem(index + 1, false)
                return@getVideoInfo
            } else if (data.currentPlayNumber > bean.freeEpisodeDramaInfoList.size - 1) {
                // A currentPlayNumber past the last free episode wraps to 0 and the page is
                // started again. For example, number 3 on a three-episode list restarts at episode
                // 0.
                data.currentPlayNumber = 0
                startPlay(index)
                return@getVideoInfo
            }
            // The episode is stored on the item so analytics and toVideo can read its sequence.
            val findVideo = bean.freeEpisodeDramaInfoList.getOrNull(data.currentPlayNumber) ?: return@getVideoInfo
            data.findVideo = findVideo
            holder.videoView?.bindDataSource(findVideo)
            holder.videoView.play()

            // 处理点赞
            if (MovieManager.mapLike.containsKey(findVideo.episodeId) && MovieManager.mapLike[findVideo.episodeId] != findVideo.hasLiked) {
                // If MovieManager.mapLike holds a different value for this episode, that value
                // wins and initLike moves the count by one. Otherwise the stored count is shown
                // unchanged.
                findVideo.hasLiked = MovieManager.mapLike[findVideo.episodeId]!!
                initLike(holder, findVideo)
            } else {
                holder.icLike?.setImageResource(if (findVideo.hasLiked) R.drawable.ic_like_on else R.drawable.ic_like_off)
                holder.likeCount.text = FormatUtils.formatPostNum(findVideo.episodicDramaLikeTimes)
            }
            // hasLiked is flipped first, so initLike and the view model call both see the new
            // state. is_like sends the opposite of the new value.
            holder.icLike.setOnClickListener {
                findVideo.hasLiked = !findVideo.hasLiked
                initLike(holder, findVideo)
                if (findVideo.hasLiked) {
                    viewModel.clickLike(data.compilationsId, findVideo.episodeId)
                } else {
                    viewModel.cancelLike(data.compilationsId, findVideo.episodeId)
                }

                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        action_id = ActionType.VIDEO_ZAN_102.number,
                        location = (data.findVideo?.sequence ?: 0) + 1,
                        compilations_id = data.compilationsId.toString(),
                        episodic_drama_id = data.episodeId.toString(),
                        from_page = PageName.TAB_FOR_YOU.value,
                        is_stickpoint = data.findVideo?.sequence == viewModel.videoLists[data.compilationsId]?.stickingPointSequence,
                        is_like = !findVideo.hasLiked
                    )
                )
            }

            // 处理收藏
            if (MovieManager.mapCollect.containsKey(bean.compilationsId) && MovieManager.mapCollect[bean.compilationsId] != bean.hasCollected) {
                // Same reconciliation for the series collect state against
                // MovieManager.mapCollect.
                bean.hasCollected = MovieManager.mapCollect[bean.compilationsId]!!
                initCollect(holder, bean)
            } else {
                holder.icCollect.setImageResource(if (bean.hasCollected) R.drawable.ic_collect_on else R.drawable.ic_collection_off)
                // data.collectionsTimes is the same field that initCollect adjusts through
                // getItem(current).
                holder.collectCount.text = FormatUtils.formatPostNum(data.collectionsTimes)
            }
            holder.icCollect.setOnClickListener {
                // The state is flipped, the count is updated and the view model is called, in that
                // order. is_follow sends the opposite of the new value.
                bean.hasCollected = !bean.hasCollected
                initCollect(holder, bean)
                if (bean.hasCollected) {
                    viewModel.clickCollect(data.compilationsId)
                } else {
                    viewModel.cancelCollect(data.compilationsId)
                }

                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        action_id = ActionType.VIDEO_ZHUIJU_103.number,
                        location = (data.findVideo?.sequence ?: 0) + 1,
                        compilations_id = data.compilationsId.toString(),
                        episodic_drama_id = data.episodeId.toString(),
                        from_page = PageName.TAB_FOR_YOU.value,
                        is_stickpoint = data.findVideo?.sequence == viewModel.videoLists[data.compilationsId]?.stickingPointSequence,
                        is_follow = !bean.hasCollected
                    )
                )
            }

            //跳转详情,进入视频播放
            holder.llDetail.setOnClickListener {
                // Both buttons open the detail page at the current playback position, or 0 without
                // a view. Only the detail button asks for the collect dialog.
                toVideo(data, true, (holder.videoView?.currentPlaybackTime() ?: 0))
            }
            holder.llBottom.setOnClickListener {
                toVideo(data, false, (holder.videoView?.currentPlaybackTime() ?: 0))
            }

            holder.shareCount.text = FormatUtils.formatPostNum(data.shareTimes)
            holder.icShare.setOnSingleClickListener {
                // Copies the clip URL to the clipboard and increases the share count of the item
                // at current.
                CommUtils.saveClipboardData(data.videoUrl)
                shortVideoAdapter.getItem(current).shareTimes++
                toastOnCenter("复制链接成功，快去分享吧~")

                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        action_id = ActionType.VIDEO_SHARE_123.number,
                        location = (shortVideoAdapter.getItem(current).findVideo?.sequence ?: 0) + 1,
                        compilations_id = shortVideoAdapter.getItem(current).compilationsId.toString(),
                        episodic_drama_id = shortVideoAdapter.getItem(current).episodeId.toString(),
                        from_page = PageName.TAB_FOR_YOU.value,
                        is_stickpoint = shortVideoAdapter.getItem(current).findVideo?.sequence == viewModel.videoLists[shortVideoAdapter.getItem(
                            current
                        ).compilationsId]?.stickingPointSequence
                    )
                )
            }
        }

        // A show event is sent for every startPlay past the IP check, before the series info
        // arrives.
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                compilations_id = data.compilationsId.toString(),
                page_name = "discovery_content_show",
                title = data.title
            )
        )

        // The neighbours at index - 1 and index + 1 get their info height reset and their pending
        // animation start removed. The shared animator is cancelled, and its cancel listener
        // resets the holder it was built for.
        if (current > 0) {
            val preHolder = findItemViewHolderByPosition(current - 1)
            // mPosition must equal a neighbour of index, so a holder bound to some other position
            // is left alone.
            if (preHolder != null && (preHolder.mPosition == (index - 1) || preHolder.mPosition == (index + 1))) {
                preHolder.resetInfoHeight()
                animRunnable?.let {
                    preHolder.llBottom.removeCallbacks(it)
                }
                animAnimator?.apply {
                    if (isRunning) {
                        cancel()
                    }
                }
            }
        }
        // Same reset for the following page, skipped on the last item.
        if ((current + 1) < shortVideoAdapter.itemCount) {
            val nextHolder = findItemViewHolderByPosition(current + 1)
            if (nextHolder != null && (nextHolder.mPosition == (index - 1) || nextHolder.mPosition == (index + 1))) {
                nextHolder.resetInfoHeight()
                animRunnable?.let {
                    nextHolder.llBottom.removeCallbacks(it)
                }
                animAnimator?.apply {
                    if (isRunning) {
                        cancel()
                    }
                }
            }
        }
    }


    /**
     * Sends a click event with position 1 for automatic opens and 2 for taps. It stores startTime
     * as history for the bound episode, falling back to the item's episodicDramaId, then opens the
     * detail page with from 34.
     */
    private fun toVideo(findMovieBean: FindMovieBean, showCollectDialog: Boolean, startTime: Int? = 0, isAuto: Boolean? = false) {
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                compilations_id = findMovieBean.compilationsId.toString(),
                page_name = "discovery_content_click",
                position = if (isAuto == true) 1 else 2, title = findMovieBean.title
            )
        )
        // A null startTime is stored as 0.
        MovieManager.setHistoryPlayTime(findMovieBean.findVideo?.episodicDramaId ?: findMovieBean.episodicDramaId, startTime?.toLong() ?: 0)
        // With isAuto the episode number is the bound sequence plus one, so a finished sequence 2
        // opens 3. Otherwise it is the bound sequence, or 0 when none.
        JumpUtils.jumpVideoDetail(
            findMovieBean.compilationsFakeId,
            currentPlayTime = startTime ?: 0,
            from = 34,
            showCollectDialog = showCollectDialog,
            currentPlayNumber = if (isAuto == true) (findMovieBean.findVideo?.sequence ?: 0) + 1 else findMovieBean.findVideo?.sequence ?: 0
        )
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentForYouBinding {
        return FragmentForYouBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        ViewPager2Helper.setup(viewBinding.viewPager2)
        viewBinding.viewPager2.apply {
            // Six offscreen pages keep neighbour holders laid out, so lookups of current plus or
            // minus one can still find them.
            offscreenPageLimit = 6
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = shortVideoAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The controls of the old and new page return to full opacity, since the
                    // scroll listener may have faded them.
                    findItemViewHolderByPosition(current)?.contorlLayout?.alpha = 1f
                    findItemViewHolderByPosition(current)?.llBottom?.alpha = 1f

                    findItemViewHolderByPosition(position)?.contorlLayout?.alpha = 1f
                    findItemViewHolderByPosition(position)?.llBottom?.alpha = 1f

                    // Fading restarts from zero distance and stays off for 500 ms after the
                    // selection.
                    scrollY = 0
                    isAlpha = false
                    CommUtil.removeRunnable(runnable)
                    CommUtil.runOnUIThread(500, runnable)

                    // The old video is stopped before startPlay replaces currentVideoView.
                    currentVideoView?.stop()
                    startPlay(position)

                    // The next page is fetched once three or fewer items remain from this
                    // position, for example position 17 of 20, so jumping past that page still
                    // triggers it.
                    if (shortVideoAdapter.itemCount - position <= 3) {
                        // The next page is requested through getFindMovies.
                        viewModel.getFindMovies()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Every scroll state change cancels all preload tasks. onPrepared and
                    // onBufferingUpdate queue new ones for the new page.
                    TTVideoEngine.cancelAllPreloadTasks()
                }

            })

            (getChildAt(0) as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Alpha falls linearly over 170 px but is updated only while the distance is
                    // below 100, so it stays between 1 and about 0.42. For example, 85 px gives
                    // (170 - 85) / 170 = 0.5.
                    if (isAlpha) {
                        scrollY += dy
                        if (abs(scrollY) < 100) {
                            val findVideoAdapter = findItemViewHolderByPosition(current)
                            findVideoAdapter?.contorlLayout?.alpha = ((170 - abs(scrollY)) / 170.0).toFloat()
                            findVideoAdapter?.llBottom?.alpha = ((170 - abs(scrollY)) / 170.0).toFloat()
                        }
                    }
                }
            })
        }

        // Only these three logos rotate, matching the range 0 to 2 in startViewSwitcher.
        views = listOf(
            viewBinding.logo1, viewBinding.logo2, viewBinding.logo4
        )
        startViewSwitcher()
    }

    /**
     * Every 15 seconds it hides the shown logo, shows a different random one and schedules itself
     * again. The draw repeats until the index differs. The loop stops only when onDestroyView
     * removes the stored runnable.
     */
    private fun startViewSwitcher() {
        CommUtils.runOnUIThread(15000, Runnable {
            views[currentViewIndex].visibility = View.GONE
            var randomIndex: Int
            do {
                randomIndex = (0..2).random()
            } while (randomIndex == currentViewIndex)
            views[randomIndex].visibility = View.VISIBLE
            currentViewIndex = randomIndex
            startViewSwitcher()
        }.also { viewSwitcherRunnable = it })
    }

    override fun initData() {

    }

    override fun onPause() {
        super.onPause()
        CommUtil.logTest("onPause")
        // Pausing stops the video, lets the screen turn off and sets isPause, so a late playback
        // start is paused too.
        currentVideoView?.pause(true)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        CommUtil.logTest("onResume")
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isPause = false
        // Playback resumes only while isIpUnable() is false.
        if (!isIpUnable()) {
            currentVideoView?.pause(false)
        }
        // The first resume loads page 0. Later resumes refetch the current series and apply any
        // collect or like state in MovieManager that differs from it.
        if (!isInit) {
            isInit = true
            viewModel.getFindMovies(0)
        } else {
            shortVideoAdapter.allList.getOrNull(current)?.let { data ->
                viewModel.getVideoInfo(data.compilationsId) { bean ->
                    bean as FindListVideoBean
                    // 处理收藏
                    if (MovieManager.mapCollect.containsKey(bean.compilationsId) && MovieManager.mapCollect[bean.compilationsId] != bean.hasCollected) {
                        bean.hasCollected = MovieManager.mapCollect[bean.compilationsId]!!
                        // A missing holder returns from the callback, which also skips the like
                        // check below.
                        val holder = findItemViewHolderByPosition(current) ?: return@getVideoInfo
                        initCollect(holder, bean)
                    }
                    // The episode index comes from currentPlayNumber, as in startPlay. An index
                    // past the end skips the like check.
                    val findVideo = bean.freeEpisodeDramaInfoList.getOrNull(shortVideoAdapter.getItem(current).currentPlayNumber)
                        ?: return@getVideoInfo
                    // 处理点赞
                    if (MovieManager.mapLike.containsKey(findVideo.episodeId) && MovieManager.mapLike[findVideo.episodeId] != findVideo.hasLiked) {
                        findVideo.hasLiked = MovieManager.mapLike[findVideo.episodeId]!!
                        val holder = findItemViewHolderByPosition(current) ?: return@getVideoInfo
                        initLike(holder, findVideo)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        // Stops the logo loop before the views go away.
        viewSwitcherRunnable?.let { CommUtils.removeRunnable(it) }
        super.onDestroyView()
    }

    override fun showIpUnable(show: Boolean) {
        // Tapping the notice calls checkIp only when the host is MainActivity.
        viewBinding.llIpUnable.visibility = if (show) View.VISIBLE else View.GONE
        viewBinding.llIpUnable.setOnClickListener {
            if (mActivity is MainActivity) {
                (mActivity as MainActivity).checkIp()
            }
        }
    }

    override fun startObserve() {
        viewModel.findMovieLiveData.observe(this) {
            // Page 0 or 1 replaces the list, and any other page number appends to it.
            isRefresh = when (it.pageNumber) {
                0, 1 -> {
                    shortVideoAdapter.setList(it.data)
                    true
                }

                else -> {
                    shortVideoAdapter.addAll(it.data)
                    false
                }
            }
        }
    }

    fun startWatchBtnAnim(viewHolder: FindVideoAdapter.ShortVideoViewHolder?) {
        if (viewHolder == null) {
            return
        }
        // Any earlier pending start is removed, so each call restarts the 5-second delay. After
        // that delay, llBottom animates from the barrier's top to 40 dp below it over 500 ms with
        // deceleration.
        animRunnable?.let { viewHolder.llBottom.removeCallbacks(it) }
        // start is read when the animation is scheduled, not when it runs.
        val start = viewHolder.mInfoBarrier.top
        animRunnable = object : Runnable {
            override fun run() {
                val animator = ValueAnimator.ofInt(start, start + CommUtils.dip2px(40f).toInt())
                animator.interpolator = DecelerateInterpolator()
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        // Cancelling sets llBottom's height back to the barrier's current top.
                        viewHolder.llBottom.layoutParams.height = viewHolder.mInfoBarrier.top
                        viewHolder.llBottom.requestLayout()
                        super.onAnimationCancel(animation)
                    }
                })
                // Each frame is passed to WatchBtnUpdateListener for this holder.
                animator.addUpdateListener(WatchBtnUpdateListener(viewHolder))
                animator.duration = 500
                // Stored so startPlay can cancel it when the page changes.
                animAnimator = animator
                animAnimator!!.start()
            }
        }
        viewHolder.llBottom.postDelayed(animRunnable, 5000)
    }

}
