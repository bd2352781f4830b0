package app.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.databinding.HomeNavigationItemBinding

/**
 * One bottom bar tab (home_navigation_item). Its views are looked up on first use; a click tells the
 * adapter's listener which tab was picked.
 */
class BannerViewHolder(val adapter: HomeBannerAdapter) :
    RecyclerView.ViewHolder(HomeNavigationItemBinding.inflate(LayoutInflater.from(adapter.context)).root) {

    val imageView = lazy { itemView.findViewById<View>(R.id.iv_home_navigation_icon) }
    val titleView = lazy { itemView.findViewById<View>(R.id.tv_home_navigation_title) }
    val selectedView = lazy { itemView.findViewById<View>(R.id.viewRedPoint) }
    val adContainer = lazy { itemView.findViewById<View>(R.id.home_bubble_container) }

    init {
        itemView.setOnClickListener { adapter.listener?.selectTab(bindingAdapterPosition) }
    }
}
