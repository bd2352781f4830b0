package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.text.toHtml
import com.lorvoza.lang.movie.model.ModelDispatchLambda
import ui.setOnClick
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.bean.SearchTitleBean

/**
 * Search title row (a drama matching the typed text); a tap reports the position to callback and
 * opens that drama (ModelDispatchLambda).
 */
class SearchTitleDelegate(val callback: ResultDispatcher) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return SearchTitleViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, itemModel: Any?) {
        val viewHolder = holder as SearchTitleViewHolder
        val binding = viewHolder.binding
        (itemModel as SearchTitleBean?)?.let { item ->
            // Matched parts of the title come wrapped in <span> and are shown in the accent color
            binding.tvTitle.text = item.title.replace("<span>", "<span style='color: #FFC906'>").toHtml()
            binding.root.setOnClick(ModelDispatchLambda(this@SearchTitleDelegate, position, item, 8))
        }
    }


}
