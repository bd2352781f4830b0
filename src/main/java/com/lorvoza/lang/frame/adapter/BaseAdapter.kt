/*
 * Generic RecyclerView adapter over a list of any items: it records the parent passed to view
 * holder creation, delegates creation to onCreateVH, and binds by casting each holder to
 * BaseVH<Any>.
 */
package com.lorvoza.lang.frame.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<VH : BaseVH<*>>(list: List<Any>) : RecyclerView.Adapter<VH>() {
    var list: List<Any> = list
    var parent: ViewGroup? = null

    override fun getItemCount() = list.size

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAll() = notifyDataSetChanged()

    abstract fun onCreateVH(parent: ViewGroup, viewType: Int, extra: Int = 0): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Overwritten on each creation, so it holds the most recent parent.
        this.parent = parent
        return onCreateVH(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        (holder as BaseVH<Any>).onBind(list[position], position)
    }
}
