/*
 * Adapts the home screen's list of HomeTabListBean sections into a RecyclerView. Each section's
 * type picks one of eight layouts, and unknown types fall back to a generic one. Most sections are
 * bound by separate listener classes that get this adapter, so they can reach the shared
 * viewModel, bannerVH, the report helpers and hideOrShow. Exposure analytics flow from a section's
 * inner list through baoGuangReport, exposureReport and baoguangItem. Nothing is sent until
 * setViewModel has been called and setIsHomeVisible(true) has set homeVisible. Each fakeId is
 * reported once per visible period, because hiding clears the dedup lists.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.databinding.HomeTabAutoPlayBinding
import com.lorvoza.lang.movie.databinding.HomeTabDiscountsBinding
import com.lorvoza.lang.movie.databinding.HomeTabGridSixItemBinding
import com.lorvoza.lang.movie.databinding.HomeTabItemBinding
import com.lorvoza.lang.movie.databinding.HomeTabOtherBinding
import com.lorvoza.lang.movie.databinding.HomeTabReservePlayBinding
import com.lorvoza.lang.movie.databinding.HomeTabStaggerGridBinding
import com.lorvoza.lang.movie.databinding.HomeTabTopPicksBinding
import com.lorvoza.lang.movie.databinding.HomeTypeBannerBinding
import com.lorvoza.lang.movie.model.HomeViewModel
import com.lorvoza.lang.movie.utils.DebugLog
import io.reactivex.disposables.Disposable

/**
 * 首页播放模块
 */
