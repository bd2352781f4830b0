/*
 * Renders search title suggestion rows. Each title is parsed from HTML after every bare `<span>`
 * tag gets an inline #FFC906 color style. A click on a row goes to a TitleClickListener built with
 * this adapter, the position at bind time and the item. The constructor's Callback<Int> is a
 * public property, so the listener can reach it through the adapter it holds.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.SearchTitleBean
import com.lorvoza.lang.movie.databinding.SearchTitleItemBinding
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class SearchTitleAdapter(val callback: Callback<Int>) : BaseQuickAdapter<SearchTitleBean, SearchTitleAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: SearchTitleBean?) = holder.binding.run {
        // A null item leaves the row's title and click listener as they were.
        if (item != null) {

            tvTitle.text = HtmlCompat.fromHtml(
                item.title.replace(
                    "<span>",
                    "<span style='color: #FFC906'>",
                ), HtmlCompat.FROM_HTML_MODE_COMPACT
            )

            // A new listener is set on each bind, so a reused holder reports its current position
            // and item.
            root.setOnSingleClickListener(TitleClickListener(this@SearchTitleAdapter, position, item))

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }



    class VH(
        parent: ViewGroup,
        val binding: SearchTitleItemBinding = SearchTitleItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
