/*
 * Wraps an inflated more-item layout as a RecyclerView row, inflating it against the parent
 * unattached so the RecyclerView can add it later.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.MoreItemBinding

class MoreViewHolder(val binding: MoreItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        MoreItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )
}
