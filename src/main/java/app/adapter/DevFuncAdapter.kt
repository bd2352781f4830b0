/*
 * Lists developer function rows from DevModel.FuncDataBean items. Each row shows either a switch
 * or an arrow depending on isToggleMode.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import app.dialog.ActionClickListener

import com.lorvoza.lang.movie.model.DevModel

class DevFuncAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DevFuncViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as DevFuncViewHolder
        item as DevModel.FuncDataBean?
        item?.let { data ->
            holder.b.itemDevTitle.text = data.title
            // The two visibilities are complementary, so exactly one of switch and arrow shows per
            // row.
            holder.b.run {
                itemDevSwitch.visibility = if (data.isToggleMode) View.VISIBLE else View.GONE
                itemDevArrow.visibility = if (!data.isToggleMode) View.VISIBLE else View.GONE
            }

            // Arrow rows use the item's own click listener. Toggle rows get ActionClickListener(1)
            // instead, so data.clickListener is ignored for them.
            if (!data.isToggleMode) {
                holder.b.root.setOnClickListener(data.clickListener)

            } else {
                holder.b.root.setOnClickListener(ActionClickListener(1))
            }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
