/*
 * Binds one home-tab row. It fills a HomeTabListBean's title and a header tap handler, shows its
 * content in a horizontal list built with SlideDelegate, and adds a scroll listener that reports
 * to HomeTabAdapter.logVisibleItems. The HomeTabAdapter controller supplies the context and is
 * handed to the click and scroll listeners.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.databinding.HomeTabItemBinding

class HomeTabDelegate(private val controller: HomeTabAdapter) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, HomeTabItemViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HomeTabItemViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = HomeTabItemBinding.inflate(inflater, parent, false)
        return HomeTabItemViewHolder(binding)
    }

    override fun onBind(holder: HomeTabItemViewHolder, position: Int, item: Any?) {

        val itemBean = item as HomeTabListBean?
        if (!HomeTabAdapter.toggleEmptyHolder(controller, itemBean, holder))
        itemBean?.let { bean ->
            val binding = holder.binding
            // Holders are recycled, so padding is set on both branches. Only position 0 gets the
            // 20dp top gap, and a holder reused at a later position is reset to zero.
            if (position == 0) {
                binding.root.setPadding(0, ResourceUtils.dpToPx(20), 0, 0)
            } else {
                binding.root.setPadding(0, 0, 0, 0)
            }
            binding.title.text = bean.tabName
            binding.tabColumn.setOnSingleClickListener(TabMoreClickListener(1, bean))
            if (bean.contentList != null && bean.contentList!!.isNotEmpty()) {
                // A fresh horizontal LinearLayoutManager and adapter are built on each bind whose
                // bean has content.
                binding.itemRv.layoutManager = LinearLayoutManager(controller.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                val contentAdapter = SlideDelegate(BannerClickListener(controller, bean, 2))
                binding.itemRv.adapter = contentAdapter
                contentAdapter.submitList(bean.contentList)
            }
            // Clearing first stops a recycled holder from stacking listeners that still point at
            // an earlier bean.
            binding.itemRv.clearOnScrollListeners()
            binding.itemRv.addOnScrollListener(HomeTabScrollListener2(bean, controller))
        }
    }
}
