/*
 * Builds a multi-type list from ItemBinder objects: addDelegate wraps each binder in a private
 * listener registered under its view type, and setting itemViewTypeListener hooks the resolver
 * into the base adapter's view type callback. Both must be in place before items are laid out,
 * because the base adapter asks for the view type and then the listener of that type.
 */
package baseadapter

import adapter.ItemBinder
import adapter.ItemViewTypeResolver
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * A list of several item types: each view type is drawn by the [ItemBinder] added for it, and
 * [itemViewTypeListener] tells each item's view type.
 */
open class SubmitListAdapter<T : Any>(data: List<T>) : BaseMultiItemAdapter<T>(data) {

    var itemViewTypeListener: ItemViewTypeResolver? = null
        set(value) {
            field = value
            // A null value only clears the field; a resolver hooked in earlier keeps answering the
            // base adapter.
            if (value != null) {
                onItemViewType { position, list -> value.resolveViewType(position, list) }
            }
        }

    /** The same as [itemViewTypeListener]. */
    var eventDispatcher: ItemViewTypeResolver?
        get() = itemViewTypeListener
        set(value) {
            itemViewTypeListener = value
        }

    /**
     * Returns the adapter so registrations chain, e.g. addDelegate(1, a).addDelegate(2, b).
     */
    fun addDelegate(viewType: Int, delegate: ItemBinder): SubmitListAdapter<T> {
        addItemType(viewType, DelegateListener<T>(delegate))
        return this
    }

    /**
     * Taking an ItemBinder, this overload is chosen only for binder arguments and does exactly
     * what addDelegate does.
     */
    fun addItemType(viewType: Int, delegate: ItemBinder): SubmitListAdapter<T> = addDelegate(viewType, delegate)

    private class DelegateListener<T : Any>(private val delegate: ItemBinder) :
        OnMultiItemAdapterListener<T, RecyclerView.ViewHolder> {

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) = delegate.onCreate(context, parent, viewType)

        override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: T?) = delegate.onBind(holder, position, item)

        override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: T?, payloads: List<Any>) =
            delegate.onBind(holder, position, item, payloads)

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = delegate.onAttach(holder)

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = delegate.onDetach(holder)

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) = delegate.onRecycle(holder)

        // After telling the binder, returns false, so RecyclerView does not reuse the holder whose
        // recycling failed.
        override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
            delegate.onRecycleFailed(holder)
            return false
        }
    }
}
