/*
 * Wraps an inflated developer-function row binding as b for DevFuncAdapter, inflated without
 * attaching to the parent.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.databinding.ItemDevFuncBinding

class DevFuncViewHolder private constructor(val b: ItemDevFuncBinding) : RecyclerView.ViewHolder(b.root) {
    constructor(group: ViewGroup) : this(
        ItemDevFuncBinding.inflate(
            LayoutInflater.from(group.context), group, false
        )
    )
}
