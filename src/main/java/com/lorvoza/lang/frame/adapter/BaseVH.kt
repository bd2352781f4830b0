/*
 * View holder base whose onBind receives the list item and its position.
 */
package com.lorvoza.lang.frame.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseVH<M>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(model: M, position: Int)
}
