/*
 * Lists liked items from MyLikeBean data, binding each into a LikeViewHolder built by
 * onCreateViewHolder. onBindViewHolder fills the label, title and optional count, posts a cover
 * load and attaches a ClickHandler to the whole row. A null item leaves the holder as it was.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.imageload.DispatchRunnable
import app.ui.click.ClickHandler
import app.ui2.ResourceUtils
import com.lorvoza.lang.utils.other.FormatUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.MyLikeBean

//收藏adapter
class LikeAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as LikeViewHolder
        val item = data as MyLikeBean?
        item?.let {
            with(holder.binding) {
                // The label takes sequence plus one, with null treated as 0, so a null sequence
                // shows 1 and a sequence of 4 shows 5.
                itemLikeEp.text = ResourceUtils.getStringFormat(R.string.gather, (it.sequence ?: 0) + 1)
                itemLikeTitle.text = it.compilationsTitle
                // The like count is shown only when a value exists, formatted by FormatUtils.formatPostNum.
                if (it.episodicDramaLikeTimes != null) {
                    itemLikeCount.isVisible = true
                    itemLikeCount.text = FormatUtils.formatPostNum(it.episodicDramaLikeTimes!!)
                } else {
                    itemLikeCount.isVisible = false
                }
                // Posting defers the cover load to the view's message queue, so it runs after this
                // bind returns.
                itemLikeCover.post(
                    DispatchRunnable(
                        itemLikeCover,
                        it.imageUrl!!,
                        null,
                        0
                    )
                )
                root.setOnClickListener(ClickHandler(it, 15))
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LikeViewHolder(parent)
    }
}
