/*
 * Fills a horizontal strip of ContentList cards. Each card is sized from the display width, with
 * wider outer margins at the two ends. Binding loads the cover, title, a shortened view count and
 * the corner tag. A tap passes the bind position to callback and opens the video detail for the
 * bean's fakeId.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.datastore.preferences.protobuf.q0_2
import androidx.recyclerview.widget.RecyclerView
import api.ResultCallback
import com.chad.library.adapter4.BaseQuickAdapter
import app.imageload.RoundedImageRunnable
import app.ui2.ResourceUtils
import kotlin.math.roundToInt
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.widget.CornerTagView.Companion.updateImage
import app.attribution.AttributionManager

/**
 * A horizontal strip of cards; the row's BannerClickListener is stored as a ResultCallback.
 */
class SlideDelegate(callback: BannerClickListener) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    /**
     * The field is typed as ResultCallback, so only onResult is used here, even though the
     * constructor takes a BannerClickListener.
     */
    val callback: ResultCallback;

    init {
        this.callback = callback
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SlideViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val holder = holder as SlideViewHolder
        val bean = data as ContentList?
        if (bean != null) {
            // About three and a half cards fit across the screen. For example, 1080 px / 3.5 =
            // 308.57 before rounding.
            val itemWidth =
                (q0_2.h().resources.displayMetrics.widthPixels / 3.5f).roundToInt()
            val lp =
                LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The first card gets the 14f value on the left and 4f on the right, and the last card
            // gets the mirror image. All other cards get 4f on both sides. With a single item,
            // only the first-card branch runs.
            if (position == 0) {
                lp.leftMargin = c_2.d(14f)
                lp.rightMargin = c_2.d(4f)
            } else if (position == itemCount - 1) {
                lp.leftMargin = c_2.d(4f)
                lp.rightMargin = c_2.d(14f)
            } else {
                lp.leftMargin = c_2.d(4f)
                lp.rightMargin = c_2.d(4f)
            }
            holder.itemView.setLayoutParams(lp)
            holder.binding.itemImg.post(
                RoundedImageRunnable(
                    holder.binding.itemImg,
                    bean.coverImgUrl ?: "",
                    ResourceUtils.getDrawable(R.drawable.home_9_12_placeholder),
                    4f
                )
            )
            holder.binding.itemTitle.text = bean.title ?: ""
            val watchNum = bean.views
            // A null view count is treated as 0 and shows as "0".
            val count = if (watchNum == null) 0 else watchNum
            // 不少于1000时按 K/M/B/T 缩写，保留一位小数
            val countText = if (count < 1000) {
                count.toString()
            } else {
                // Index 0 is never used, because a count of at least 1000 always divides at least
                // once.
                val units = charArrayOf(' ', 'K', 'M', 'B', 'T')
                var value = count.toDouble()
                var unitIndex = 0
                // Dividing again at 999.95 rather than 1000 keeps %.1f from printing 1000.0. For
                // example, 999960 gives 999.96, loops once more to 0.99996 and shows 1.0M, while
                // 1234 stops at 1.234 and shows 1.2K.
                while (value >= 999.95) {
                    value /= 1000.toDouble()
                    unitIndex++
                }
                String.format("%.1f%s", value, units[unitIndex])
            }
            holder.binding.itemSize.text = countText
            holder.binding.tvCoverTag.showTag(bean.markType, bean.showMark)
            holder.binding.tvCoverTag.updateImage(bean.dubbingImageUrl)
            holder.binding.root.setOnClickListener { v ->
                callback.onResult(position)
                AttributionManager.jumpVideoDetail(bean.fakeId, 0)
            }
        }
    }
}
