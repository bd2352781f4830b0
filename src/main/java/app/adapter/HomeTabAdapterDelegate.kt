/*
 * Inflates and binds the auto-play row of the home tab list, where each row shows a tab title, a
 * "more" column and a horizontal RecyclerView of that tab's content. Binding first lets
 * HomeTabAdapter.toggleEmptyHolder deal with a placeholder row. Only then does it set padding,
 * title and the click handler, install a fresh AutoPlayAdapter when there is content, and swap in
 * a scroll listener tied to this row's item.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.databinding.HomeTabAutoPlayBinding
import com.chad.library.adapter4.BaseMultiItemAdapter

class HomeTabAdapterDelegate(private val presenter: HomeTabAdapter) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeTabAutoPlayBinding.inflate(LayoutInflater.from(context), parent, false)
        return AutoPlayViewHolder(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as AutoPlayViewHolder
        item as HomeTabListBean?
        if (HomeTabAdapter.toggleEmptyHolder(presenter, item, holder)) {
            return
        }
        item ?: return
        val binding = holder.binding

        // The first item gets extra top padding
        if (position == 0) {
            binding.root.setPadding(0, ResourceUtils.dp2px(20), 0, 0)
        } else {
            // Padding is reset on every other position because a recycled holder may still carry
            // the 20 dp top padding from position 0.
            binding.root.setPadding(0, 0, 0, 0)
        }

        binding.title.text = item.tabName

        binding.tabColumn.setOnSingleClickListener(TabMoreClickListener(3, item))

        // A new adapter is built per bind so its BannerClickListener refers to the current item;
        // with a null or empty contentList no adapter is installed here.
        if (!item.contentList.isNullOrEmpty()) {
            val adapter =
                AutoPlayAdapter(BannerClickListener(presenter, item, 3))
            binding.rvWaterfall.adapter = adapter
            adapter.submitList(item.contentList)
        }
        binding.rvWaterfall.setLayoutManager(LinearLayoutManager(presenter.context,
            LinearLayoutManager.HORIZONTAL, false))
        binding.rvWaterfall.itemAnimator = null
        // Clearing first keeps a recycled holder from piling up listeners for earlier items, so
        // each row has exactly one listener for its current item.
        binding.rvWaterfall.clearOnScrollListeners()
        binding.rvWaterfall.addOnScrollListener(HomeTabScrollListener(item, presenter))
    }

}
