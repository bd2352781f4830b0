package app.adapter

import android.content.Context

/** The bottom bar's tabs as a plain list, one row per item. */
abstract class BaseBannerAdapter(context: Context) : SelectableTabAdapter(context) {

    var items: MutableList<Any?> = ArrayList()

    fun addItem(item: Any?) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    override fun getItemCount(): Int = items.size
}
