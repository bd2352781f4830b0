/*
 * Fallback view holder that inflates vh_empty for the given parent and binds nothing.
 */
package com.lorvoza.lang.frame.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvoza.lang.frame.R

class EmptyVH(itemView: View) : BaseVH<Any>(itemView) {

    /**
     * Passing false leaves attaching to the RecyclerView.
     */
    constructor(parent: ViewGroup) : this(LayoutInflater.from(parent.context).inflate(
        R.layout.vh_empty, parent, false))

    val context: Context get() = itemView.context

    override fun onBind(model: Any, position: Int) {
    }
}
