/*
 * Drives the video detail screen's side behaviour. A main-thread Handler rotates one of four logo
 * views every 15 seconds until destroy. A touch listener on the pager's inner RecyclerView can
 * block upward drags while isBackwardSwipeDisabled is set. exit either finishes the activity or
 * first fetches recommendations and shows them in a non-cancelable dialog. updateHistoryData keeps
 * a local history record and asks the view model to record the episode remotely.
 */
package com.lorvoza.lang.movie.present

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.databinding.ActivityVideoDetail3Binding
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.lorvoza.lang.movie.ui.dialog.VideoDetailRecommendDialog
import com.lorvoza.lang.movie.utils.CommUtil

class VideoDetailPresent constructor(
    private val activity: VideoDetailActivity,
    private val viewBinding: ActivityVideoDetail3Binding,
    private val viewModel: VideoDetailModel
) {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The random index in startViewSwitcher is drawn from 0..3, so this list must hold exactly
     * four views.
     */
    private var views: List<View>
    var currentWatchSize = 0
    private var currentViewIndex = 0
    /**
     * Y position of the last ACTION_DOWN, used to measure how far the finger has moved.
     */
    private var startY = 0F
    var isBackwardSwipeDisabled = false
    private var videoDetailRecommendDialog: VideoDetailRecommendDialog? = null

    init {
        views = listOf(viewBinding.logo1, viewBinding.logo2, viewBinding.logo3, viewBinding.logo4)
        startViewSwitcher()
        notScrollY()

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun notScrollY() {
        val configuration = ViewConfiguration.get(activity)
        val scaledTouchSlop = configuration.scaledTouchSlop
        // ViewPager2 holds its RecyclerView as its first child; the listener goes there because
        // that view receives the drag events.
        val recyclerView = viewBinding.viewPager2.getChildAt(0) as RecyclerView
        recyclerView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    // For example, with a slop of 24 px, a touch down at y=800 and a move to y=770
                    // gives 30 > 24, so the move is consumed while the flag is set. Downward moves
                    // never qualify.
                    if ((startY - event.y) > scaledTouchSlop && isBackwardSwipeDisabled) {
                        // Returning true consumes the move, so the RecyclerView never scrolls for
                        // it.
                        return@setOnTouchListener true
                    }

                }
                else -> {

                }
            }
            // Every other event falls through to the RecyclerView's normal handling.
            false
        }
    }

    private fun startViewSwitcher() {
        // The first switch happens after 15 s. The Runnable then reposts itself, so the rotation
        // continues until destroy clears the handler.
        handler.postDelayed(object : Runnable {
            override fun run() {
                // The current logo is hidden before the next one is picked, so only one logo is
                // visible at a time.
                views[currentViewIndex].visibility = View.GONE
                // Pick a different logo than the one currently shown
                var newIndex: Int
                do {
                    newIndex = (0..3).random()
                } while (newIndex == currentViewIndex)
                views[newIndex].visibility = View.VISIBLE
                currentViewIndex = newIndex
                handler.postDelayed(this, 15000)
            }
        }, 15000)
    }

    /**
     * Resets the swipe tracking and the block flag so the next video starts with backward swipes
     * allowed.
     */
    fun clearHistory() {
        startY = 0F
        currentWatchSize = 0
        isBackwardSwipeDisabled = false
    }

    fun destroy() {
        // Removes the repeating logo Runnable; without this call it keeps touching the views after
        // the screen is gone.
        handler.removeCallbacksAndMessages(null)
    }

    fun exit() {
        // Returns without doing anything when CommUtil.isClickable rejects this call.
        if (!CommUtil.isClickable("VideoDetailPresent_exit", 2500)) {
            return
        }
        val itemVideoDetailGestureGuide2 = viewBinding.flGestureGuide
        // While the gesture guide is showing, or before title data has loaded, the screen closes
        // immediately without recommendations.
        if (itemVideoDetailGestureGuide2.visibility == View.VISIBLE
            || viewModel.videoTitleLiveData.value == null
        ) {
            activity.finish()
        } else if (null == viewModel.videoTitleLiveData.value?.compilationsId) {
            activity.finish()
        } else {
            // The dialog is built only inside the callback and only for a non-empty list; a null
            // or empty result closes the screen instead.
            viewModel.getRecommend(viewModel.videoTitleLiveData.value!!.compilationsId) { collectDetailBeanList ->
                if (!collectDetailBeanList.isNullOrEmpty()) {
                    videoDetailRecommendDialog = VideoDetailRecommendDialog(
                        viewModel.videoTitleLiveData.value!!.compilationsId.toString(),
                        activity, collectDetailBeanList
                    ) {
                        // The dismiss callback clears the reference so onRestart and onStop stop
                        // forwarding to a closed dialog.
                        videoDetailRecommendDialog = null
                    }
                    videoDetailRecommendDialog!!.setCanceledOnTouchOutside(false) //点击边缘是否消失
                    videoDetailRecommendDialog!!.setCancelable(false) // 点击返回键是否消失
                    videoDetailRecommendDialog!!.showD()
                } else {
                    activity.finish()
                }
            }
        }
    }

    fun onRestart() {
        // Does nothing when no dialog is open.
        videoDetailRecommendDialog?.stop(false)
    }

    fun onStop() {
        videoDetailRecommendDialog?.stop(true)
    }

    fun updateHistoryData(collectDetailBean: CollectDetailBean) {
        val mData = UserConfigs.getHistoryData()
        // The second check depends only on activity.fakeId being non-empty, so local history is
        // saved only when title data is loaded and fakeId is set.
        if (null != viewModel.videoTitleLiveData.value && collectDetailBean.id.let { activity.fakeId.isNotEmpty() }) {
            mData.fakeId = activity.fakeId
            mData.id = collectDetailBean.id
            mData.currentPE = collectDetailBean.sequence
            // The saved position is reset to 0 because this record describes the episode that is
            // just starting.
            mData.currentTime = 0
            mData.totalEP =
                viewModel.videoTitleLiveData.value?.uploadOfEpisodes ?: 0
            mData.compilationsId = viewModel.videoTitleLiveData.value?.compilationsId
            mData.title = viewModel.videoTitleLiveData.value?.title
            mData.coverImgUrl = viewModel.videoTitleLiveData.value?.coverImgUrl
            UserConfigs.saveHistoryData(mData)
        }
        // The remote request is sent whether or not the local save happened; a null videoId is
        // sent as 0.
        viewModel.reqAddHistory(collectDetailBean.videoId ?: 0, collectDetailBean.id)
    }

}
