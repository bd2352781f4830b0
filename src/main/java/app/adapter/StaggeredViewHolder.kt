/*
 * Holds the inflated binding of one waterfall feed row, which ContentListAdapter fills for every
 * item.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeShouyeStaggeredInItemBinding

class StaggeredViewHolder(
    val binding: HomeShouyeStaggeredInItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates using the parent for layout params without attaching, because RecyclerView attaches
     * rows itself.
     */
    constructor(parent: ViewGroup) : this(
        HomeShouyeStaggeredInItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
