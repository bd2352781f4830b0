/*
 * Holds the inflated binding of a top picks row, so code binding it reaches its views directly.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeShouyeTopPicksItemBinding

class TopPicksViewHolder(
    val binding: HomeShouyeTopPicksItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates using the parent for layout params without attaching, because RecyclerView attaches
     * rows itself.
     */
    constructor(parent: ViewGroup) : this(
        HomeShouyeTopPicksItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
