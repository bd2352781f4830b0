package recycler

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * A list adapter of one item type. Subclasses make their rows under one of the names below
 * (onCreateViewHolder or createViewHolder) and bind them under one of the others.
 */
abstract class BaseContentAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>(emptyList()) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createViewHolder(context, parent, viewType)

    open fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("${javaClass.name} makes no view holder")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) =
        bindViewHolder(holder, position, item)

    open fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) = bindItem(holder, position, item)

    open fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any>) =
        onBindViewHolderWithPayloads(holder, position, item, payloads)

    open fun onBindViewHolderWithPayloads(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any>) =
        bindViewHolderWithPayloads(holder, position, item, payloads)

    /** A partial update; by default the row is bound again in full. */
    open fun bindViewHolderWithPayloads(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any>) =
        onBindViewHolder(holder, position, item)
}
