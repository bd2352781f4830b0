/*
 * Renders search result rows. Each row shows a cover image through GlideUtils, and a title, a
 * description and up to two tags parsed from HTML. Before parsing, every bare `<span>` tag gets an
 * inline #FFC906 color style. Row clicks go to a ResultClickListener built with the item, this
 * adapter and the position at bind time.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.bean.SearchResultBean
import com.lorvoza.lang.movie.databinding.SearchResultItemBinding
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class SearchResultAdapter : BaseQuickAdapter<SearchResultBean, SearchResultAdapter.VH>() {

    var searchWord=""

    /**
     * A null item skips all binding, so the holder's views keep whatever they showed before.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: SearchResultBean?) = holder.binding.run {
        if(item!=null){
            ivImage.apply {
                // A null cover URL is passed on as an empty string rather than null.
                GlideUtils.loadUrl(this,item.coverImgUrl?:"", 4f)
            }

            // Only the exact text `<span>` is rewritten, so spans that already carry attributes
            // keep them. For example, `<span>cat</span> clips` becomes a span styled with the
            // highlight color around "cat".
            tvDescribe.text = HtmlCompat.fromHtml(
                item.introduce.replace(
                    "<span>",
                    "<span style='color: #FFC906'>",
                ), HtmlCompat.FROM_HTML_MODE_COMPACT
            )

            tvTitle.text = HtmlCompat.fromHtml(
                item.title.replace(
                    "<span>",
                    "<span style='color: #FFC906'>",
                ), HtmlCompat.FROM_HTML_MODE_COMPACT
            )

            // A tag list of size 1 shows only tvTag1; size 0 hides the whole tag row. A null list
            // is treated as empty.
            item.tagList.orEmpty().let {

                // Visibility is set on every bind, even when the list is empty, so a reused holder
                // never shows tags left over from an earlier row.
                llTag.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                tvTag1.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                tvTag2.visibility = if (it.size > 1) View.VISIBLE else View.GONE

                if (it.isNotEmpty()) {
                    tvTag1.text = HtmlCompat.fromHtml(
                        it.first().replace(
                            "<span>",
                            "<span style='color: #FFC906'>",
                        ), HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    // Tags after the second one are ignored: for ["a","b","c"], only "a" and "b"
                    // are shown.
                    if (it.size > 1) {
                        tvTag2.text = HtmlCompat.fromHtml(
                            it[1].replace(
                                "<span>",
                                "<span style='color: #FFC906'>",
                            ), HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    }
                }
            }

            // The listener gets the adapter itself, so it can use the adapter's own members.
            root.setOnSingleClickListener(
                ResultClickListener(
                    item,
                    this@SearchResultAdapter,
                    position
                ))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: SearchResultItemBinding = SearchResultItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
