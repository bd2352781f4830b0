/*
 * Runs a vertical, swipe-through video feed in a ViewPager2 backed by FindVideoAdapter. initView
 * configures the pager's inner RecyclerView, attaches the page-change and scroll listeners, and
 * schedules a delayed task. The first onResume loads page 0 of movies, and later ones refresh the
 * current item's video info. onPageSelected keeps currentPosition and currentVideoView in step
 * with the shown page, fills that page's holder, requests its details and stops countdowns on the
 * neighbouring pages. Collect and like counts are adjusted locally and shown with a thousands
 * suffix.
 */
package app.foryou

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.adapter.FindVideoAdapter
import app.adapter.FindVideoViewHolder
import app.attribution.AttributionManager
import app.attribution.ReportManager
import app.attribution.VideoDetailCache2
import app.movie.listener.FunctionObserver
import app.ui.click.ClickHandler
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.FindListVideoBean
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.movie.bean.FindVideo
import com.lorvoza.lang.movie.databinding.FragmentForYouBinding
import com.lorvoza.lang.movie.model.ForYouViewModel
import com.lorvoza.lang.movie.player.VideoFindView
import com.lorvoza.lang.movie.player.VideoPlaybackListener
import java.util.Locale

class ForYouFragment : BaseFragment<FragmentForYouBinding, ForYouViewModel>() {
    /**
     * Created on first access; initView attaches it to the pager.
     */
    val adapter: FindVideoAdapter by lazy { FindVideoAdapter() }
    var isPaused = false
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var logoViews: List<ImageView>
    var autoPlayEnabled = true
    val pageCallback: BannerSwitchTask = BannerSwitchTask(this@ForYouFragment, 1)
    /**
     * Removed from the neighbouring holders' bottomLayout whenever a new page is selected.
     */
    var autoPlayRunnable: Runnable? = null
    /**
     * Replaced on every handled page selection, and can become null when the holder is not laid
     * out. onPause and onResume toggle playback on it.
     */
    var currentVideoView: VideoFindView? = null
    var startTime: Long = System.currentTimeMillis()
    var currentPosition: Int = 0
    var pendingPosition: Int = 0
    var lastPosition: Int = 0
    /**
     * Guards the one-time initial load in onResume.
     */
    var hasLoadedMovies: Boolean = false
    /**
     * Cancelled on a page change if it is still running.
     */
    var progressAnimator: ValueAnimator? = null
    var needsRefresh = true

