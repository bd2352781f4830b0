/*
 * Binds the home tab's top picks row: a title, a more link, and a horizontal list of at most ten
 * items shown through a new TopPicksDelegate adapter on each bind. The bean's content list is
 * trimmed in place before being submitted. Scroll events on the list are forwarded to the host
 * through HomeTabScrollListener4.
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
import com.lorvoza.lang.movie.databinding.HomeTabTopPicksBinding
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class HomeTabTopPicksDelegate(
    private val host: HomeTabAdapter
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeTabTopPicksBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeTabTopPicksViewHolder(binding)
    }

    override fun onBind(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?
    ) {
        val holder = viewHolder as HomeTabTopPicksViewHolder
        val data = item as HomeTabListBean?
        if (HomeTabAdapter.toggleEmptyHolder(host, data, holder)) return
        if (data == null) return
        val binding = holder.binding
        if (position == 0) {
            binding.root.setPadding(0, ResourceUtils.dpToPx(20), 0, 0)
        } else {
            binding.root.setPadding(0, 0, 0, 0)
        }
        binding.title.text = data.tabName
        binding.tabColumn.setOnSingleClickListener(TabMoreClickListener(4, data))

        data.contentList?.takeIf { it.isNotEmpty() }?.let {
            val adapter = TopPicksDelegate(
                BannerClickListener(
                    host,
                    data,
                    4
                )
            )
            binding.rvWaterfall.adapter = adapter
            // Keep at most the first 10 items in the bean's own list
            if (data.contentList?.size ?: 0 > 10) {
                // subList is a view of the bean's list, so clearing it removes items from the bean
                // itself: 14 items become the first 10, and later binds see only those. A null
                // list counts as 0 and is skipped.
                data.contentList?.subList(10, data.contentList!!.size)?.clear()
            }
            adapter.submitList(data.contentList)
        }

        binding.rvWaterfall.layoutManager =
            LinearLayoutManager(host.context, RecyclerView.HORIZONTAL, false)
        // With no item animator, list changes appear without the default change animations.
        binding.rvWaterfall.itemAnimator = null
        // Clearing first stops a reused holder from stacking scroll listeners.
        binding.rvWaterfall.clearOnScrollListeners()
        binding.rvWaterfall.addOnScrollListener(
            HomeTabScrollListener4(
                data,
                host
            )
        )
    }

}
