/*
 * Binds the auto-play row of the home list. onCreate inflates HomeTabAutoPlayBinding into an
 * AutoPlayVH. Unless HomeAdapter.hideOrShow returns true, onBind sets the title, a tab click
 * listener and a horizontal child list backed by HomeAutoPlayAdapter. Taps in that child list
 * report through ClickReportListener with code 3. Scrolls go through AutoPlayScrollListener to
 * baoGuangReport on the same HomeAdapter.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.databinding.HomeTabAutoPlayBinding
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class AutoPlayAdapterListener(
    val adapter: HomeAdapter
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeTabListBean, HomeAdapter.AutoPlayVH> {

    override fun onBind(holder: HomeAdapter.AutoPlayVH, position: Int, item: HomeTabListBean?) {
        // A true result from hideOrShow ends the bind before any view of the holder is touched.
        if (adapter.hideOrShow(item, holder)) {
            return
        }
        adapter.apply {
            item?.let { itemBean ->
                holder.viewBinding.apply {
                    title.text = itemBean.tabName
                    tabColumn.setOnSingleClickListener(AutoPlayTabClickListener(itemBean))
                    // With a null or empty contentList no new child adapter is set, so a recycled
                    // holder keeps the adapter from its earlier item.
                    if (itemBean.contentList != null && itemBean.contentList!!.isNotEmpty()) {
                        val subAdapter =
                            HomeAutoPlayAdapter(ClickReportListener(this@AutoPlayAdapterListener.adapter,itemBean, 3))
                        rvWaterfall.adapter = subAdapter
                        subAdapter.submitList(itemBean.contentList)
                    }
                    // A new horizontal, non-reversed manager is set on every bind, whether or not
                    // a child adapter was attached above.
                    rvWaterfall.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // A null item animator turns off change animations in the child list.
                    rvWaterfall.itemAnimator = null
                    // Registered on each bind that gets past hideOrShow, replacing earlier ones.
                    rvWaterfall.clearOnScrollListeners()
                    rvWaterfall.addOnScrollListener(AutoPlayScrollListener(this@AutoPlayAdapterListener.adapter,itemBean))
                }
            }
        }
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HomeAdapter.AutoPlayVH {
        val inflate = HomeTabAutoPlayBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeAdapter.AutoPlayVH(inflate)
    }

    companion object {
        @JvmStatic
        fun reportClick(
            adapter: HomeAdapter,
            bean: HomeTabListBean?,
            integer: Int?
        ) {
            // Throws NullPointerException when integer is null, while a null bean is passed on
            // unchanged.
            adapter.clickReport(bean, integer!!)
        }
    }
}
