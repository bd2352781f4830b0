/*
 * Shows a bottom-sheet detail card for one ContentList item and lets the user toggle its
 * collection and reminder states. show() calls the base show first, then fills the cover, title,
 * tags, description and open time, and wires the two toggle rows. Each toggle calls MovieManager,
 * and its completion block writes the new status into the same item, reports it through the
 * matching Callback and redraws the row from the item. Cancelling a reminder first goes through a
 * DialogCancelReinder confirmation; adding one does not.
 */
package com.lorvoza.lang.movie.Dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.common.MovieManager
import com.lorvoza.lang.movie.databinding.DialogReserveDetailBinding
import com.lorvoza.lang.movie.ui.dialog.BaseBottomDialog
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.utils.TimeStampUtils
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.other.CommUtils

class DialogReinderDetail(context: Context) : BaseBottomDialog(context) {

    /**
     * Assigned only in getBindingView; any read before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingDialog: DialogReserveDetailBinding
    private fun initCollect(isCollect: Boolean) {
        bindingDialog.ivList.setImageResource(
            if (isCollect) R.mipmap.icon_shoucang_hover else R.mipmap.icon_forushoucang_normal
        )
    }

    /**
     * Sets the icon and the label together, so both always show the same isReminder value.
     */
    private fun initReminder(isReminder: Boolean) {
        bindingDialog.ivRemind.setImageResource(
            if (isReminder) R.mipmap.icon_yiyuyue_hover else R.mipmap.icon_yuyue_normal
        )
        bindingDialog.tvRemind.text =
            CommUtils.getString(if (isReminder) R.string.reserved else R.string.remind_me)
    }

    override fun getBindingView(context: Context?): View {
        bindingDialog = DialogReserveDetailBinding.inflate(LayoutInflater.from(context))
        return bindingDialog.root
    }

    override fun initView(view: View?) {

    }

    fun show(
        item: ContentList,
        callbackReinder: Callback<Boolean>,
        callbackCollect: Callback<Boolean>
    ) {
        super.show()
        GlideUtils.loadUrl(bindingDialog.ivCover, item.coverImgUrl)
        bindingDialog.tvName.text = item.title
        // A null or empty tag list hides the row. One tag shows tvTag1 only. With two or more
        // tags, the first two are shown and the rest are ignored; for example, three tags put tags
        // 0 and 1 into tvTag1 and tvTag2.
        if (item.compilationsTags.isNullOrEmpty()) {
            bindingDialog.llTag.isVisible = false
        } else {
            bindingDialog.llTag.isVisible = true
            if (item.compilationsTags.size == 1) {
                bindingDialog.tvTag1.visibility = View.VISIBLE
                bindingDialog.tvTag2.visibility = View.GONE
                bindingDialog.tvTag1.text = item.compilationsTags[0]
            } else {
                bindingDialog.tvTag1.visibility = View.VISIBLE
                bindingDialog.tvTag2.visibility = View.VISIBLE
                bindingDialog.tvTag1.text = item.compilationsTags[0]
                bindingDialog.tvTag2.text = item.compilationsTags[1]
            }
        }
        bindingDialog.ivClose.setOnClickListener {
            dismiss()
        }
        bindingDialog.tvDescribe.text = item.introduce
        // openTime is shown as month-day and 24-hour time, with no year.
        bindingDialog.tvDate.text = TimeStampUtils.dateStr(item.openTime, "MM-dd HH:mm")
        initCollect(item.isCollection)
        initReminder(item.isAppointment)
        bindingDialog.llList.setOnClickListener {
            // When CommUtil.isClickable() returns false, the click is dropped and no request is
            // sent.
            if (!CommUtil.isClickable()) {
                return@setOnClickListener
            }
            // Each request asks for the opposite of the current state: a collected item is removed
            // with false, and any other item is added with true.
            if (item.isCollection) {
                MovieManager.addOrCancelCollect(false, item.compilationsId){
                    // The status changes only inside the completion block, so the callback and
                    // icon update once MovieManager runs it. The caller's ContentList also sees
                    // the new value, because the same object is mutated.
                    item.collectionStatus = 0
                    callbackCollect.onResult(false)
                    initCollect(item.isCollection)
                }
            } else {
                MovieManager.addOrCancelCollect(true, item.compilationsId){
                    item.collectionStatus = 1
                    callbackCollect.onResult(true)
                    initCollect(item.isCollection)

                }
            }
        }
        bindingDialog.llRemind.setOnClickListener {
            if (!CommUtil.isClickable()) {
                return@setOnClickListener
            }
            if (item.isAppointment) {
                // Only cancelling needs confirmation; the cancel request runs inside the block
                // passed to DialogCancelReinder.show.
                DialogCancelReinder(context).show {
                    MovieManager.addOrCancelReminder(false, item.compilationsId){
                        item.appointmentStatus = 0
                        callbackReinder.onResult(false)
                        initReminder(item.isAppointment)
                    }
                }
            } else {
                MovieManager.addOrCancelReminder(true, item.compilationsId){
                    // appointmentStatus is set before initReminder re-reads item.isAppointment to
                    // pick the icon and label.
                    item.appointmentStatus = 1
                    callbackReinder.onResult(true)
                    initReminder(item.isAppointment)

                }
            }
        }
    }
}
