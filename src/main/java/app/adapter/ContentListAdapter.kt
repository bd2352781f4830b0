/*
 * Binds the home feed's waterfall items. Every position gets a StaggeredViewHolder, whose views
 * are filled from a ContentList: the cover image, text fields, a corner tag and up to two tag
 * chips. A click on a row first passes the bound index to the callback given at construction, then
 * opens the detail page for the item's fakeId. A null item leaves the reused row as it was. An
 * item of any other type makes the cast throw.
 */
package app.adapter

import com.lorvoza.lang.movie.widget.CornerTagView.Companion.updateImage
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.ResultCallback
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.utils.other.FormatUtils
import app.imageload.DispatchRunnable
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.widget.CornerTagView.Companion.updateImage
import app.attribution.AttributionManager

/**
 * 首页瀑布流列表的适配器
 */
class ContentListAdapter(callback: ResultCallback) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    /**
     * Clicks pass the row's position through onResult, so the analytics callback reports it.
     */
    private val callback: ResultCallback = callback

    /**
     * All view types share one layout, so viewType is not consulted.
     */
    override fun onCreateViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StaggeredViewHolder(viewGroup)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int, data: Any?) {
        val viewHolder = viewHolder as StaggeredViewHolder
        // A null item skips the whole block, so the row keeps the values from its previous bind.
        val item = data as ContentList?
        item?.run {
            viewHolder.binding.run {
                // The image load is queued on the view's message queue, so it runs after this bind
                // returns. The placeholder drawable shows until the cover arrives.
                itemImg.post(
                    DispatchRunnable(
                        itemImg, coverImgUrl, ResourceUtils.getDrawable(R.drawable.home_9_12_placeholder), 0
                    )
                )
                tvDesc.text = introduce
                tvTitle.text = title
                // A null view count is formatted as 0.
                tvWatchNum.text = FormatUtils.formatPostNum(views ?: 0)
                // The episode count fills the placeholder in the total-episodes string resource.
                tvEp.text = ResourceUtils.getString(
                    R.string.history_playing_total_episode, uploadOfEpisodes
                )
                tvCoverTag.showTag(markType, showMark)
                tvCoverTag.updateImage(dubbingImageUrl)
                // No tags hides both chips, and one tag shows only the first chip. With two or
                // more tags the first two are shown, so ["A","B","C"] displays A and B.
                if (compilationsTags.isNullOrEmpty()) {
                    tvTag1.visibility = View.GONE
                    tvTag2.visibility = View.GONE
                } else if (compilationsTags.size > 1) {
                    tvTag1.visibility = View.VISIBLE
                    tvTag1.text = compilationsTags[0]
                    tvTag2.visibility = View.VISIBLE
                    tvTag2.text = compilationsTags[1]
                    tvTag2.post {
                    }

                } else {
                    tvTag1.visibility = View.VISIBLE
                    tvTag2.visibility = View.GONE
                    tvTag1.text = compilationsTags[0]
                }
                // The index is captured at bind time, so the click reports the position the row
                // had when it was bound, then opens the drama.
                itemView.setOnClickListener {
                    callback.onResult(index)
                    AttributionManager.jumpVideoDetail(fakeId, 0)
                }
            }
        }
    }

}
