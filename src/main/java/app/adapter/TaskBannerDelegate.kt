/*
 * Places a banner view carried by a TaskViewBean into a task-list row's container. onCreate
 * inflates the row and passes its root to TaskBannerViewHolder. onBind returns early when the item
 * or its bannerView is null.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.TaskViewBean
import com.lorvoza.lang.movie.databinding.TaskBannerViewBinding
import com.unity3d.ads.core.extensions.removeViewFromParent

class TaskBannerDelegate(val taskListener: TaskSignAdapter) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaskBannerViewHolder(
            TaskBannerViewBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ).root
        )
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as TaskBannerViewHolder
        val taskBean = data as TaskViewBean? ?: return
        //设置banner广告
        val bannerView = taskBean.bannerView ?: return
        holder.itemView.isVisible = true
        with(bannerView) {
            // An Android view can have only one parent, so the banner is detached from any earlier
            // container before it is added. The container is emptied first so a recycled row never
            // shows two banners.
            removeViewFromParent()
            holder.itemView.findViewById<FrameLayout>(R.id.task_item_banner_container).removeAllViews()
            holder.itemView.findViewById<FrameLayout>(R.id.task_item_banner_container).addView(this)
        }
    }
}
