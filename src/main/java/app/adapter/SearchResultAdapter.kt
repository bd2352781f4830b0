/*
 * Binds search results into SearchResultViewHolder rows. Each row loads its cover with corner
 * radius 4 through a posted runnable, and renders its title, description and up to two tags as
 * HTML. In that HTML, `<span>`-marked text is coloured #FFC906. A click is handled by
 * ModelDispatchLambda, built from the item, this adapter and the bound position.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.imageload.RoundedImageRunnable
import app.text.toHtml
import com.lorvoza.lang.movie.bean.SearchResultBean
import com.lorvoza.lang.movie.model.ModelDispatchLambda
import ui.setOnClick

class SearchResultAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    var keyword: String? = null

    /**
     * Every row uses the result layout, whatever the viewType.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchResultViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val viewHolder = (holder as SearchResultViewHolder)
        val item = data as SearchResultBean?
        viewHolder.binding.run {
            item?.run {
                // A null cover URL is passed on as an empty string.
                ivImage.post(RoundedImageRunnable(ivImage, coverImgUrl ?: "", null, 4f))
                // Each `<span>` gains an inline colour before parsing, so "a <span>cat</span>"
                // shows "cat" in #FFC906. A null introduce leaves the text null.
                tvDescribe.text = introduce?.replace("<span>","<span style='color: #FFC906'>")?.toHtml()
                tvTitle.text = title?.replace("<span>","<span style='color: #FFC906'>")?.toHtml()
                // A null or empty tag list hides the tag views, and at most two tags are shown.
                tagList.orEmpty().let { list ->
                    llTag.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                    tvTag1.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                    tvTag2.visibility = if (list.size > 1) View.VISIBLE else View.GONE
                    if (list.isNotEmpty()) {
                        tvTag1.text = list.first().replace("<span>","<span style='color: #FFC906'>").toHtml()
                        if (list.size > 1) {
                            tvTag2.text = list[1].replace("<span>","<span style='color: #FFC906'>")?.toHtml()
                        }
                    }
                }
                // The position is captured at bind time; the click opens the drama and reports it.
                root.setOnClick(ModelDispatchLambda(this@run, this@SearchResultAdapter, position))
            }
        }
    }
}
