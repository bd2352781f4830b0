/*
 * Holds the inflated binding of a search title row, so code binding it reaches its views directly.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.SearchTitleItemBinding

class SearchTitleViewHolder(
    val binding: SearchTitleItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates using the parent for layout params without attaching, because RecyclerView attaches
     * rows itself.
     */
    constructor(parent: ViewGroup) : this(
        SearchTitleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
