/*
 * Binds the top-picks row of the home list. onCreate inflates HomeTabTopPicksBinding into a
 * TopPicksVH. Unless hideOrShow returns true, onBind sets the title, a tab click listener and a
 * horizontal child list backed by HomeTopPicksAdapter. Child taps report through
 * ClickReportListener with code 4. Scrolls go through TopPicksScrollListener to baoGuangReport on
 * the shared HomeAdapter.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.databinding.HomeTabTopPicksBinding
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class TopPicksAdapterListener(
    val adapter: HomeAdapter
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeTabListBean, HomeAdapter.TopPicksVH> {

    override fun onBind(holder: HomeAdapter.TopPicksVH, position: Int, item: HomeTabListBean?) {
        if (adapter.hideOrShow(item, holder)) {
            return
        }
        adapter.apply {
            item?.let { itemBean ->
                holder.viewBinding.apply {
                    title.text = itemBean.tabName
                    tabColumn.setOnSingleClickListener(TopPicksTabClickListener(itemBean))
                    // With a null or empty contentList no new child adapter is set, so rvWaterfall
                    // keeps the adapter from a recycled holder's earlier item.
                    if (itemBean.contentList != null && itemBean.contentList!!.isNotEmpty()) {
                        val subAdapter =
                            HomeTopPicksAdapter(ClickReportListener(this@TopPicksAdapterListener.adapter,itemBean, 4))
                        rvWaterfall.adapter = subAdapter
                        // Keep at most 10 entries in the list
                        val list = itemBean.contentList
                        // The trim edits the bean's own list in place: with 14 entries, indices 10
                        // to 13 are removed and 10 remain, so later binds of the same bean find it
                        // already cut.
                        if (list != null && list.size > 10) {
                            list.subList(10, itemBean.contentList!!.size).clear()
                        }
                        subAdapter.submitList(itemBean.contentList)
                    }
                    rvWaterfall.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // A null item animator turns off change animations in the child list.
                    rvWaterfall.itemAnimator = null
                    // Clearing first keeps scroll listeners from earlier binds of this recycled
                    // holder from reporting for an old item.
                    rvWaterfall.clearOnScrollListeners()
                    rvWaterfall.addOnScrollListener(TopPicksScrollListener(this@TopPicksAdapterListener.adapter,itemBean))
                }
            }
        }
    }

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HomeAdapter.TopPicksVH {
        val inflate = HomeTabTopPicksBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeAdapter.TopPicksVH(inflate)
    }

    companion object {
        @JvmStatic
        fun reportClick(
            adapter: HomeAdapter,
            bean: HomeTabListBean?,
            integer: Int?
        ) {
            // Throws NullPointerException when integer is null.
            adapter.clickReport(bean, integer!!)
        }
    }
}
