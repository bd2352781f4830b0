/*
 * Binds the slide row of the home list. onCreate inflates HomeTabItemBinding into a SlideVH.
 * Unless hideOrShow returns true, onBind sets the title, a tab click listener and a horizontal
 * itemRv backed by HomeSlideAdapter. Child taps report through ClickReportListener with code 2,
 * and scrolls go through SlideScrollListener to the shared HomeAdapter.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.databinding.HomeTabItemBinding
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class SlideAdapterListener(
    val adapter: HomeAdapter
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeTabListBean, HomeAdapter.SlideVH> {

    override fun onBind(
        holder: HomeAdapter.SlideVH,
        position: Int,
        item: HomeTabListBean?
    ) {
        // A true result from hideOrShow ends the bind before the title or lists are touched.
        if (adapter.hideOrShow(item, holder)) {
            return
        }
        adapter.apply {
            item?.let { itemBean ->
                holder.viewBinding.apply {
                    title.text = itemBean.tabName
                    tabColumn.setOnSingleClickListener(TabClickListener(itemBean))
                    // The layout manager and child adapter are replaced only when contentList has
                    // entries; otherwise itemRv keeps whatever a recycled holder already had.
                    if (itemBean.contentList != null && itemBean.contentList!!.isNotEmpty()) {
                        itemRv.layoutManager = LinearLayoutManager(context).apply {
                            orientation = RecyclerView.HORIZONTAL
                        }
                        val subAdapter = HomeSlideAdapter(ClickReportListener(this@SlideAdapterListener.adapter, itemBean, 2))
                        itemRv.adapter = subAdapter
                        subAdapter.submitList(itemBean.contentList)
                    }
                    // Clearing first stops listeners from earlier binds of this recycled holder
                    // from piling up and reporting for an old item.
                    itemRv.clearOnScrollListeners()
                    itemRv.addOnScrollListener(SlideScrollListener(this@SlideAdapterListener.adapter,itemBean))
                }
            }
        }
    }

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HomeAdapter.SlideVH {
        val inflate = HomeTabItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeAdapter.SlideVH(inflate)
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
