/*
 * Holds an ItemLikeBinding. The secondary constructor inflates it against the parent without
 * attaching, which leaves RecyclerView to add the view itself.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.ItemLikeBinding

class LikeViewHolder(val binding: ItemLikeBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemLikeBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )
}
