/*
 * Shows the ranking list and sends an exposure analytics event for each ranked item that comes
 * into view. initData asks the view model to load the list. startObserve submits each emitted list
 * to the adapter, clears the ids already reported and reports what is on screen, and its scroll
 * listener repeats the report as the list moves. onResume also clears the reported ids, so items
 * are reported again each time the fragment returns. initView attaches the adapter and a listener
 * that launches ItemClickListener when scrolling stops and SingleClickListener once when it
 * starts.
 */
package com.lorvoza.lang.movie.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.action.ToastAction
import com.lorvoza.lang.movie.adapter.HomeRankAdapter
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.RankListBean
import com.lorvoza.lang.movie.databinding.HomeRankFragmentBinding
import com.lorvoza.lang.movie.model.HomeViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class HomeRankFragment : BaseFragment<HomeRankFragmentBinding, HomeViewModel>(), ToastAction {
    /**
     * Gate checked at the start of videoExposureReport. Both onResume and each list emission set
     * it to true.
     */
    private var isCanReport: Boolean = false
    val adapter: HomeRankAdapter by lazy { HomeRankAdapter() }
    private val TAG = "HomeRankFragment"
    /**
     * Holds the fakeId values reported since the last resume or list update, so each item is
     * reported at most once in that span.
     */
    private var reportedIdList = mutableListOf<String>()

    companion object {
        fun newInstance(): HomeRankFragment {
            return HomeRankFragment()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): HomeRankFragmentBinding {
        return HomeRankFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        viewBinding.rvList.adapter = adapter
        // Shared with the listener below so SingleClickListener is launched only on the first
        // non-idle state of a scroll, not on every change between dragging and settling.
        var isScroll = false
        viewBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false
                    MainScope().launch {
                        ItemClickListener()
                    }
                } else {
                    if (!isScroll) {
                        MainScope().launch {
                            SingleClickListener()
                        }
                        isScroll = true
                    }
                }
            }
        })
    }


    override fun onPause() {
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        isCanReport = true
        reportedIdList.clear()
        if (viewBinding.rvList.layoutManager is LinearLayoutManager) {
            val layoutManager = viewBinding.rvList.layoutManager as LinearLayoutManager
            videoExposureReport(layoutManager)
        }
    }

    /**
     * Walks positions from first to last visible, inclusive, and reports each item whose fakeId is
     * non-blank and not yet in reportedIdList. For example, visible positions 2..4 give up to
     * three events with positions 2, 3 and 4. With nothing visible, both finders return
     * NO_POSITION (-1), and the range check on rankTabList ends the loop before any indexing.
     */
    private fun videoExposureReport(layoutManager: LinearLayoutManager) {
        if (!isCanReport) {
            return
        }
        var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (firstVisibleItemPosition <= lastVisibleItemPosition) {
            while (firstVisibleItemPosition in 0..<viewModel.rankTabList.size) {
                val compilationResp =
                    viewModel.rankTabList[firstVisibleItemPosition] as RankListBean
                if (compilationResp.fakeId.isNotBlank() && !reportedIdList.contains(compilationResp.fakeId)) {
                    viewModel.reportAnalytics(
                        AnalyticsBean(
                            actionType = ActionType.SHOUYE_DUANJU_BAOGUANG_104.number,
                            pageName = PageName.TAB_HOME.value,
                            compilationsId = compilationResp.compilationsId.toString(),
                            subPageName = "排行榜",
                            position = firstVisibleItemPosition
                        )
                    )
                    reportedIdList.add(compilationResp.fakeId)
                }
                // Stops at the last visible position; the while condition also stops the walk at
                // the end of rankTabList.
                if (firstVisibleItemPosition == lastVisibleItemPosition) {
                    break
                }
                firstVisibleItemPosition++
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        viewModel.getRankContentList()
    }

    override fun startObserve() {
        viewModel.rankTabListLiveData.observe(this) { list ->
            adapter.submitList(list)
            isCanReport = true
            reportedIdList.clear()
            if (viewBinding.rvList.layoutManager is LinearLayoutManager) {
                val layoutManager = viewBinding.rvList.layoutManager as LinearLayoutManager
                videoExposureReport(layoutManager)
            }
        }
        // Runs a report on every scroll callback; reportedIdList keeps these repeated calls from
        // sending a second event for the same item.
        viewBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    videoExposureReport(layoutManager)
                }
            }

        })
    }

}
