/*
 * Binds ContentList items into MoreViewHolder rows: a rounded cover image, the title, a formatted
 * view count, up to two tag labels, the description and a click handler. Each field falls back to
 * an empty or zero value when null. The click handler is built from this adapter, the row position
 * and the item, so clicks are routed back through the adapter.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.ResultCallback
import app.imageload.RoundedImageRunnable
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.model.ModelDispatchLambda
import common.formatCount
import com.chad.library.adapter4.BaseQuickAdapter
import ui.setOnClick

class ContentListAdapter2(callback : ResultDispatcher) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    val callback: ResultCallback = callback

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MoreViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val h = holder as MoreViewHolder
        // A null item skips the whole block, so a recycled holder keeps whatever the previous bind
        // left in it.
        val d = data as ContentList?
        d?.let {
            h.binding.run {
                itemImg.run {
                    // Loading is posted to the view's queue rather than run inline; a null URL
                    // becomes the empty string, with no placeholder and a 6f corner radius.
                    this.post(RoundedImageRunnable(this, d?.coverImgUrl?:"", null, 6f))
                }
                itemTitle.text = d.title ?: ""
                tvWatchNum.text = (d.views ?: 0).formatCount()
                // Only the first two tags are shown; getOrNull yields null past the end, so a
                // one-tag list hides itemTag2 and a null list hides both.
                val tag1 = d.compilationsTags?.getOrNull(0)
                val tag2 = d.compilationsTags?.getOrNull(1)
                if (!tag1.isNullOrBlank()) {
                    itemTag1.visibility = View.VISIBLE
                    itemTag1.text = tag1
                } else {
                    itemTag1.visibility = View.GONE
                }
                if (!tag2.isNullOrBlank()) {
                    itemTag2.visibility = View.VISIBLE
                    itemTag2.text = tag2
                } else {
                    itemTag2.visibility = View.GONE
                }

                itemDesc.text = d.introduce
                root.setOnClick(ModelDispatchLambda(this@ContentListAdapter2, position, d, 6))
            }
        }
    }
}
