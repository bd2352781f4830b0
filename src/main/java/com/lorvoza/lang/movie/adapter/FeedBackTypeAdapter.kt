/*
 * Lists feedback type strings as checkable buttons and reports each tap through the optional
 * callback. A tapped type is remembered and the list redrawn so only the matching button stays
 * checked. The "other" type is the exception: it is reported but never kept checked.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.databinding.ItemFeedbackBtnBinding
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.utils.other.CommUtils

/**
 * 意见反馈类型选择的Adapter
 */
class FeedBackTypeAdapter(val callback: Callback<String>?) :
    BaseQuickAdapter<String, FeedBackTypeAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemFeedbackBtnBinding = ItemFeedbackBtnBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ): RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the last kept selection. Every bind compares its item to this value to set the checked
     * state.
     */
    private var selectedType: String = ""

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        item?:return
        holder.binding.dFeedbackBtn.apply {
            text = item
            isChecked = item == selectedType
            setOnClickListener {
                onTypeClick(this@FeedBackTypeAdapter, item, holder, it)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    companion object {

        private fun onTypeClick(adapter: FeedBackTypeAdapter, selectedType: String, holder: VH, view: View){
            adapter.callback?.onResult(selectedType)

            // Tapping the "other" type leaves the earlier selection in place and only unchecks the
            // tapped button. Tapping any other type replaces the selection. For example, tapping B
            // after A rebinds all rows, so A turns unchecked and B checked.
            if (selectedType != CommUtils.getString(R.string.feedback_type_other)) {
                adapter.selectedType = selectedType
                adapter.notifyDataSetChanged()
            } else {
                holder.binding.dFeedbackBtn.isChecked = false
            }
        }
    }
}
