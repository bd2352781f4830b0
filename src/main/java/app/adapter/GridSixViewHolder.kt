/*
 * Holds the binding of a grid card. The public constructor inflates it from the parent's context
 * without attaching it, because RecyclerView adds the item view itself.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeShouyeGridSixInItemBinding

class GridSixViewHolder private constructor(val binding: HomeShouyeGridSixInItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        HomeShouyeGridSixInItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
