/*
 * Holds the inflated binding of a search result row, so the adapter can reach its views directly.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.SearchResultItemBinding

class SearchResultViewHolder(
    val binding: SearchResultItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates using the parent for layout params without attaching, because RecyclerView attaches
     * rows itself.
     */
    constructor(parent: ViewGroup) : this(
        SearchResultItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
