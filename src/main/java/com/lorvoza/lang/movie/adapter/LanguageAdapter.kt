/*
 * Shows each language's name with a checked or unchecked icon picked from isSelected, and hands
 * the tapped LanguageBean to itmeClick; the adapter never changes isSelected itself, so the caller
 * must update it and rebind.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.LanguageBean
import com.lorvoza.lang.movie.databinding.LanguageItemBinding
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class LanguageAdapter(val itmeClick: (LanguageBean) -> Unit) :
    BaseQuickAdapter<LanguageBean, LanguageAdapter.VH>() {

    /**
     * Inflates LanguageItemBinding into parent without attaching it, so a holder needs only the
     * parent to be built.
     */
    class VH(
        parent: ViewGroup,
        val binding: LanguageItemBinding = LanguageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: LanguageBean?) {
        val binding = holder.binding
        /**
         * A null item leaves the recycled row's previous text, icon and click listener in place.
         */
        item?.let {
            binding.text.text = item.languageName
            //是否选中
            if (item.isSelected) {
                binding.image.setImageResource(R.drawable.ic_language_check)
            } else {
                binding.image.setImageResource(R.drawable.ic_language_no_check)
            }

            //点击事件
            binding.root.setOnSingleClickListener {

                itmeClick(item)

            }

        }


    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

}
