/*
 * Binds the home list's six-grid row. The adapter may hide the row; otherwise the title, the
 * header's click handler and a three-column grid of at most six entries are set up. Scrolls inside
 * the grid are forwarded to HomeAdapter.baoGuangReport for exposure reporting, and the companion
 * routes grid clicks to HomeAdapter.clickReport.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.databinding.HomeTabGridSixItemBinding
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class SixGridListener(
    private val homeAdapter: HomeAdapter,
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeTabListBean, HomeAdapter.SixGridVH> {
    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): HomeAdapter.SixGridVH {
        val viewBinding =
            HomeTabGridSixItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            )
        return HomeAdapter.SixGridVH(viewBinding)
    }

    override fun onBind(
        holder: HomeAdapter.SixGridVH,
        position: Int,
        item: HomeTabListBean?,
    ) {
        // When hideOrShow returns true, the row is left without binding any data.
        if (homeAdapter.hideOrShow(item, holder)) return
        item?.run {
            val viewBinding = holder.viewBinding
            viewBinding.title.text = tabName
            // The header column's single-click handler is built from this bean.
            viewBinding.tabColumn.setOnSingleClickListener(ConversionDataCoroutine(this))
            if (!contentList.isNullOrEmpty()) {
                // On each bind that has content, a new layout manager and a new adapter replace
                // whatever a recycled holder held from its previous row.
                viewBinding.rvGrid.layoutManager = GridLayoutManager(homeAdapter.context, 3)
                val adapter = HomeSixGridAdapter(ClickReportListener(homeAdapter, this, 1))
                viewBinding.rvGrid.adapter = adapter
                // The grid shows at most six entries
                if (contentList!!.size > 6) {
                    // Trims the bean's own list in place, so the extra entries are also gone for
                    // later binds. With 9 entries, indices 6 to 8 are removed and 6 remain.
                    contentList!!.subList(6, contentList!!.size).clear()
                }
                adapter.submitList(contentList)
            }
            // Clearing first stops a recycled holder from collecting one more scroll listener on
            // every bind.
            viewBinding.rvGrid.clearOnScrollListeners()
            viewBinding.rvGrid.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        // this@run is the bound bean, not the listener object, so the report uses
                        // this row's data.
                        homeAdapter.baoGuangReport(this@run, recyclerView)
                    }
                },
            )
        }
    }

    companion object {
        /**
         * integer must be non-null, because the !! throws otherwise; the bean and index are passed
         * unchanged to clickReport.
         */
        fun reportGridClick(
            adapter: HomeAdapter,
            bean: HomeTabListBean,
            integer: Int?,
        ) = adapter.clickReport(bean, integer!!)
    }
}
