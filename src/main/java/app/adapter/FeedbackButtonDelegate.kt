/*
 * Binds each QuickFeedBackBean to a checkable button, showing its content as text and checking it
 * only when its id equals selectedId. Taps go to an ActionClickListener3 built from this adapter,
 * the bean, the holder and 0.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import api.ResultCallback
import com.lorvoza.lang.movie.bean.QuickFeedBackBean

/**
 * The quick-feedback buttons; a tapped type goes to [callback] (ActionClickListener3 kind 0).
 */
class FeedbackButtonDelegate(val callback: ResultCallback) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * -1 leaves every button unchecked unless a bean has id -1. A new value reaches a row only
     * when that row is bound again.
     */
    var selectedId = -1
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FeedbackButtonHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val holder = holder as FeedbackButtonHolder
        val bean = data as QuickFeedBackBean?
        if (bean != null) {
            holder.binding.dFeedbackBtn.setText(bean.content)
            holder.binding.dFeedbackBtn.setChecked(bean.id == selectedId)
            holder.binding.dFeedbackBtn.setOnClickListener(ActionClickListener3(this, bean, holder, 0))
        }
    }
}
