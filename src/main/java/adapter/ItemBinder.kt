package adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One item type of a multi-type list: makes and binds its rows, as a multi-type adapter asks.
 * The delegates of the app implement it under their own method names.
 */
interface ItemBinder {

    fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?)

    /** A partial update; by default the row is bound again in full. */
    fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any>) {
        onBind(holder, position, item)
    }

    fun onAttach(holder: RecyclerView.ViewHolder) {
    }

    fun onDetach(holder: RecyclerView.ViewHolder) {
    }

    fun onRecycle(holder: RecyclerView.ViewHolder) {
    }

    fun onRecycleFailed(holder: RecyclerView.ViewHolder) {
    }
}
