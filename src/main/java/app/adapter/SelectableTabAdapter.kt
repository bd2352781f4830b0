/*
 * Base adapter that binds ChannelTabItem entries into BannerViewHolder rows. For each row it sets
 * the icon and title, marks the selected index, shows the dot flag and hosts the item's badge
 * view. It keeps a reference to its RecyclerView between attach and detach. When that view has no
 * layout manager, it installs a vertical grid with one span per item, which requires this adapter
 * to be a HomeBannerAdapter.
 */
package app.adapter

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.manager.AdLazyFactory
import lazyinit.LazyFactory
import com.unity3d.ads.core.extensions.removeViewFromParent

abstract class SelectableTabAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var recyclerView: RecyclerView? = null
    val firstLazy = LazyFactory.create(AdLazyFactory(20))
    val secondLazy = LazyFactory.create(AdLazyFactory(21))

    var delegateAdapter: BannerListener? = null

    /**
     * Holds the gap between the bind position and holder.adapterPosition, which is 0 when they
     * agree, and is overwritten on every bind.
     */
    var positionOffset: Int = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        if (recyclerView.layoutManager == null) {
            // A HomeBannerAdapter with 5 items gives a 5-span grid, so all five tabs fit in a
            // single row at the default span size of one.
            this.recyclerView?.layoutManager =
                GridLayoutManager(context, (this as HomeBannerAdapter).items.size, RecyclerView.VERTICAL, false)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        positionOffset = (position - holder.adapterPosition)
        val holder2 = holder as BannerViewHolder
        val adapter = holder2.adapter
        // The item comes from the adapter attached to the holder, not from this adapter, and it
        // must be a ChannelTabItem.
        val item = adapter.items[position] as ChannelTabItem
        val imageHolder = holder2.imageView
        val imageView = imageHolder.value as ImageView?
        imageView?.setImageDrawable(item.icon)

        val titleHolder = holder2.titleView
        val titleView = titleHolder.value as TextView?
        titleView?.text = item.title
        // The icon and title are set to selected only at adapter.selectedIndex and deselected
        // everywhere else, so recycled rows lose stale selection.
        imageView?.isSelected = adapter.selectedIndex == position
        titleView?.isSelected = adapter.selectedIndex == position

        val selectedHolder = holder2.selectedView
        val selectedView = selectedHolder.value as View?
        selectedView?.visibility = if (item.showDot) View.VISIBLE else View.GONE

        if (item.badgeView != null) {
            val parent = item.badgeView!!.parent
            // Move the ad view into this holder's container only when it is hosted elsewhere
            if (parent != holder2.adContainer.value) {

                // A View can have only one parent, so it is detached before being added here;
                // otherwise addView would throw IllegalStateException.
                item.badgeView!!.removeViewFromParent()
                (holder2.adContainer.value as FrameLayout?)?.addView(item.badgeView)

            }
        }

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Clearing the reference stops the adapter from holding a RecyclerView it is no longer
        // attached to.
        this.recyclerView = null
    }
}
