/*
 * Lays out a horizontal strip of content cards: each card is sized to a fraction of the screen
 * width, the edge cards get wider outer margins, and the cover, title, shortened view count and
 * corner tag come from a ContentList. A tap reports the bound position to the IntCallback.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.datastore.preferences.protobuf.q0_2
import androidx.recyclerview.widget.RecyclerView
import ad.manager.IntCallback
import com.chad.library.adapter4.BaseQuickAdapter
import app.imageload.RoundedImageRunnable
import app.ui2.ResourceUtils
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.widget.CornerTagView.Companion.updateImage
import kotlin.math.roundToInt

class VipSlideAdapter(private val callback: IntCallback) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as VipSlideViewHolder
        item as ContentList?
        if (item == null) return
        val windowManager = q0_2.h().resources.displayMetrics.widthPixels
        // Card width is the screen width divided by 3.5 and rounded, so a width of 1080 px gives
        // 308.57, which rounds to 309.
        val screenWidthPx = (windowManager / 3.5f).roundToInt()
        val params = LinearLayout.LayoutParams(
            screenWidthPx,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Position 0 takes this branch even when it is also the last item, so a one-item strip
        // gets the wide margin only on its left.
        if (position == 0) {
            params.leftMargin = c_2.d(14f)
            params.rightMargin = c_2.d(4f)
        } else if (position == itemCount - 1) {
            params.leftMargin = c_2.d(4f)
            params.rightMargin = c_2.d(14f)
        } else {
            params.leftMargin = c_2.d(4f)
            params.rightMargin = c_2.d(4f)
        }
        holder.itemView.layoutParams = params

        val itemImg = holder.binding.itemImg
        val coverImgUrl = item.coverImgUrl ?: ""
        val placeholder = ResourceUtils.getDrawable(R.drawable.home_9_12_placeholder)
        itemImg.post(RoundedImageRunnable(itemImg, coverImgUrl, placeholder, 4f))
        holder.binding.itemTitle.text = item.title ?: ""
        val views = item.views ?: 0
        // Counts of 1000 and more are shortened with a K/M/B/T suffix
        holder.binding.itemSize.text = if (views < 1000) {
            views.toString()
        } else {
            val units = charArrayOf(' ', 'K', 'M', 'B', 'T')
            var value = views.toDouble()
            var unitIndex = 0
            // Dividing while the value is at least 999.95 keeps the one-decimal result below
            // 1000.0: 999960 views give 999.96, which is divided once more and printed as 1.0M
            // instead of 1000.0K.
            while (value >= 999.95) {
                value /= 1000
                unitIndex++
            }
            String.format("%.1f%s", value, units[unitIndex])
        }
        holder.binding.tvCoverTag.showTag(item.markType, item.showMark)
        holder.binding.tvCoverTag.updateImage(item.dubbingImageUrl)
        // The lambda captures the position at bind time.
        holder.binding.root.setOnClickListener { callback.invoke(position) }
    }

    /**
     * The parameter named parent is the Context, and list is the ViewGroup the holder inflates
     * into.
     */
    override fun onCreateViewHolder(parent: Context, list: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VipSlideViewHolder(list)
    }
}
