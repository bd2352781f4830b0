/*
 * Binds plain string tags into SearchHistoryViewHolder rows. Each non-blank tag gets a
 * ClickDispatcher of kind 14 that carries the activity and the tag text, so a tap can act on that
 * tag.
 */
package app.search2

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import app.ui.click2.ClickDispatcher

import com.lorvoza.lang.movie.ui.search.SearchActivity

class SearchTagAdapter(
    val activity: SearchActivity
) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // Null or blank tags clear the text and click listener that a recycled holder
        // kept from its last binding.
        val vh = holder as SearchHistoryViewHolder

        (item as String?)
            ?.takeIf { it.isNotBlank() }
            ?.run {
                vh.binding.tvTag.text = this
                // A new dispatcher is made on every bind, so a recycled row's listener always
                // carries the tag it currently shows, not a tag from an earlier position.
                vh.binding.root.setOnClickListener(
                    ClickDispatcher(
                        14,
                        activity,
                        this
                    )
                )
            }
            ?: run {
                vh.binding.tvTag.text = ""
                vh.binding.root.setOnClickListener(null)
            }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All items share this one holder layout whatever the viewType.
        return SearchHistoryViewHolder(parent)
    }
}
