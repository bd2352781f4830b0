/*
 * Backs the home tab's section list: each section row is drawn by a delegate picked by view type,
 * nested lists are refreshed in place from ArrayList payloads, and exposure and click analytics
 * are built for section items. Exposure goes through trackExposure, which skips fakeIds already in
 * shownFakeIds and either uploads each bean at once or queues it in pendingAnalytics while
 * analyticsEnabled is false. setAnalyticsEnabled(true) flushes that queue, and
 * setAnalyticsEnabled(false) resets the dedupe lists. Companion helpers take the adapter as an
 * argument: toggleEmptyHolder collapses sections with no content, and logVisibleItems turns a
 * nested RecyclerView's visible range into a trackExposure call. Once bannerHolder is stored,
 * updatePlayButton and setBannerPlaying control the banner.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.attribution.ReportManager
import com.chad.library.adapter4.BaseMultiItemAdapter
import io.reactivex.disposables.Disposable
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.bean.HomeTabListBean

class HomeTabAdapter(
    val columnName: String,
    activity: FragmentActivity
) : BaseMultiItemAdapter<Any>(emptyList()) {
    /**
     * Cleared together with shownFakeIds whenever setAnalyticsEnabled(false) runs.
     */
    val seenItems = ArrayList<Any>()
    /**
     * Holds the fakeIds already uploaded or queued by trackExposure; an id in this list blocks
     * further Series_Show events for that content until setAnalyticsEnabled(false) clears it.
     */
    val shownFakeIds = arrayListOf<String>()

    var callback:Disposable?=null
    /**
     * Series_Show beans built while analyticsEnabled is false, kept in the order they were added;
     * setAnalyticsEnabled(true) uploads and clears them, while disabling leaves them in place.
     */
    val pendingAnalytics = ArrayList<AnalyticsBean>()
    /**
     * Exposed as a plain field, so assigning it directly skips the clearing and flushing that
     * setAnalyticsEnabled performs.
     */
    @JvmField
    var analyticsEnabled = false
    /**
     * Until this is set, updatePlayButton and setBannerPlaying change nothing, because every
     * access goes through safe calls.
     */
    var bannerHolder: HomeTypeBannerViewHolder?=null

    init {
        // View type keys 1 to 9 and -1 each get a delegate, with separate HomeTabTitleDelegate
        // instances for 4 and 9; seven of the ten delegates receive this adapter.
        addItemType(1, HomeBannerDelegate(this, activity))
        addItemType(2, HomeTabGridDelegate(this))
        addItemType(3, HomeTabDelegate(this))
        addItemType(4, HomeTabTitleDelegate())
        addItemType(5, HomeTabAdapterDelegate(this))
        addItemType(6, HomeTabTopPicksDelegate(this))
        addItemType(7, HomeTabDiscountsDelegate(this))
        addItemType(8, HomeTabReserveDelegate(this))
        addItemType(9, HomeTabTitleDelegate())
        addItemType(-1, HomeTabOtherDelegate())
        onItemViewType(object : BaseMultiItemAdapter.OnItemViewTypeListener<Any> {
            override fun onItemViewType(position: Int, list: List<Any>): Int =
                com.google.android.datatransport.runtime.a_2(27).resolveViewType(position, list)
        })
    }

    companion object {
        private const val TAG = "HomeTabFragment"

        /**
         * 列表为空时隐藏该项，返回是否已隐藏
         */
        fun toggleEmptyHolder(
            adapter: HomeTabAdapter,
            item: HomeTabListBean?,
            holder: RecyclerView.ViewHolder
        ): Boolean {
            // The safe call makes a null item count as empty, so a null item also hides the row.
            val willHide = item?.contentList.isNullOrEmpty()
            if (willHide) {
                holder.itemView.visibility = View.GONE
                // Besides GONE, the row gets 0 by 0 params so it takes no size; a later bind with
                // content restores wrap-content in both directions.
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                holder.itemView.visibility = View.VISIBLE
                holder.itemView.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            return willHide
        }

        /**
         * 记录列表中可见视频的曝光埋点
         */
        fun logVisibleItems(adapter: HomeTabAdapter, item: HomeTabListBean, recyclerView: RecyclerView) {
            // GridLayoutManager extends LinearLayoutManager, so the grid case has to stay ahead of
            // the linear one or it would never match; a null or other layout manager records
            // nothing.
            when (val layoutManager = recyclerView.layoutManager) {
                is GridLayoutManager -> {
                    val first = layoutManager.findFirstVisibleItemPosition()
                    val last = layoutManager.findLastVisibleItemPosition()
                    adapter.trackExposure(first, last, item)
                    com.bumptech.glide.e_2.a(TAG, "rvGrid first:$first last:$last item: $item")
                }
                is LinearLayoutManager -> {
                    val first = layoutManager.findFirstVisibleItemPosition()
                    val last = layoutManager.findLastVisibleItemPosition()
                    adapter.trackExposure(first, last, item)
                    com.bumptech.glide.e_2.a(TAG, "itemRv first:$first last:$last item: $item")
                }
                is StaggeredGridLayoutManager -> {
                    // Passing null makes each call allocate an array with one entry per span; only
                    // fully visible items count here, while the linear cases also count partly
                    // visible ones.
                    val firstArray = layoutManager.findFirstCompletelyVisibleItemPositions(null)
                    val lastArray = layoutManager.findLastCompletelyVisibleItemPositions(null)
                    // The smallest first and the largest last across spans give the range, e.g.
                    // firsts [3, 4] and lasts [9, 10] give 3..10; empty arrays give NO_POSITION.
                    val first = firstArray.minOrNull() ?: RecyclerView.NO_POSITION
                    val last = lastArray.maxOrNull() ?: RecyclerView.NO_POSITION
                    adapter.trackExposure(first, last, item)
                    com.bumptech.glide.e_2.a(TAG, "StaggeredGrid first:$first last:$last item: $item")
                }
            }
        }

        /**
         * 记录专属列表中每一个小专属点击埋点
         */
        fun trackSeriesClick(item: HomeTabListBean, adapter: HomeTabAdapter, index: Int) {
            // compilationsId comes from the content item at index.
            // It becomes the string "null" when there is no item at index. position is 1-based.
            ReportManager.uploadAnalytics(
                AnalyticsBean(
                    compilationsId = item.contentList?.getOrNull(index)?.compilationsId.toString(),
                    moduleId = "${item.id}_${item.tabName}",
                    position = index + 1,
                    assetName = "Series_Clicks",
                    columnName = adapter.columnName
                )
            )
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?,
        payloads: List<Any>
    ) {
        // Every item that reaches this override must be a HomeTabListBean or null, because the
        // cast runs before the holder type is checked.
        val newData = item as HomeTabListBean?
        when (holder) {
            is HomeTabReserveViewHolder -> {
                // Each listed holder reads payloads[0], so this path expects at least one payload;
                // an ArrayList payload replaces the nested list through its adapter's submitList,
                // and any other payload leaves the row unchanged.
                val first = payloads[0]
                if (first is ArrayList<*>) {
                    (holder.binding.rvWaterfall.adapter as ReserveListAdapter).submitList(first as ArrayList<ContentList>)
                }
            }
            is HomeTypeBannerViewHolder -> {
                val first = payloads[0]
                if (first is ArrayList<*>) {
                    val banner = holder.binding.banner
                    // The banner update is posted to the banner view's queue rather than applied
                    // inside the bind call.
                    banner.post(com.unity3d.services.ads.operation.show.b_2(17, banner, first))
                }
            }
            is HomeTabGridViewHolder -> {
                val first = payloads[0]
                if (first is ArrayList<*>) {
                    (holder.binding.rvGrid.adapter as GridSixDelegate).submitList(first as ArrayList<ContentList>)
                }
            }
            is HomeTabItemViewHolder -> {
                val first = payloads[0]
                if (first is ArrayList<*>) {
                    (holder.binding.itemRv.adapter as SlideDelegate).submitList(first as ArrayList<ContentList>)
                }
            }
            is AutoPlayViewHolder -> {
                val first = payloads[0]
                if (first is ArrayList<*>) {
                    (holder.binding.rvWaterfall.adapter as AutoPlayAdapter).submitList(first as ArrayList<ContentList>)
                }
            }
            is HomeTabTopPicksViewHolder -> {
                val first = payloads[0]
                if (first is ArrayList<*>) {
                    (holder.binding.rvWaterfall.adapter as TopPicksDelegate).submitList(first as ArrayList<ContentList>)
                }
            }
            is HomeTabDiscountsViewHolder -> {
                val first = payloads[0]
                if (first is ArrayList<*>) {
                    (holder.binding.rvDiscounts.adapter as HomeDiscountsAdapter).submitList(first as ArrayList<ContentList>)
                }
            }
            else -> super.onBindViewHolder(holder, position, newData, payloads)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // Every row of this adapter spans all columns when the parent uses a staggered grid.
            layoutParams.isFullSpan = true
        }
    }

    /**
     * Indices run from max(first, 0) through last inclusive, and each is reported as index + 1;
     * e.g. first -1 and last 2 report indices 0, 1 and 2 as positions 1 to 3, while NO_POSITION
     * for both gives an empty range.
     */
    fun trackExposure(firstVisiblePosition: Int, lastVisiblePosition: Int, item: HomeTabListBean) {
        for (i in maxOf(firstVisiblePosition, 0)..<lastVisiblePosition + 1) {
            // An already-reported fakeId is skipped, and later indices in the range are still
            // checked. Items without a fakeId never match, because only non-null ids are stored.
            if (shownFakeIds.contains(item.contentList?.getOrNull(i)?.fakeId)) {
                continue
            }
            val bean = AnalyticsBean(
                compilationsId = item.contentList?.getOrNull(i)?.compilationsId.toString(),
                moduleId = "${item.id}_${item.tabName}",
                position = i + 1,
                assetName = "Series_Show",
                columnName = columnName
            )
            //未开启上报时先缓存
            if (analyticsEnabled) {
                ReportManager.uploadAnalytics(bean)
            } else {
                pendingAnalytics.add(bean)
            }
            // The id is recorded whether the bean was uploaded or queued, so a queued item is not
            // queued a second time.
            item.contentList?.getOrNull(i)?.fakeId?.let { shownFakeIds.add(it) }
        }
    }

    fun updatePlayButton(position: Int, item: HomeTabListBean?) {
        item?.bannerList?.getOrNull(position)?.let { it ->
            val vipPlay = it.bannerType?.let { it == 1 } ?: false
            if (vipPlay) {
                bannerHolder?.binding?.btnPlay?.visibility = View.VISIBLE
            } else {
                bannerHolder?.binding?.btnPlay?.visibility = View.GONE
            }
        }
    }

    fun setBannerPlaying(playing: Boolean) {
        // With no bannerHolder the banner is null, and neither call is made.
        val banner = bannerHolder?.binding?.banner
        if (playing) {
            banner?.i()
        } else {
            banner?.j()
        }
    }

    fun setAnalyticsEnabled(enabled: Boolean) {
        // Clearing before the flag changes means items seen again after re-enabling are reported
        // anew.
        if (!enabled) {
            seenItems.clear()
            shownFakeIds.clear()
        }
        analyticsEnabled = enabled
        // 开启后上报缓存的埋点
        if (enabled && pendingAnalytics.size > 0) {
            pendingAnalytics.forEach {
                ReportManager.uploadAnalytics(it)
            }
            pendingAnalytics.clear()
        }
    }
}
