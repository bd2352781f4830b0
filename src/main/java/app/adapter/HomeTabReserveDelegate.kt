/*
 * Binds a home-tab row that shows a title above a horizontal list of the tab's content items.
 * onCreate inflates the row into a HomeTabReserveViewHolder. onBind sets the padding, then lets
 * HomeTabAdapter.toggleEmptyHolder decide whether the row counts as empty. Otherwise it fills the
 * title and rebuilds the inner list, whose scrolling is reported through HomeTabScrollListener6.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.databinding.HomeTabReservePlayBinding

class HomeTabReserveDelegate(val presenter: HomeTabAdapter) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeTabReserveViewHolder(
            HomeTabReservePlayBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: Any?
    ) {
        val viewHolder = holder as HomeTabReserveViewHolder
        val tabBean = data as HomeTabListBean?
        with(viewHolder) {
            // Only the first row of the outer list gets the 20dp top gap. The else branch resets
            // it because a recycled holder may still carry it from an earlier position.
            if (position == 0) {
                binding.root.setPadding(0, ResourceUtils.dp2px(20), 0, 0)
            } else {
                binding.root.setPadding(0, 0, 0, 0)
            }
            // When toggleEmptyHolder returns true, the rest of the bind is skipped.
            if (HomeTabAdapter.toggleEmptyHolder(presenter, tabBean, this)) {
                return
            }
            binding.title.text = tabBean!!.tabName
            binding.rvWaterfall.run {
                val listAdapter = ReserveListAdapter()
                adapter = listAdapter
                listAdapter.submitList(tabBean.contentList)
                layoutManager = LinearLayoutManager(presenter.context, LinearLayoutManager.HORIZONTAL, false)
                itemAnimator = null
                // Clearing first keeps a reused holder from stacking listeners tied to tabs it
                // showed before.
                clearOnScrollListeners()
                addOnScrollListener(HomeTabScrollListener6(tabBean, presenter))
            }
        }
    }
}
