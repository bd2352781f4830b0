/*
 * Routes ItemBinder's callbacks to methods named createViewHolder, bindViewHolder and
 * bindDelegate. Only the first two are required; the lifecycle hooks do nothing unless overridden.
 * The viewType is dropped, so one delegate makes one kind of row.
 */
package recycler

import adapter.ItemBinder
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** An item type of a multi-type list (see [ItemBinder]), under the method names its delegates use. */
interface ItemViewDelegate : ItemBinder {

    fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder

    fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?)

    /**
     * By default the row is rebound in full and the payload list goes unread.
     */
    fun bindDelegate(holder: RecyclerView.ViewHolder, position: Int, data: Any?, payloads: MutableList<Any>) {
        bindViewHolder(holder, position, data)
    }

    fun onViewAttached(holder: RecyclerView.ViewHolder) {
    }

    fun onViewDetached(holder: RecyclerView.ViewHolder) {
    }

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    fun onFailedToRecycle(holder: RecyclerView.ViewHolder) {
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) = createViewHolder(context, parent)

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) = bindViewHolder(holder, position, item)

    /**
     * The payloads are copied into a new mutable list first, so a delegate that edits its list
     * leaves the caller's list untouched.
     */
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any>) =
        bindDelegate(holder, position, item, payloads.toMutableList())

    override fun onAttach(holder: RecyclerView.ViewHolder) = onViewAttached(holder)

    override fun onDetach(holder: RecyclerView.ViewHolder) = onViewDetached(holder)

    override fun onRecycle(holder: RecyclerView.ViewHolder) = onViewRecycled(holder)

    override fun onRecycleFailed(holder: RecyclerView.ViewHolder) = onFailedToRecycle(holder)
}
