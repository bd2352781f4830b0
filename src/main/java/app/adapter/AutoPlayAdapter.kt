/*
 * Binds home-page auto-play cards from ContentList items into AutoPlayItemViewHolder rows, each
 * sized from the screen width. onCreateViewHolder inflates a holder per row, and onBindViewHolder
 * fills it. The bind loads the cover through a posted DispatchRunnable, sets title and
 * description, then applies per-position margins and a fresh click listener. The listener carries
 * the bind-time position and the item.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.datastore.preferences.protobuf.q0_2
import androidx.recyclerview.widget.RecyclerView

import api.ResultCallback

import com.chad.library.adapter4.BaseQuickAdapter
import app.attribution.AttributionManager
import app.dialog.ActionClickListener
import app.imageload.DispatchRunnable
import app.ui2.ResourceUtils
import kotlin.math.roundToInt

import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.ContentList

/**
 * 首页自动播放列表
 */
class AutoPlayAdapter(callback: BannerClickListener) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    val callback: ResultCallback

    init {
        this.callback = callback
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AutoPlayItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as AutoPlayItemViewHolder
        // A null item binds nothing, so the views keep whatever an earlier bind left in them.
        item as ContentList?

        item?.let { data ->
            holder.b.itemImg.post(
                DispatchRunnable(
                    holder.b.itemImg, data.coverImgUrl,
                    ResourceUtils.getDrawable(R.drawable.home_9_16_placeholder),
                    DEFAULT_TYPE
                )
            )

            val b = holder.b
            b.tvDesc.text = data.introduce
            b.tvTitle.text = data.title

            b.ivMuteSwitch.setOnClickListener(ActionClickListener(2))

            val screenWidth = q0_2.h().resources.displayMetrics.widthPixels
            // Card width is the screen width divided by 1.5 and rounded, e.g. a 1080 px screen
            // gives 720 px cards; height wraps content.
            val cardWidth = screenWidth / 1.5f
            val init = cardWidth.roundToInt()
            val params = LinearLayout.LayoutParams(
                init,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The first card gets c_2.d(14) on the left, the last gets c_2.d(8f) on both sides,
            // and every other card gets c_2.d(8) on the left only. With a single item, position 0
            // matches first, so the last-card margins are not applied.
            if (position == 0) {
                params.leftMargin = c_2.d(14)
                params.rightMargin = c_2.d(0)
            } else if (position == itemCount - 1) {
                params.leftMargin = c_2.d(8f)
                params.rightMargin = c_2.d(8f)
            } else {
                params.leftMargin = c_2.d(8)
                params.rightMargin = 0
            }
            holder.itemView.layoutParams = params

            // A new listener is created on every bind and replaces the one set on this row's
            // earlier use.
            holder.b.itemView.setOnClickListener(
                ItemClickListener(
                    this, position, data, DEFAULT_TYPE
                )
            )
        }
    }


    companion object {
        /**
         * Passed to both DispatchRunnable and ItemClickListener for every card.
         */
        const val DEFAULT_TYPE = 0
    }

}