    /** The overlays fade with a drag only once the page shown has settled (set again 500 ms after each page change). */
    var isDragging = true

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentForYouBinding {
        val binding = FragmentForYouBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun getViewModelClass(): Class<ForYouViewModel> {
        return ForYouViewModel::class.java
    }

    override fun initView(view: View) {
        // A ViewPager2's first child is its internal RecyclerView. A slop value of 1 equals
        // RecyclerView.TOUCH_SLOP_PAGING, and a null item animator stops rebinds from animating.
        val child = viewBinding.viewPager2.getChildAt(0)
        if (child is RecyclerView) {
            child.setScrollingTouchSlop(1)
            child.setItemAnimator(null)
        }
        val viewPager: ViewPager2 = viewBinding.viewPager2
        // Keeps up to six pages bound on each side, so findViewHolder usually finds the neighbours
        // of the selected page.
        viewPager.setOffscreenPageLimit(6)
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        viewPager.setAdapter(adapter)
        viewBinding.viewPager2.registerOnPageChangeCallback(ForYouPageChangeCallback(this))
        (child as RecyclerView).addOnScrollListener(ForYouScrollListener(this))
        logoViews = listOf(
            viewBinding.logo1,
            viewBinding.logo2,
            viewBinding.logo4
        )
        // Runs once, 15000 ms (15 s) after the view is set up.
        ResourceUtils.postDelayed(15000L, BannerSwitchTask(this, 0))
    }

    override fun initData() {
    }

    override fun startObserve() {
        // Both observers are bound to this fragment as lifecycle owner and differ only in the
        // callback's second argument.
        viewModel.findMovieLiveData.observe(
            this,
            FunctionObserver(12, ForYouCallback(this, 0))
        )
        viewModel.shareLinkLiveData.observe(
            this,
            FunctionObserver(12, ForYouCallback(this, 1))
        )
    }

    override fun showIpUnable(isUnable: Boolean) {
        val llIpUnable: View = viewBinding.llIpUnable
        llIpUnable.visibility = if (isUnable) View.VISIBLE else View.GONE
        // The listener is set again on every call. The visibility set above is what isIpUnable
        // reads, so it also gates page handling and playback.
        viewBinding.llIpUnable.setOnClickListener(ClickHandler(this, 26))
    }

    /** True while the IP-unavailable notice is shown. */
    fun isIpUnable(): Boolean = viewBinding.llIpUnable.visibility == View.VISIBLE

    /**
     * Returns null when the position has no laid-out view, for example beyond the offscreen limit.
     * It relies on the item view's tag holding its FindVideoViewHolder.
     */
    fun findViewHolder(position: Int): FindVideoViewHolder? {
        val recyclerView = viewBinding.viewPager2.getChildAt(0) as RecyclerView?
        val view: View? = recyclerView?.findViewHolderForAdapterPosition(position)?.itemView
        if (view != null) {
            return view.tag as FindVideoViewHolder
        }
        return null
    }

    fun onPageSelected(position: Int) {
        // While the notice is shown, selection is ignored completely, so currentPosition and
        // currentVideoView still point at the earlier page.
        if (isIpUnable()) {
            return
        }
        this.currentPosition = position
        val holder: FindVideoViewHolder? = findViewHolder(position)
        val findView: VideoFindView? = if (holder != null) holder.videoView else null
        currentVideoView = findView
        // The playback callback is set before the holder null check below. A missing holder
        // therefore still leaves currentVideoView updated, possibly to null.
        findView?.setCallback(VideoPlaybackListener(this, 1))
        val holder2: FindVideoViewHolder = findViewHolder(position) ?: return
        // currentPosition equals position here, so this is the item for the selected page.
        val bean: FindMovieBean = adapter.getItem(currentPosition)

        val videoView: View? = holder2.videoView
        videoView?.setOnClickListener(ClickHandler(holder2, 27))

        holder2.contentText.text = bean.introduce
        val tagNameList = bean.tagNameList
        // The first tag is always shown and the second only when there are at least two. For
        // example, ["A","B","C"] shows A and B, while ["A"] hides tagText2. A null or empty list
        // hides the whole tag row.
        if (tagNameList != null && !tagNameList.isEmpty()) {
            holder2.tagLayout.visibility = View.VISIBLE
            holder2.tagText1.text = tagNameList[0]
            val textView2: TextView = holder2.tagText2
            textView2.visibility = if (tagNameList.size > 1) View.VISIBLE else View.GONE
            if (tagNameList.size > 1) {
                textView2.text = tagNameList[1]
            }
        } else {
            holder2.tagLayout.visibility = View.GONE
        }
        // The info result is handled by VideoDetailLoadedCallback, which receives this position,
        // item and holder.
        viewModel.getVideoInfo(
            bean.compilationsId,
            VideoDetailLoadedCallback(position, bean, holder2, this)
        )
        // A neighbour is reset only when its boundPosition is directly next to the new position.
        // Its pending autoPlayRunnable is removed and a running progressAnimator is cancelled, so
        // the old page's countdown does not fire after the switch.
        if (currentPosition > 0) {
            // Example: selecting page 5 looks up the holders at 4 and 6. A holder found there is
            // reset only if its boundPosition is 4 or 6, so a stale value such as 9 leaves it
            // untouched.
            val prevHolder = findViewHolder(currentPosition - 1)
            if (prevHolder != null) {
                val prevPos = prevHolder.boundPosition
                if (prevPos == position - 1 || prevPos == position + 1) {
                    prevHolder.resetWatchButton()
                    autoPlayRunnable?.let { prevHolder.bottomLayout.removeCallbacks(it) }
                    val animator = progressAnimator
                    if (animator != null && animator.isRunning) {
                        animator.cancel()
                    }
                }
            }
        }
        // The bound check skips the lookup on the last page.
        if (currentPosition + 1 < adapter.items.size) {
            val nextHolder = findViewHolder(currentPosition + 1)
            if (nextHolder != null) {
                val nextPos = nextHolder.boundPosition
                if (nextPos == position - 1 || nextPos == position + 1) {
                    nextHolder.resetWatchButton()
                    autoPlayRunnable?.let { nextHolder.bottomLayout.removeCallbacks(it) }
                    val animator = progressAnimator
                    if (animator != null && animator.isRunning) {
                        animator.cancel()
                    }
                }
            }
        }
    }

    // Reports the content click, saves the play position and opens the detail page.
    fun reportContentClick(
        movie: FindMovieBean,
        adFinished: Boolean,
        playTime: Int? = 0,
        skipped: Boolean? = false
    ) {
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                compilationsId = movie.compilationsId.toString(),
                eventsFirst = "discovery_content_click",
                clickType = if (skipped ?: false) 1 else 2,
                title = movie.title
            )
        )
        // The resume time is stored only for non-highlight items. It is keyed by the episode id
        // from findVideo when present, otherwise by the movie's own id.
        if (movie.playHighlight != true) {
            val findVideo: FindVideo? = movie.findVideo
            VideoDetailCache2.saveHistoryPlayTime(
                if (findVideo != null) findVideo.episodicDramaId else movie.episodicDramaId,
                (playTime ?: 0).toLong()
            )
        }
        val existing: FindVideo? = movie.findVideo
        var sequence: Int = if (existing != null) existing.sequence else 0
        if (skipped == true) {
            // A skip opens the following episode, for example sequence 3 becomes 4.
            sequence++
        }
        if (movie.playHighlight == true) {
            // The highlight path passes 0 for both play time and sequence, so playTime and skipped
            // have no effect on where the detail opens.
            AttributionManager.jumpVideoDetail(
                movie.compilationsFakeId,
                0,
                0,
                34,
                adFinished,
                0,
                false
            )
        } else {
            AttributionManager.jumpVideoDetail(
                movie.compilationsFakeId,
                0,
                playTime ?: 0,
                34,
                adFinished,
                sequence,
                false
            )
        }
    }

    override fun onPause() {
        super.onPause()
        val findView: VideoFindView? = currentVideoView
        // Playback is toggled with true here and with false in onResume, but only when the IP
        // notice is hidden.
        findView?.togglePlayback(true)
        // KEEP_SCREEN_ON
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        // The screen stays on only while the fragment is resumed; onPause clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isPaused = false
        if (!isIpUnable()) {
            val findView: VideoFindView? = currentVideoView
            findView?.togglePlayback(false)
        }
        if (!hasLoadedMovies) {
            hasLoadedMovies = true
            // Returns because no items exist yet, so the info refresh below only runs on later
            // resumes.
            viewModel.getFindMovies(0)
            return
        }
        // With an empty list or an out-of-range position, the refresh is skipped.
        if (adapter.items.getOrNull(currentPosition) == null) {
            return
        }
        viewModel.getVideoInfo(
            (adapter.items.getOrNull(currentPosition) as FindMovieBean).compilationsId,
            ResultDispatcher(this, 13)
        )
    }

    fun bindCollectState(holder: FindVideoViewHolder, part: FindListVideoBean) {
        // The count is changed on the item at currentPosition, not on the item the holder shows.
        // Each call moves the count by one.
        holder.collectIcon.setImageResource(if (part.hasCollected) R.drawable.ic_collect_on else R.drawable.ic_collection_off)
        val text: String
        if (part.hasCollected) {
            val movie: FindMovieBean = adapter.getItem(currentPosition)
            movie.collectionsTimes = movie.collectionsTimes + 1
            val collectionsTimes = adapter.getItem(currentPosition).collectionsTimes
            // Counts above 1000 show one decimal plus k, so 1234 shows "1.2k" while exactly 1000
            // shows "1000". Locale.US keeps the dot as the decimal separator.
            text = if (collectionsTimes > 1000) {
                String.format(Locale.US, "%.1f", collectionsTimes / 1000.0) + "k"
            } else {
                collectionsTimes.toString()
            }
        } else {
            val movie: FindMovieBean = adapter.getItem(currentPosition)
            movie.collectionsTimes = movie.collectionsTimes - 1
            val collectionsTimes = adapter.getItem(currentPosition).collectionsTimes
            text = if (collectionsTimes > 1000) {
                String.format(Locale.US, "%.1f", collectionsTimes / 1000.0) + "k"
            } else {
                collectionsTimes.toString()
            }
        }
        holder.collectCountText.text = text
    }

    companion object {
        /**
         * The new count is written back into the bean, so it persists with it. Because the right
         * side of a safe-call assignment is skipped when the receiver is null, a holder without
         * likeCountText leaves the count unchanged.
         */
        @JvmStatic
        fun updateLikeCount(holder: FindVideoViewHolder, bean: FindVideo) {
            // 更新点赞图标
            holder.likeIcon?.setImageResource(if (bean.hasLiked) R.drawable.ic_like_on else R.drawable.ic_like_off)

            // 更新点赞数
            holder.likeCountText?.text = if (bean.hasLiked) {
                // Example: liking at 1999 stores 2000 and shows "2.0k". Unliking at 1001 stores
                // 1000 and shows "1000", since the threshold is strictly greater than 1000.
                bean.episodicDramaLikeTimes++
                if (bean.episodicDramaLikeTimes > 1000) {
                    String.format(java.util.Locale.US, "%.1fk", bean.episodicDramaLikeTimes / 1000.0)
                } else {
                    bean.episodicDramaLikeTimes.toString()
                }
            } else {
                bean.episodicDramaLikeTimes--
                if (bean.episodicDramaLikeTimes > 1000) {
                    String.format(java.util.Locale.US, "%.1fk", bean.episodicDramaLikeTimes / 1000.0)
                } else {
                    bean.episodicDramaLikeTimes.toString()
                }
            }
        }
    }
}
