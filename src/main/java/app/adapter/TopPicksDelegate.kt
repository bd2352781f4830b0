/*
 * Binds the Top Picks cards from ContentList items. Each bind posts a cover load with a
 * placeholder and sets the title, view count and corner tag. It also sizes the card to a share of
 * the screen width, with margins chosen by position, and picks a rank drawable named top_tag_ plus
 * the rank. A tap reports the position to callback and then calls
 * AttributionManager.jumpVideoDetail.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.datastore.preferences.protobuf.q0_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import common.formatCount
import app.imageload.DispatchRunnable
import kotlin.math.roundToInt
import app.attribution.AttributionManager
import com.lorvoza.lang.movie.widget.CornerTagView.Companion.updateImage
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui2.ResourceUtils
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.ContentList

class TopPicksDelegate(private val callback: BannerClickListener) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return TopPicksViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, itemModel: Any?) {
        val topPicksViewHolder: TopPicksViewHolder = holder as TopPicksViewHolder
        val item = itemModel as ContentList?
        item?.let { item ->
            topPicksViewHolder.binding.itemImg.post(
                DispatchRunnable(
                    topPicksViewHolder.binding.itemImg,
                    item.coverImgUrl,
                    ResourceUtils.getDrawable(R.drawable.home_9_12_placeholder),
                    0
                )
            )
            topPicksViewHolder.binding.tvTitle.text = item.title
            // Each card takes a fixed share of the screen width
            val width = (q0_2.h().resources.displayMetrics.widthPixels / 2.7f).roundToInt()
            val params = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Branches are tried in order, so with a single item, position 0 takes the first
            // branch and never gets the last-item margins. Only the last card sets a right margin
            // of c_2.d(8f).
            when (position) {
                0 -> {
                    params.leftMargin = c_2.d(14f)
                    params.rightMargin = c_2.d(0f)
                }

                itemCount - 1 -> {
                    params.leftMargin = c_2.d(8f)
                    params.rightMargin = c_2.d(8f)
                }

                else -> {
                    params.leftMargin = c_2.d(8f)
                    params.rightMargin = 0
                }
            }
            topPicksViewHolder.itemView.layoutParams = params
            // A null view count is shown as 0.
            topPicksViewHolder.binding.tvWatchNum.text =
                (item.views ?: 0).formatCount()
            (topPicksViewHolder.binding.tvCoverTag).showTag(
                item.markType,
                item.showMark
            )
            // Ranks start at 1, so position 0 looks up top_tag_1. getIdentifier returns 0 when no
            // drawable of that name exists.
            val index = position + 1
            val rank = context.resources.getIdentifier(
                "top_tag_" + index,
                "drawable",
                context.packageName
            )
            topPicksViewHolder.binding.tvCoverTag.updateImage(id = rank)
            topPicksViewHolder.itemView.setOnClickListener {
                // The position is reported before jumpVideoDetail is called with the item's fakeId
                // and 0.
                callback.onResult(position)
                AttributionManager.jumpVideoDetail(item.fakeId, 0)
            }
        }
    }
}
