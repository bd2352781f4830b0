/*
 * Binds the grid form of a home-tab row. The flow matches the horizontal row, but the bean's
 * content goes into a three-column grid filled by GridSixDelegate, and scrolling is reported
 * through HomeTabScrollListener.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.databinding.HomeTabGridSixItemBinding

class HomeTabGridDelegate(private val controller: HomeTabAdapter) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, HomeTabGridViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HomeTabGridViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = HomeTabGridSixItemBinding.inflate(inflater, parent, false)
        return HomeTabGridViewHolder(binding)
    }

    override fun onBind(holder: HomeTabGridViewHolder, position: Int, item: Any?) {
        val itemBean = item as HomeTabListBean?
        if (!HomeTabAdapter.toggleEmptyHolder(controller, itemBean, holder))
        itemBean?.let { bean ->
            val binding = holder.binding
            // Both branches set padding because holders are recycled; only position 0 gets the
            // 20dp top gap.
            if (position == 0) {
                binding.root.setPadding(0, ResourceUtils.dpToPx(20), 0, 0)
            } else {
                binding.root.setPadding(0, 0, 0, 0)
            }
            binding.title.text = bean.tabName
            binding.tabColumn.setOnSingleClickListener(TabMoreClickListener(0, bean))
            if (bean.contentList != null && bean.contentList!!.isNotEmpty()) {
                // Span count 3 means a list of seven items lays out as rows of 3, 3 and 1.
                binding.rvGrid.layoutManager = GridLayoutManager(controller.context, 3)
                // The tap handler for the grid items is a BannerClickListener that gets the same
                // controller and bean as the row.
                val contentAdapter = GridSixDelegate(BannerClickListener(controller, bean, 1))
                binding.rvGrid.adapter = contentAdapter
                contentAdapter.submitList(bean.contentList)
            }
            // Cleared before adding, so a reused holder carries only the listener for the current
            // bean.
            binding.rvGrid.clearOnScrollListeners()
            binding.rvGrid.addOnScrollListener(HomeTabScrollListener(bean, controller))
        }

    }
}
