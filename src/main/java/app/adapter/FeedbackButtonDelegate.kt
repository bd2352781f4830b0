package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.callbacks.CallbackDispatcher
import app.ui2.QuickFeedbackCallback
import com.lorvoza.lang.movie.bean.QuickFeedBackBean

/**
 * The dispatcher is stored under its QuickFeedbackCallback type, so it must implement that
 * interface.
 */
class FeedbackButtonDelegate(dispatcher: CallbackDispatcher) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    val callback: QuickFeedbackCallback = dispatcher
    /**
     * Starts at -1, so no button is checked until an id is chosen, unless some bean really has id
     * -1.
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
            // The checked state is read only at bind time, so a new selectedId shows only after
            // the rows are rebound.
            holder.binding.dFeedbackBtn.setChecked(bean.id == selectedId)
            holder.binding.dFeedbackBtn.setOnClickListener { v ->
                callback.onSelectSub(this@FeedbackButtonDelegate, bean)
            }
        }
    }
}
