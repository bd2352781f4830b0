/*
 * Binds ContentList items as cover cards in a grid of three per row, computing each card's width
 * and trimming the vertical margins on the first and last rows. Cover, title, view count and tag
 * are filled only for non-null items. Taps are wrapped in ActionClickListener2 with kind 0, which
 * calls callback.onResult with the tapped position.
 */
package app.adapter

import android.content.Context
import com.lorvoza.lang.movie.widget.CornerTagView.Companion.updateImage
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.imageload.RoundedImageRunnable
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.utils.other.FormatUtils
import app.ui2.ResourceUtils
import api.ResultCallback
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.bean.ContentList

class CompilationDetailAdapter(callback: ResultDispatcher) :
    BaseQuickAdapter<ContentList, RecyclerView.ViewHolder>() {
    /**
     * The dispatcher passed in is stored as a ResultCallback, which is the type that
     * ActionClickListener2 calls onResult on.
     */
    val callback: ResultCallback = callback

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: ContentList?) {
        // This cast holds because onCreateViewHolder always returns a
        // CompilationRecommendViewHolder.
        val viewHolder = holder as CompilationRecommendViewHolder
        val layoutParams = viewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Width is the result of c_2.o() minus c_2.d(44), split into three equal cards.
        layoutParams.width = (c_2.o() - c_2.d(44)) / 3
        // Row count is rounded up, so 7 items give (7 + 2) / 3 = 3 rows. Position 6 is then on row
        // 2, the last row, so it gets a bottom margin of 0.
        val lineNums = (itemCount + 2) / 3
        val currentLineNum = position / 3

        layoutParams.topMargin = if (currentLineNum == 0) {
            0
        } else {
            c_2.d(9)
        }
        layoutParams.bottomMargin =
            if (currentLineNum == lineNums - 1) {
                0
            } else {
                c_2.d(9)
            }
        // The params are assigned back so the view picks up the changed width and margins.
        viewHolder.itemView.layoutParams = layoutParams
        if (item != null) {
            val binding = viewHolder.binding
            binding.itemImg.post(
                RoundedImageRunnable(
                    binding.itemImg,
                    item.coverImgUrl,
                    ResourceUtils.getDrawable(R.drawable.home_9_12_placeholder),
                    6f
                )
            )
            binding.tvTitle.text = item.title
            // A null view count is shown as 0.
            binding.tvWatchNum.text = FormatUtils.formatPostNum(item.views ?: 0)
            binding.tvCoverTag.showTag(item.markType, item.showMark)
            binding.tvCoverTag.updateImage(item.dubbingImageUrl)
            // The position is fixed when the row is bound, so the callback receives the index the
            // row had at that bind.
            binding.itemView.setOnClickListener(ActionClickListener2(this, position, 0))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CompilationRecommendViewHolder(parent)
    }
}
