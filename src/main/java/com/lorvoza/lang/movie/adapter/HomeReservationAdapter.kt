/*
 * Binds each ContentList into a reservation card showing its title, cover, an optional date label
 * and a reserve button whose icon, text and colour follow isAppointment, with a bottom gradient
 * tinted from the cover's dominant colour. Tapping the cover opens a detail dialog. Tapping the
 * reserve area either asks to cancel through a dialog or adds the reminder through MovieManager.
 * Each path ends in a companion helper that writes appointmentStatus on the shared item and
 * repaints the same holder's reserve views from isAppointment, so a later rebind also shows the
 * new state.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.Dialog.DialogCancelReinder
import com.lorvoza.lang.movie.Dialog.DialogReinderDetail
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.common.MovieManager
import com.lorvoza.lang.movie.databinding.HomeReserveItemBinding
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.other.CommUtils

class HomeReservationAdapter :
    BaseQuickAdapter<ContentList, HomeReservationAdapter.VH>() {
    /**
     * The binding is inflated with attachToRoot false, so RecyclerView itself attaches
     * binding.root as the item view.
     */
    class VH(parent: ViewGroup, val binding: HomeReserveItemBinding = HomeReserveItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ContentList?) {
        // A null item skips the whole bind, so none of the views or click listeners below are set
        // for that position.
        val data = item ?: return
        holder.binding.tvTitle.text = data.title
        GlideUtils.loadUrl(holder.binding.itemImg,data.coverImgUrl)
        holder.binding.ivReserve.setImageResource(if (data.isAppointment) R.mipmap.ic_home_have_reserve else R.mipmap.ic_home_no_reserve)
        holder.binding.tvReserve.text =  CommUtils.getString(if (data.isAppointment) R.string.reserved else R.string.remind_me)
        holder.binding.tvReserve.setTextColor(
            CommUtils.getColor(if (data.isAppointment) R.color.white_trans_66 else R.color.white)
        )
        // The cover is loaded a second time as a Bitmap only to extract a colour. The target is
        // bound to ivBottom so Glide can drop the request when that view is reused. A failed or
        // cleared load leaves the previous tint unchanged.
        Glide.with(context)
            .asBitmap()
            .load(data.coverImgUrl)
            .into(object : com.bumptech.glide.request.target.CustomViewTarget<View, android.graphics.Bitmap>(holder.binding.ivBottom) {
                override fun onResourceReady(resource: android.graphics.Bitmap, transition: com.bumptech.glide.request.transition.Transition<in android.graphics.Bitmap>?) {
                    // The extracted colour goes through applyDominantColors, which swaps
                    // near-white results for a dark colour before tinting.
                    CommUtil.extractDominantColor(resource) { applyDominantColors(holder, it!!) }
                }

                override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                }

                override fun onResourceCleared(placeholder: android.graphics.drawable.Drawable?) {
                }
            })

        //第一个item 设置左边padding，最后一个item 设置右边padding
        val lineParams = holder.binding.ivLine.layoutParams as LinearLayout.LayoutParams
        // The margin is reset first because holders are recycled; a holder that last showed the
        // final item would otherwise keep its 4dp end margin at any other position.
        lineParams.marginEnd = 0
        holder.binding.ivLine.layoutParams = lineParams
        // With five items, position 0 gets 10dp start padding, position 4 gets 10dp end padding
        // plus the 4dp line margin, and 1 to 3 get none. With a single item only this first branch
        // runs, so it gets start padding only.
        if (position == 0) {
            holder.binding.itemView.setPaddingRelative(CommUtils.dip2px(10f).toInt(), 0, 0, 0)
        } else if (position == items.size - 1) {
            holder.binding.itemView.setPaddingRelative(0, 0, CommUtils.dip2px(10f).toInt(), 0)
            val layoutParams = holder.binding.ivLine.layoutParams as LinearLayout.LayoutParams// 获取原来的转为LinearLayout.LayoutParams
                layoutParams.marginEnd = CommUtils.dip2px(4f).toInt() // 设置边距
                holder.binding.ivLine.layoutParams = layoutParams
        } else {
            holder.binding.itemView.setPaddingRelative(0, 0, 0, 0)
        }

        // Both a null and a whitespace-only title hide the date label.
        if (data.showTimeTitle.isNullOrBlank() ) {
            holder.binding.ivDate.isVisible = false
        } else {
            holder.binding.ivDate.isVisible = true
            holder.binding.ivDate.text = data.showTimeTitle
        }

        // Listeners are set again on every bind, so they capture the current item and holder
        // rather than those of an earlier position.
        holder.binding.itemImg.setOnClickListener { onReserveDetailClick(this, data, holder, it) }

        holder.binding.llReserve.setOnClickListener { onReserveToggleClick(this, data, holder, it) }
    }

    companion object {
        /**
         * true is stored as 1 and false as 0.
         */
        private fun updateCollectionStatus(list: ContentList, b: Boolean) {
            list.collectionStatus = if (b) 1 else 0
        }

        /**
         * Near-white colours are replaced with color_1e1e. ivSecond then gets a gradient running
         * from transparent to the same colour used on ivBottom.
         */
        private fun applyDominantColors(holder: VH, color: Int) {
            var color = color
            // 判定是否接近白色
            if (CommUtil.isColorCloseToWhiteByBrightness(color)) {
                color = CommUtils.getColor(R.color.color_1e1e)
            }
            holder.binding.ivBottom.setColorNormal(color)
            holder.binding.ivSecond.setStartAndEndColor(CommUtils.getColor(com.lorvoza.lang.style.R.color.coreTransparent), color)
        }

        private fun onReserveDetailClick(
            adapter: HomeReservationAdapter,
            data: ContentList,
            holder: VH,
            view: View,
        ) {
            // The first callback receives the dialog's reservation flag and repaints the button.
            // The second only stores the collection flag on the item.
            DialogReinderDetail(adapter.context).show(data,
                { onReserveStatusResult(data, holder, it!!) },
                { updateCollectionStatus(data, it!!) })
        }

        private fun onReserveToggleClick(
            adapter: HomeReservationAdapter,
            item: ContentList,
            holder: VH,
            view: View,
        ) {
            if (item.isAppointment) { //如果已经预约了就是点击取消
                // Confirming the dialog runs cancelReminder, which sends the cancel request; the
                // item is reset only after that request's callback fires.
                DialogCancelReinder(adapter.context).show { cancelReminder(item, holder, it) }
            } else { //未预约就是点击预约
                MovieManager.addOrCancelReminder(true, item.compilationsId) { markAppointedAndRefresh(item, holder, it) }
            }
        }

        /**
         * A true isForward sets the status to 1 and false sets it to 0, then the icon, text and
         * colour are repainted from isAppointment.
         */
        private fun onReserveStatusResult(item: ContentList, holder: VH, isForward: Boolean) {
            item.appointmentStatus = if (isForward) 1 else 0
            holder.binding.ivReserve.setImageResource(if (item.isAppointment) R.mipmap.ic_home_have_reserve else R.mipmap.ic_home_no_reserve)
            holder.binding.tvReserve.text = CommUtils.getString(if (item.isAppointment) R.string.reserved else R.string.remind_me)
            holder.binding.tvReserve.setTextColor(CommUtils.getColor(if (item.isAppointment) R.color.white_trans_66 else R.color.white))
        }

        /**
         * This runs as the add-reminder callback and forces the status to 1. The Void argument is
         * not read.
         */
        private fun markAppointedAndRefresh(item: ContentList, holder: VH, it: Void?) {
            item.appointmentStatus = 1
            holder.binding.ivReserve.setImageResource(if (item.isAppointment) R.mipmap.ic_home_have_reserve else R.mipmap.ic_home_no_reserve)
            holder.binding.tvReserve.text = CommUtils.getString(if (item.isAppointment) R.string.reserved else R.string.remind_me)
            holder.binding.tvReserve.setTextColor(CommUtils.getColor(if (item.isAppointment) R.color.white_trans_66 else R.color.white))
        }

        private fun cancelReminder(item: ContentList, holder: VH, it: Void?) {
            MovieManager.addOrCancelReminder(false, item.compilationsId) { resetAppointmentAndRefresh(item, holder, it) }
        }

        /**
         * This mirrors markAppointedAndRefresh for the cancel request, forcing the status to 0
         * before repainting.
         */
        private fun resetAppointmentAndRefresh(item: ContentList, holder: VH, it: Void?) {
            item.appointmentStatus = 0
            holder.binding.ivReserve.setImageResource(if (item.isAppointment) R.mipmap.ic_home_have_reserve else R.mipmap.ic_home_no_reserve)
            holder.binding.tvReserve.text = CommUtils.getString(if (item.isAppointment) R.string.reserved else R.string.remind_me)
            holder.binding.tvReserve.setTextColor(CommUtils.getColor(if (item.isAppointment) R.color.white_trans_66 else R.color.white))
        }
    }
}
