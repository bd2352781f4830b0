/*
 * Row holder for a search history tag, whose public constructor inflates SearchHistoryItemBinding
 * against the parent without attaching it, because RecyclerView adds item views itself.
 */
package app.search2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.databinding.SearchHistoryItemBinding

class SearchHistoryViewHolder private constructor(
    val binding: SearchHistoryItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        SearchHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
