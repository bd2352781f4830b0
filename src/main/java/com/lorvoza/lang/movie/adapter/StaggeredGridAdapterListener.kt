/*
 * Binds the header of the staggered-grid row. onCreate inflates HomeTabStaggerGridBinding into a
 * StaggeredGridVH, and onBind sets the title and a StaggeredGridTabClickListener for the item.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.databinding.HomeTabStaggerGridBinding
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class StaggeredGridAdapterListener : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeTabListBean, HomeAdapter.StaggeredGridVH> {

    override fun onBind(
        holder: HomeAdapter.StaggeredGridVH,
        position: Int,
        item: HomeTabListBean?
    ) {
        // Unlike the other row listeners, this one runs no hideOrShow check and binds no child
        // list. A null item leaves the views as they were.
        item?.let { itemBean ->
            holder.viewBinding.apply {
                title.text = itemBean.tabName
                tabColumn.setOnSingleClickListener(StaggeredGridTabClickListener(itemBean))
            }
        }
    }

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HomeAdapter.StaggeredGridVH {
        val inflate = HomeTabStaggerGridBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeAdapter.StaggeredGridVH(inflate)
    }
}
