/*
 * Binds ContentList entries into HomeDiscountsViewHolder rows: each bind sets margins from the
 * row's position, then fills the cover, title, description, tag and mark and attaches a click
 * listener. Items arrive as Any and are cast, so each entry must be a ContentList or null, and a
 * null entry only gets its margins.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import api.ResultCallback
import app.imageload.RoundedImageRunnable
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui2.ResourceUtils
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.ContentList

class HomeDiscountsAdapter(callback: BannerClickListener) :
    BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    val callback: ResultCallback = callback

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeDiscountsViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val viewHolder = holder as HomeDiscountsViewHolder
        val contentListBean = item as ContentList?
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Positions 0 to 2 get left 14 and right 0, and positions 6 to 8 get left 0 and right 14.
        // Every other position, such as 4 or 9, gets 10 on both sides, and all rows get a top of
        // 20, each value passed through c_2.d.
        if (position <= 2) {
            layoutParams.leftMargin = c_2.d(14f)
            layoutParams.rightMargin = c_2.d(0f)
            layoutParams.topMargin = c_2.d(20f)
        } else if (position in 6..8) {
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = c_2.d(14f)
            layoutParams.topMargin = c_2.d(20f)
        } else {
            layoutParams.leftMargin = c_2.d(10f)
            layoutParams.rightMargin = c_2.d(10f)
            layoutParams.topMargin = c_2.d(20f)
        }

        // New params are set on every bind, so a recycled view never keeps the margins of its
        // earlier position.
        viewHolder.itemView.layoutParams = layoutParams

        contentListBean?.let {

            val itemImg = viewHolder.b.itemImg
            // Posting puts the image load on the view's message queue instead of running it inside
            // the bind; a null coverImgUrl is passed as an empty string.
            itemImg.post(
                RoundedImageRunnable(
                    itemImg,
                    it.coverImgUrl ?: "",
                    ResourceUtils.getDrawable(R.drawable.home_9_12_placeholder),
                    6.0f
                )
            )

            viewHolder.b.itemTitle.text = it.title.orEmpty()
            viewHolder.b.tvDescribe.text = it.introduce

            // Only the first tag is shown, and a null or empty list hides the tag view so a
            // recycled row does not show an old tag.
            if (it.compilationsTags != null && it.compilationsTags.isNotEmpty()) {
                viewHolder.b.tvTag.visibility = View.VISIBLE
                viewHolder.b.tvTag.text = it.compilationsTags.get(0)
            } else {
                viewHolder.b.tvTag.visibility = View.GONE
            }

            viewHolder.b.tvCoverTag.showTag(it.markType, it.showMark)
            // The listener captures position as it was at bind time, along with the item and the
            // constant 2.
            viewHolder.b.root.setOnClickListener(
                ItemClickListener(
                    this,
                    position,
                    it,
                    2
                )
            )
        }

    }
}
