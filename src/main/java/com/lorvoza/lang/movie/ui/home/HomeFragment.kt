/*
 * Shows the home screen: a two-column staggered grid whose rows start with the tab, banner, search
 * and loop sections of homeTabAdapter, followed by the grid items of homeStaggereAdapter. On
 * start, initData first rebuilds the tab list from JSON cached in UserConfigs, then asks the view
 * model for fresh data. The observers in startObserve write each fresh result into cacheMap, which
 * onStop and onDestroy save back to UserConfigs. One scroll listener does three jobs: it slides
 * the watch-history bar out of view while the list scrolls, brings it back after the list stays
 * idle, and reports exposure of loop items once per fakeId until the next pause.
 */
package com.lorvoza.lang.movie.ui.home

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.action.ToastAction
import com.lorvoza.lang.movie.adapter.HomeAdapter
import com.lorvoza.lang.movie.adapter.HomeStaggeredAdapter
import com.lorvoza.lang.movie.adapter.RewardsFooterView
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.bean.PageName
import app.attribution.ReportManager
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.common.MovieManager
import com.lorvoza.lang.movie.databinding.FragmentHomeBinding
import com.lorvoza.lang.movie.model.HomeViewModel
import com.lorvoza.lang.movie.player.TimeUtils
import com.lorvoza.lang.movie.utils.DebugLog
import com.lorvoza.lang.movie.widget.LayoutEmpty
import com.lorvoza.lang.movie.widget.LoadMoreScrollListener
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.other.CommUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The scroll listener created in initData and the lifecycle callbacks share the fields below.
 * initData reads recyclerView.layoutManager with !!, so initView must have set the layout manager
 * before initData runs.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() , ToastAction {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * At most one empty view is attached to viewBinding.container at a time: showEmpty removes the
     * old one before adding a new one, and homeStartUploadData removes it once a non-empty list
     * arrives.
     */
    private var layoutEmpty: LayoutEmpty? = null
    private val TAG = "HomeFragment"
    /**
     * Downward scroll (dy > 0) since the last upward scroll. It is reset only when dy < 0, not on
     * hide or idle, so once it passes the threshold every further downward step counts as over it.
     */
    private var totalScrolledDistance: Int = 0

    // 是否正在向上滚动
    private var isScrollingUp: Boolean = false

    // 阈值，滚动超过这个距离才开始隐藏
    private val scrollThreshold = 200

    // 延迟时间，1秒钟
    private val delayMillis = 1000L
    /**
     * Bound to the main looper, so the delayed runnable can change views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each idle state creates a new runnable and overwrites this field, so removeCallbacks in
     * onScrolled and onDestroy removes only the runnable posted last.
     */
    private var showViewRunnable: Runnable? = null
    private var minusSize = 0
    /**
     * Becomes false as soon as the hide animation starts, and true only when the show animation
     * ends. This keeps either animation from starting again while the bar is already in that
     * state.
     */
    private var isViewVisible = true

    private var cacheMap = HashMap<Int, String>();
    /**
     * Page of the last tab used by loadMoreContent. It starts at 1 and is incremented before each
     * request, so the first load-more asks for page 2.
     */
    var pageNum = 1

    // 已上报曝光的短剧 fakeId
    private var reportedLoopShouYe = mutableListOf<String>()

    /**
     * Assigned in initData. The contentList observer calls setLoadingFinished on it, so initData
     * must run before any content result is delivered.
     */
    lateinit var onScollListener: LoadMoreScrollListener
    private var scrollCallback: ScrollCallback? = null
    /**
     * The optional callback receives every onScrolled dx/dy pair unchanged, before this fragment
     * does its own hide logic.
     */
    fun setScrollCallback(callback: ScrollCallback) {
        scrollCallback = callback
    }
    /**
     * Its rows sit before the grid rows. The observers refresh its positions 0, 1 and 2 for the
     * banner, the search list and the loop section.
     */
    private val homeTabAdapter by lazy {
        HomeAdapter(
            this,
        )
    }
    /**
     * The main adapter of the QuickAdapterHelper built in initView, so its rows come after every
     * homeTabAdapter row.
     */
    private val homeStaggereAdapter by lazy {
        HomeStaggeredAdapter(
            this,
        )
    }

    private val footerAdapter by lazy {
        RewardsFooterView()
    }
    //首页起始位上报
    private fun exposureReport(layoutManager: RecyclerView.LayoutManager?) {
        // Only a StaggeredGridLayoutManager is handled; a null or any other layout manager reports
        // nothing.
        layoutManager ?: return
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                // Each call returns one position per span, so the overall range runs from the
                // smallest first position to the largest last one. For example, firsts [4,5] and
                // lasts [9,10] give the range 4..10.
                val firstPositions = layoutManager.findFirstCompletelyVisibleItemPositions(null)
                val lastPositions = layoutManager.findLastCompletelyVisibleItemPositions(null)
                val firstVisibleItemPosition = firstPositions.minOrNull() ?: RecyclerView.NO_POSITION
                val lastVisibleItemPosition = lastPositions.maxOrNull() ?: RecyclerView.NO_POSITION
                DebugLog("ReportStaggeredGrid", "StaggeredGrid first:$firstVisibleItemPosition last:$lastVisibleItemPosition")
                // A span with no completely visible item reports NO_POSITION (-1). The resulting
                // negative loop positions make getOrNull return null, so they are skipped.
                if (firstVisibleItemPosition <= lastVisibleItemPosition) {
                    for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                        // Grid positions are offset by the leading items of homeTabAdapter, and
                        // positions outside viewModel.homeLoopList are skipped.
                        val loopPosition = position - homeTabAdapter.itemCount
                        // For example, with 3 rows in homeTabAdapter, grid position 5 maps to
                        // homeLoopList index 2. That index is also sent as position.
                        val homeLoopBean = viewModel.homeLoopList.getOrNull(loopPosition) ?: continue
                        if (reportedLoopShouYe.contains(homeLoopBean.fakeId)) continue
                        viewModel.homeLoopBean?.apply {
                            // Inside apply, id and tabName belong to viewModel.homeLoopBean, not
                            // to the loop item. For example, id 7 and tabName "Drama" give
                            // "7_Drama".
                            val referrerName = "${id}_$tabName"
                            viewModel.reportAnalytics(
                                AnalyticsBean(
                                    ActionType.SHOUYE_DUANJU_BAOGUANG_104.number,
                                    rId = homeLoopBean.compilationsId.toString(),
                                    referrerPageName = referrerName,
                                    pid = PageName.TAB_HOME.value,
                                    position = loopPosition,
                                )
                            )
                        }
                        // The fakeId is recorded after the item is handled, so the same item is
                        // not reported again until onPause clears the list.
                        reportedLoopShouYe.add(homeLoopBean.fakeId)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Copies collection and appointment status from MovieManager.listReminder onto matching items
     * of the first reservation tab, matched by compilationsId; when several reminders match, the
     * first one wins. The reminder list is cleared only when that tab has content; otherwise it is
     * kept for the next onResume.
     */
    private fun refreshReminder(){
        if(MovieManager.listReminder.isNotEmpty()){
            if(!homeTabAdapter.items.filter { it.isReservation }.getOrNull(0)?.contentList.isNullOrEmpty()){
                homeTabAdapter.items.filter { it.isReservation }.getOrNull(0)!!.contentList!!.forEach {
                    if(MovieManager.listReminder.any { itAny ->
                            itAny.compilationsId == it.compilationsId
                        }){
                        it.collectionStatus = MovieManager.listReminder.filter {
                                itFilter ->
                            itFilter.compilationsId == it.compilationsId
                        }[0].collectionStatus

                        it.appointmentStatus = MovieManager.listReminder.filter {
                                itFilter ->
                            itFilter.compilationsId == it.compilationsId
                        }[0].appointmentStatus
                    }
                }
                // A full refresh is used because any number of items in the reservation tab may
                // have changed.
                homeTabAdapter.notifyDataSetChanged()
                MovieManager.listReminder.clear()
            }
        }
    }

    /**
     * 展示最近播放
     */
    private fun showHistory(){
        // The bar is shown only when the stored history has a non-empty fakeId; otherwise it is
        // hidden.
        val historyModel = UserConfigs.historyData
        if (!historyModel.fakeId.isNullOrEmpty()){
            viewBinding.llWatchHistory.visibility = View.VISIBLE
            GlideUtils.loadUrl(viewBinding.ivHistoryImg,historyModel.coverImgUrl?:"")
            viewBinding.tvTitle.text = historyModel.title
            // currentPE is zero-based, so 1 is added for display. For example, currentPE 2 and
            // totalEP 10 give episode 3 and total 10 in the two resource formats, followed by the
            // formatted time if one is stored.
            viewBinding.tvSubTitle.text = String.format(CommUtils.getString(R.string.history_playing_episode),(historyModel.currentPE?.plus(1) ?: 0))+"/"+String.format(CommUtils.getString(R.string.history_playing_total_episode),historyModel.totalEP)+" "+
                    (historyModel.currentTime?.let { TimeUtils.time2String(it) } ?: "")

            // The zero-based episode and the stored time are passed as they are, with 0 in place
            // of null.
            viewBinding.llWatchHistory.setOnClickListener {
                JumpUtils.jumpVideoDetail(historyModel.fakeId?:"",historyModel.currentPE?:0,
                    historyModel.currentTime?:0)
            }
            // Clearing the stored history also stops the idle runnable and the next onResume from
            // showing the bar again, because both check historyData.fakeId.
            viewBinding.ivClose.setOnClickListener {
                viewBinding.llWatchHistory.visibility = View.GONE
                UserConfigs.clearHistoryData()
            }
        }else{
            viewBinding.llWatchHistory.visibility = View.GONE
        }
    }

    /**
     * A non-empty list replaces the adapter items. Before that, each tab that has cached JSON
     * under its id gets its bannerList and contentList overwritten from that JSON, and this
     * applies to fresh network lists as well. An empty list shows the empty view only when
     * isShowEmpty is true and the view model also reports an empty home list.
     */
    fun homeStartUploadData(list:ArrayList<HomeTabListBean>, isShowEmpty:Boolean = false){
        if(list.isNotEmpty()){
            layoutEmpty?.let { viewBinding.container.removeView(it) }
            val hashMapHomeList = UserConfigs.homeTabList;
            list.forEach {
                if(hashMapHomeList.containsKey(it.id)){
                    hashMapHomeList[it.id]?.let { json ->
                        it.bannerList = Gson().fromJson<HomeTabListBean>(json,object :
                            TypeToken<HomeTabListBean>(){}.type).bannerList
                        it.contentList = Gson().fromJson<HomeTabListBean>(json,object :
                            TypeToken<HomeTabListBean>(){}.type).contentList
                    }
                }
            }
            homeTabAdapter.submitList(list)
        }else if(isShowEmpty){
            if(viewModel.getHomeListIsEmpty()){
                showEmpty(viewBinding.container)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        homeTabAdapter.viewModel = viewModel

        // Key 0 holds the JSON array of the whole tab list; other keys hold single tabs.
        // isShowEmpty is false, so a cached empty list never shows the empty view.
        var hashMapHomeList = UserConfigs.homeTabList
        if(hashMapHomeList.containsKey(0)){
            hashMapHomeList[0]?.let { json ->
                val homeList: ArrayList<HomeTabListBean> = Gson().fromJson(json,object :
                    TypeToken<ArrayList<HomeTabListBean>>(){}.type)
                homeStartUploadData(homeList, isShowEmpty = false)
            }
        }

        // The fresh tab list arrives through homeTabListLiveData in startObserve.
        viewModel.getHomeTabList_2()

        //推荐搜索
        viewModel.getRecommendSearchList()
        //加载更多监听器
        val layoutManager = viewBinding.recyclerView.layoutManager!!

        // Stays true from the first non-idle state until idle, so onHomeScrollStart is launched
        // once per scroll and onHomeScrollIdle once when it stops.
        var isScroll = false
        onScollListener = object : LoadMoreScrollListener(layoutManager) {
            override fun loadMoreItems() {
                // More content is requested only when the last tab has type 4. An empty tab list
                // finishes loading at once.
                if (viewModel.homeTabList.isNotEmpty()) {
                    viewModel.homeTabList.last().apply {
                        if (this.type == 4) {
                            pageNum++
                            viewModel.loadMoreContent(this.id, this, pageNum)
                        }
                    }
                } else {
                    onScollListener.setLoadingFinished()
                }
            }

            /**
             * 滚动状态的回调
             */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滚动后延迟重新显示最近播放
                    showViewRunnable = Runnable {
                        if (!isViewVisible) {
                            if (!UserConfigs.historyData.fakeId.isNullOrEmpty()) {
                                viewBinding.llWatchHistory.visibility = View.VISIBLE
                                viewBinding.llWatchHistory.animate().translationY(0f)
                                    .setDuration(300)
                                    .withEndAction {
                                        isViewVisible = true
                                    }
                                    .start()
                            }
                        }
                    }
                    // onScrolled removes this runnable, so the bar reappears only after 1000 ms
                    // without any scroll event.
                    showViewRunnable?.let { handler.postDelayed(it, delayMillis) }
                    // Exposure is reported only when the list settles, not on every scrolled
                    // frame.
                    exposureReport(recyclerView.layoutManager)
                    MainScope().launch {
                        onHomeScrollIdle()
                    }
                    isScroll = false
                } else {
                    if (!isScroll) {
                        MainScope().launch {
                            onHomeScrollStart()
                        }
                        isScroll = true
                    }

                }
            }

            /**
             * 滚动惯性的回调
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollCallback?.onScroll(recyclerView, dx, dy)
                // A positive dy means the content moves up. For example, dy 150 and then 80 adds
                // up to 230, which is more than 200, so the bar slides down by 180 dp and is then
                // set to GONE.
                if (dy > 0) {
                    // 手指向上滑动，列表向下滚动
                    totalScrolledDistance += dy
                    isScrollingUp = true
                    if (totalScrolledDistance > scrollThreshold) {
                        // 隐藏View
                        if (isViewVisible) { // 避免重复执行
                            val view: View = viewBinding.llWatchHistory
                            isViewVisible = false
                            view.animate().translationY(CommUtils.dip2px(180f).toFloat())
                                .withEndAction {
                                    view.visibility = View.GONE
                                }.setDuration(300)
                                .start()
                        }
                    }
                } else if (dy < 0) {
                    // 手指向下滑动，列表向上滚动
                    totalScrolledDistance = 0
                    isScrollingUp = false
                }
                // 仍在滚动时取消待执行的重新显示
                showViewRunnable?.let { handler.removeCallbacks(it) }
            }
        }
        viewBinding.recyclerView.addOnScrollListener(onScollListener)
    }

    override fun initView(view: View) {
        homeTabAdapter.setIsHomeVisible(true)
        // Two columns, vertical. homeTabAdapter is added at index 0 before homeStaggereAdapter,
        // which is why exposureReport subtracts its item count.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.recyclerView.setLayoutManager(layoutManager)
        val stickyAdapter = QuickAdapterHelper.Builder(homeStaggereAdapter).build()
        stickyAdapter.addBeforeAdapter(0,homeTabAdapter)
        viewBinding.recyclerView.addItemDecoration(CostomizeItemDecoration(14, 2))
        viewBinding.recyclerView.adapter=stickyAdapter.adapter
        viewBinding.recyclerView.apply {
            setItemViewCacheSize(20)
            // With no item animator, the notifyItemChanged calls in the observers redraw rows
            // without change animations.
            itemAnimator = null
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnable keeps it from touching viewBinding after the fragment is
        // destroyed.
        showViewRunnable?.let { handler.removeCallbacks(it) }
        // The cache is saved here as well as in onStop.
        UserConfigs.saveHomeTabList(this.cacheMap)
        homeTabAdapter.setBannerStartOrStop(false)
    }

    override fun onPause() {
        super.onPause()
        homeTabAdapter.setBannerStartOrStop(false)
        // Clearing the list lets every visible loop item be reported again after the next resume.
        // Its size also decides how many loop entries loadLoopMore skips.
        reportedLoopShouYe.clear()
        homeTabAdapter.setIsHomeVisible(false)
    }

    override fun onResume() {
        super.onResume()
        homeTabAdapter.setBannerStartOrStop(true)
        // A page-view event is sent on every resume, together with restarting the banner and
        // refreshing the history bar and reminders.
        ReportManager.uploadAnalytics(AnalyticsBean(ActionType.PAGEVIEW_116.number,pid = PageName.TAB_HOME.value))
        homeTabAdapter.setIsHomeVisible(true)
        showHistory()
        refreshReminder()
    }

    override fun onStop() {
        super.onStop()
        UserConfigs.saveHomeTabList(this.cacheMap)
        homeTabAdapter.setBannerStartOrStop(false)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater,container,false)
    }

    fun showEmpty(container: ViewGroup) {
        layoutEmpty?.let {
            container.removeView(it)
        }
        // A new empty view is built each time, with a fixed text and image and no button.
        layoutEmpty = LayoutEmpty(mActivity)
        layoutEmpty?.setEmptyText(CommUtils.getString(R.string.empty_text_no_content))
        layoutEmpty?.setEmptyImage(R.drawable.ic_empey_data)
        layoutEmpty?.setEmptyButtonVisibility(View.GONE)
        container.addView(layoutEmpty)
    }

    override fun startObserve() {
        // The banner is at adapter position 0, the search list at 1 and the loop section at 2;
        // each observer refreshes only its own row.
        viewModel.homeTabListLiveData.observe(this) {
            // Key 0 caches the whole tab list, and each tab's loaded banners and content are
            // cached under its id; onStop and onDestroy save the map.
            cacheMap[0] = Gson().toJson(it)
            homeStartUploadData(it,true)
        }
        // The non-null tab is cached under its id, and homeStartUploadData later merges it into
        // the tab with the same id.
        viewModel.homeBannerListLiveData.observe(this) {
            it?.let { tab -> cacheMap[tab.id] = Gson().toJson(tab) }
            homeTabAdapter.notifyItemChanged(0)
        }
        // setLoadingFinished lets LoadMoreScrollListener call loadMoreItems again.
        viewModel.contentListLiveData.observe(this) {
            it?.let { tab -> cacheMap[tab.id] = Gson().toJson(tab) }
            //加载到数据后刷新到父元素布局
            onScollListener.setLoadingFinished()
        }
        viewModel.searchTabListLiveData.observe(this) {
            homeTabAdapter.notifyItemChanged(1)
        }
        viewModel.loadLoopData.observe(this) {
            homeTabAdapter.notifyItemChanged(2)
        }
        viewModel.loadLoopMore.observe(this) {
            if(it==true){
                // viewModel.pageNum advances only when the result is true. The entries are trimmed
                // either way.
                viewModel.pageNum++
            }
            // The number of reported fakeIds is used as the count of leading entries to drop. For
            // example, 10 entries with 4 reported gives subList(4, 10), which holds 6 entries.
            val first = reportedLoopShouYe.size
            val last = viewModel.homeLoopBean?.entries!!.size
            if (first>0){
                homeTabAdapter.items[2].homeLoopBean?.entries = viewModel.homeLoopBean?.entries!!.subList(first,last)
            }else{
                homeTabAdapter.items[2].homeLoopBean?.entries = viewModel.homeLoopBean?.entries
            }
            // reportedLoopShouYe is passed as the change payload for row 2.
            homeTabAdapter.notifyItemChanged(2,reportedLoopShouYe)
        }
    }
}
