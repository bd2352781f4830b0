/*
 * Lays out ContentList cards three per row and computes each card's width and vertical margins
 * from its position. It then fills the cover, title, view count and corner tag. A tap reports the
 * bound position to callback and opens the video detail for the item's fakeId.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import api.ResultCallback
import com.chad.library.adapter4.BaseQuickAdapter
import app.imageload.RoundedImageRunnable
import com.lorvoza.lang.utils.other.FormatUtils
import app.ui2.ResourceUtils
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.widget.CornerTagView.Companion.updateImage
import app.attribution.AttributionManager

class GridSixDelegate(val callback: ResultCallback) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GridSixViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val holder = holder as GridSixViewHolder
        val bean = data as ContentList?
        val params = holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams

        //每行三项，按屏幕宽度计算宽度
        val margin = c_2.d(44f).toInt()
        val padding = c_2.d(9f).toInt()
        // Integer division drops any remainder pixels, so all three cards share the same width.
        val width = (c_2.o() - margin) / 3
        params.width = width
        // For 7 items, (7 + 2) / 3 - 1 = 2, so position 6 gets the last-row bottom margin of 0.
        // For 6 items the result is 1, which covers positions 3 to 5.
        val allRowCount = (itemCount + 2) / 3 - 1 //最后一行的行号
        val currentRowCount = position / 3 //当前行号
        if (currentRowCount == 0) {
            params.topMargin = 0
        } else {
            params.topMargin = padding
        }
        if (currentRowCount == allRowCount) {
            params.bottomMargin = 0
        } else {
            params.bottomMargin = padding
        }
        // Assigned back so the view picks up the changed width and margins.
        holder.binding.root.layoutParams = params
        if (bean != null) {
            val gd_img: ImageView = holder.binding.itemImg
            gd_img.post(
                RoundedImageRunnable(
                    gd_img,
                    bean.coverImgUrl,
                    ResourceUtils.getDrawable(R.drawable.home_9_12_placeholder),
                    6f
                )
            )
            holder.binding.tvTitle.text = bean.title
            val watchNum = bean.views
            // A null view count is shown as the formatted value of 0.
            holder.binding.tvWatchNum.text = FormatUtils.formatPostNum(
                (watchNum ?: 0)
            )
            holder.binding.tvCoverTag.showTag(bean.markType, bean.showMark)
            holder.binding.tvCoverTag.updateImage(bean.dubbingImageUrl)
            holder.binding.itemView.setOnClickListener {
                // This is the position captured at bind time; it is not looked up again on tap.
                callback.onResult(position)
                AttributionManager.jumpVideoDetail(bean.fakeId, 0)
            }
        }
    }
}
