/*
 * Binds each reservation row: title, cover, reserve state, a tint loaded from the cover bitmap,
 * spacing that depends on position, an optional date label, and action buttons chosen by
 * openStatus. Because holders are recycled, every property is written on each bind, including
 * resets. Taps on the image and on the watch button go to ClickHandler with code 13. Taps on the
 * reserve button go to ActionClickListener3 with code 1, which uses this adapter's context for its
 * dialog.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.imageload.DispatchRunnable
import app.ui.click.ClickHandler
import app.ui2.ResourceUtils
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import android.graphics.Bitmap
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.ContentList

class ReserveListAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(activity: Context, parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return ReserveItemHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?
    ) {
        // onCreateViewHolder only ever creates ReserveItemHolder, so this cast holds. A null item
        // returns before any view is touched.
        holder as ReserveItemHolder
        item as ContentList?
        item ?: return
        holder.binding.tvTitle.text = item.title
        // post queues the cover load on the view's message queue, so it runs after this bind
        // returns.
        holder.binding.itemImg.post(
            DispatchRunnable(holder.binding.itemImg, item.coverImgUrl, null, 0)
        )
        when (item.isAppointment()) {
            true -> {
                holder.binding.ivReserve.setImageResource(R.mipmap.ic_home_have_reserve)
                holder.binding.tvReserve.text =
                    ResourceUtils.getString(R.string.reserved)
                holder.binding.tvReserve.setTextColor(
                    ResourceUtils.getColor(R.color.white_trans_66)
                )
            }

            else -> {
                holder.binding.ivReserve.setImageResource(R.mipmap.ic_home_no_reserve)
                holder.binding.tvReserve.text =
                    ResourceUtils.getString(R.string.remind_me)
                holder.binding.tvReserve.setTextColor(
                    ResourceUtils.getColor(R.color.white)
                )
            }
        }

        // The request of the cover this holder showed before is cleared, so its colour cannot land here.
        (holder.binding.ivBottom.tag as? Target<*>)?.let { Glide.with(holder.binding.ivBottom).clear(it) }
        // Keeping the new target in the tag lets the clear step above find it when this holder is
        // bound again.
        @Suppress("UNCHECKED_CAST")
        holder.binding.ivBottom.tag = Glide.with(holder.binding.ivBottom)
            .asBitmap()
            .load(item.coverImgUrl)
            .into(BitmapLoadTarget(holder) as Target<Bitmap>)
        // The line margin is reset to 0 on every bind. Without it, a holder that last showed the
        // final row would keep its 4dp margin at any other position.
        val lineParams =
            holder.binding.ivLine.layoutParams as LinearLayout.LayoutParams
        lineParams.marginEnd = 0
        holder.binding.ivLine.layoutParams = lineParams
        // Branches are tried in order: the first row gets 10dp start padding, the last row gets
        // 10dp end padding and the 4dp line margin, and all others get none. With a single item,
        // position 0 matches first, so that row gets only start padding and a zero margin.
        when (position) {
            0 -> holder.binding.itemView.run {
                setPaddingRelative(
                    ResourceUtils.dpToPx(10f).toInt(), 0, 0, 0
                )
            }

            items.size - 1 -> {
                holder.binding.itemView.run {
                    setPaddingRelative(
                        0, 0, ResourceUtils.dpToPx(10f).toInt(), 0
                    )
                }
                val params =
                    holder.binding.ivLine.layoutParams as LinearLayout.LayoutParams
                params.marginEnd = ResourceUtils.dpToPx(4f).toInt()
                holder.binding.ivLine.layoutParams = params
            }

            else -> {
                holder.binding.itemView.run {
                    setPaddingRelative(0, 0, 0, 0)
                }
            }
        }

        // A null, empty or whitespace-only title hides the date label instead of showing blank
        // text.
        if (item.showTimeTitle.isNullOrBlank()) {
            holder.binding.ivDate.visibility = View.GONE
        } else {
            holder.binding.ivDate.visibility = View.VISIBLE
            holder.binding.ivDate.text = item.showTimeTitle
        }
        holder.binding.itemImg.setOnClickListener(ClickHandler(item, 13))
        // openStatus 2 shows the reserve button and 1 shows the watch button. Any other value
        // hides both.
        holder.binding.llReserve.visibility =
            if (item.openStatus == 2) View.VISIBLE else View.GONE
        holder.binding.llReserveWatch.visibility =
            if (item.openStatus == 1) View.VISIBLE else View.GONE
        holder.binding.llReserveWatch.setOnSingleClickListener { ClickHandler(item, 13).onClick(it) }
        // The holder is passed along so that the reserve callback can update this row's views.
        holder.binding.llReserve.setOnClickListener(ActionClickListener3(item, this, holder, 1))
    }
}
