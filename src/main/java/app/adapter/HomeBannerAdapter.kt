/*
 * Home-page banner adapter that keeps a selected index, starting at 0, and an optional item click
 * listener.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import adapter.OnItemClickListener

class HomeBannerAdapter(context: Context) :
    BaseBannerAdapter(context), BannerListener {

    var selectedIndex = 0
    var listener: OnItemClickListener? = null

    /**
     * Every view type gets a BannerViewHolder built from this adapter; parent and viewType are not
     * used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder(this)
    }
}