class HomeAdapter(
    data: List<HomeTabListBean> = emptyList(),
    activity: FragmentActivity
) : BaseMultiItemAdapter<HomeTabListBean>(data) {
    private var tabExcepLastSize = 0
    /**
     * When this is null, both click and exposure reports are silently dropped, since every send
     * goes through viewModel?.
     */
    internal var viewModel: HomeViewModel?=null
    /**
     * Read by setBannerStartOrStop and setBannerItemInfo; while it is null, both do nothing.
     */
    internal var bannerVH: BannerVH ?= null
    internal var disposable: Disposable?=null
    /**
     * Cleared together with reportedShouYe whenever the home screen becomes hidden.
     */
    internal val reportedBanner = mutableListOf<String>()
    /**
     * fakeIds already sent as exposure events in the current visible period, so repeated scroll
     * callbacks over the same items send nothing new.
     */
    private val reportedShouYe = mutableListOf<String>()
    /**
     * Gates exposureReport; while false, scrolling reports nothing.
     */
    internal var homeVisible=false

    fun setViewModel(viewModel: HomeViewModel) {
        this.viewModel = viewModel
    }

    init {


        // Each type constant is paired with the listener that creates and binds its holder;
        // onItemViewType below must return only constants registered here.
        addItemType(BANNER, BannerItemListener(this,activity))
            .addItemType(GRID, GridItemListener(this))
            .addItemType(SLIDE, SlideItemListener(this))
            .addItemType(LOOP, LoopItemListener())
            .addItemType(AUTO_PLAY, AutoPlayItemListener(this))
            .addItemType(TOP_PICKS, TopPicksItemListener(this))
            .addItemType(DISCOUNTS, DiscountsItemListener(this))
            .addItemType(
                RESERVATION,
                object : OnMultiItemAdapterListener<HomeTabListBean, ReservationVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): ReservationVH {
                        // attachToParent is false because RecyclerView attaches the item view
                        // itself.
                        val viewBinding = HomeTabReservePlayBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                        return ReservationVH(viewBinding)
                    }

                    override fun onBind(holder: ReservationVH, position: Int, item: HomeTabListBean?) {
                        // An empty or null contentList collapses the row and skips binding. Past
                        // this check the item is non-null, which the !! below relies on.
                        if (hideOrShow(item, holder)) return
                        val tvTitle = holder.viewBinding.title
                        tvTitle.text = item!!.tabName
                        //预约推荐
                        val rvReservation =
                            HomeReservationAdapter()
                        holder.viewBinding.rvWaterfall.adapter = rvReservation
                        rvReservation.submitList(item.contentList)
                        holder.viewBinding.rvWaterfall.layoutManager =
                            LinearLayoutManager(
                                context,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                        holder.viewBinding.rvWaterfall.itemAnimator = null

                        // Holders are reused across binds, so old listeners must be removed;
                        // otherwise each bind would add one more listener still reporting for a
                        // stale item.
                        holder.viewBinding.rvWaterfall.clearOnScrollListeners()
                        holder.viewBinding.rvWaterfall.addOnScrollListener(object :
                            RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                                // RecyclerView also calls onScrolled with dx and dy of 0 after a
                                // layout changes the visible range, so items on screen are
                                // reported even before any user scroll.
                                baoGuangReport(item, recyclerView)
                            }
                        })
                    }

                })
            .addItemType(UNKNOWN_TYPE, OtherItemListener())

            .onItemViewType {  position,list ->
                when (list[position].type) {
                    // Only the eight known values map to themselves; any other type, for example
                    // 9, becomes UNKNOWN_TYPE and is rendered by OtherItemListener.
                    BANNER -> BANNER
                    GRID -> GRID
                    SLIDE -> SLIDE
                    LOOP -> LOOP
                    AUTO_PLAY -> AUTO_PLAY
                    TOP_PICKS -> TOP_PICKS
                    DISCOUNTS -> DISCOUNTS
                    RESERVATION -> RESERVATION
                    else -> UNKNOWN_TYPE
                }
            }

    }

    /**
     * Entry point for inner-list scroll callbacks; a RecyclerView without a layout manager reports
     * nothing.
     */
    internal fun baoGuangReport(
        item: HomeTabListBean,
        recyclerView: RecyclerView
    ) {
        recyclerView.layoutManager?.let { exposureReport(item, it) }
    }

    /**
     * rank is 1-based: position 0 gives rank 1. pageId joins id and name, so id 12 and tabName
     * "Hot" give "12_Hot". An out-of-range position yields the text "null" as compilationsId.
     */
    internal fun clickReport(
        item: HomeTabListBean,
        position: Int
    ) {
        val contentListBean = item.contentList

        viewModel?.reportAnalytics(
            AnalyticsBean(
                action = ActionType.SHOUYE_DUANJU_CLICK_109.number,
                pageName = PageName.TAB_HOME.value,
                pageId = "${item.id}_${item.tabName}",
                compilationsId = contentListBean?.getOrNull(position)?.compilationsId.toString(),
                rank = position + 1
            )
        )
    }

    private fun exposureReport(
        item: HomeTabListBean,
        layoutManager: RecyclerView.LayoutManager
    ) {
        if (homeVisible) {
            // GridLayoutManager must be matched before LinearLayoutManager because it extends it;
            // in the other order, grids would take the linear branch.
            when (layoutManager) {
                is GridLayoutManager -> {
                    // Grid and linear lists count partly visible items, while the staggered branch
                    // below counts only completely visible ones.
                    val firstVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition =
                        layoutManager.findLastVisibleItemPosition()
                    baoguangItem(firstVisibleItemPosition, lastVisibleItemPosition, item)
                    DebugLog("HomeTabFragment", "rvGrid first:${firstVisibleItemPosition} last:${lastVisibleItemPosition} item: $item")
                }
                is LinearLayoutManager -> {
                    val firstVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition =
                        layoutManager.findLastVisibleItemPosition()
                    baoguangItem(firstVisibleItemPosition, lastVisibleItemPosition, item)
                    DebugLog("HomeTabFragment", "itemRv first:${firstVisibleItemPosition} last:${lastVisibleItemPosition} item: $item")

                }
                is StaggeredGridLayoutManager -> {
                    // Passing null lets the manager allocate an array with one entry per span.
                    val firstVisibleItemPositions = layoutManager.findFirstCompletelyVisibleItemPositions(null)
                    val lastVisibleItemPositions = layoutManager.findLastCompletelyVisibleItemPositions(null)
                    // Takes the smallest first and the largest last across spans: firsts [4,3] and
                    // lasts [7,8] give the range 3..8.
                    var firstVisibleItem = -1
                    var lastVisibleItem = -1
                    // 获取最小的firstVisibleItem和最大的lastVisibleItem
                    for (i in firstVisibleItemPositions.indices) {
                        if (i == 0) {
                            firstVisibleItem = firstVisibleItemPositions[i]
                            lastVisibleItem = lastVisibleItemPositions[i]
                        } else {
                            if (firstVisibleItem > firstVisibleItemPositions[i]) {
                                firstVisibleItem = firstVisibleItemPositions[i]
                            }
                            if (lastVisibleItem < lastVisibleItemPositions[i]) {
                                lastVisibleItem = lastVisibleItemPositions[i]
                            }
                        }
                    }

                    baoguangItem(firstVisibleItem, lastVisibleItem, item)
                    DebugLog("HomeTabFragment", "StaggeredGrid first:${firstVisibleItem} last:${lastVisibleItem} item: $item")

                }
            }
        }
    }

    /**
     * Walks the inclusive range first..last. A first of -1 (no position) is raised to 0, so -1..2
     * visits 0, 1 and 2, and a last of -1 gives an empty range.
     */
    private fun baoguangItem(
        firstInt: Int,
        lastInt: Int,
        item: HomeTabListBean
    ) {
        fun need(position: Int) {
            val contentListBean = item.contentList

            // For a position past the list, fakeId is null. The list never holds null, so the
            // event is still sent and nothing is recorded.
            val fakeId = contentListBean?.getOrNull(position)?.fakeId
            // Skip items already reported; keep checking the rest of the range
            if (reportedShouYe.contains(fakeId)) return
            viewModel?.reportAnalytics(
                AnalyticsBean(
                    action = ActionType.SHOUYE_DUANJU_BAOGUANG_104.number,
                    pageName = PageName.TAB_HOME.value,
                    pageId = "${item.id}_${item.tabName}",
                    compilationsId = contentListBean?.getOrNull(position)?.compilationsId.toString(),
                    rank = position + 1
                )
            )
            // The id is recorded only after the event is handed to the view model.
            contentListBean?.getOrNull(position)?.fakeId?.let { reportedShouYe.add(it) }
        }

        (firstInt.coerceAtLeast(0)..lastInt).forEach { need(it) }
    }

    //不显示条目
    internal fun hideOrShow(
        item: HomeTabListBean?,
        holder: RecyclerView.ViewHolder
    ): Boolean {
        // A null item, a null contentList and an empty contentList all hide the row.
        val isHide = item?.contentList.isNullOrEmpty()
        if (isHide) {
            holder.itemView.visibility = View.GONE
            // Holders are recycled, so both branches reset visibility and size; a holder collapsed
            // for one section is restored when bound to a non-empty one.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
        return isHide
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The cast requires the outer list to use StaggeredGridLayoutManager; every section is
        // then stretched across all columns.
        val lp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        lp.isFullSpan = true
    }


    fun setTabSizeExcepLast(size: Int) {
        tabExcepLastSize = size
    }

    /**
     * true starts looping at once and false stops it; nothing happens while no banner holder is
     * bound.
     */
    fun setBannerStartOrStop(status: Boolean) {
        bannerVH?.viewBinding?.banner?.apply {
            if (status)
                startLoopNow()
             else
                 stopLoop()
        }

    }

    /**
     * Leaving the screen clears both dedup lists, so items still on screen are reported again on
     * return. The flag is set after clearing.
     */
    fun setIsHomeVisible(visible: Boolean) {
        if (visible.not()){
            reportedBanner.clear()
            reportedShouYe.clear()
        }
        homeVisible= visible

    }

    /**
     * These values are compared against HomeTabListBean.type and double as view types.
     */
    companion object  {
        const val UNKNOWN_TYPE = -1
        const val BANNER = 1
        const val GRID = 2
        const val SLIDE = 3
        const val LOOP = 4
        const val AUTO_PLAY = 5
        const val TOP_PICKS = 6
        const val DISCOUNTS = 7
        const val RESERVATION = 8

    }

    /**
     * The holders only expose their view binding to the listener classes that inflate and bind
     * them.
     */
    class StaggeredGridVH(val viewBinding: HomeTabStaggerGridBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class ReservationVH(val viewBinding: HomeTabReservePlayBinding) : RecyclerView.ViewHolder(viewBinding.root)

     class OtherVH(val viewBinding: HomeTabOtherBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class DiscountsVH(val viewBinding: HomeTabDiscountsBinding) : RecyclerView.ViewHolder(viewBinding.root)

class TopPicksVH(val viewBinding: HomeTabTopPicksBinding) : RecyclerView.ViewHolder(viewBinding.root)

class AutoPlayVH(val viewBinding: HomeTabAutoPlayBinding) : RecyclerView.ViewHolder(viewBinding.root)

class SlideVH(val viewBinding: HomeTabItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

class SixGridVH(val viewBinding: HomeTabGridSixItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

class BannerVH(val viewBinding: HomeTypeBannerBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * The play button is shown only when the banner at this position has bannerType 1. A null list
     * or an out-of-range position returns early and leaves the button unchanged.
     */
    fun setBannerItemInfo(position: Int, item: HomeTabListBean?) {
        val bannerList = item?.bannerList
        val bannerListBean = bannerList?.getOrNull(position) ?: return

        val bannerType = bannerListBean.bannerType
        bannerVH?.viewBinding?.btnPlay?.visibility =  if (bannerType == 1){
            View.VISIBLE
        }else{
            View.GONE
        }
    }
}
