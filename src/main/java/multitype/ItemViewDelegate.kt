/*
 * Maps each ItemBinder callback onto one view-holder style method. A delegate must supply only
 * onCreateViewHolder and onBindViewHolder. Attach, detach, recycle and failed-recycle default to
 * doing nothing, and a payload bind falls back to a full bind.
 */
package multitype

import adapter.ItemBinder
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** An item type of a multi-type list (see [ItemBinder]), under the method names its delegates use. */
interface ItemViewDelegate : ItemBinder {

    fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?)

    /**
     * By default the payloads are ignored and the row is bound again in full; override this to
     * update only the changed parts.
     */
    fun onBindPayloads(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any>) {
        onBindViewHolder(holder, position, item)
    }

    fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
    }

    fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) {
    }

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) {
    }

    /**
     * The viewType from ItemBinder is dropped, so each delegate makes one kind of row whatever
     * type the list asks for.
     */
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) = onCreateViewHolder(context, parent)

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) = onBindViewHolder(holder, position, item)

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any>) =
        onBindPayloads(holder, position, item, payloads)

    override fun onAttach(holder: RecyclerView.ViewHolder) = onViewAttachedToWindow(holder)

    override fun onDetach(holder: RecyclerView.ViewHolder) = onViewDetachedFromWindow(holder)

    override fun onRecycle(holder: RecyclerView.ViewHolder) = onViewRecycled(holder)

    override fun onRecycleFailed(holder: RecyclerView.ViewHolder) = onFailedToRecycleView(holder)
}
