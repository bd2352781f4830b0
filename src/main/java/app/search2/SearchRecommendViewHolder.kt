/*
 * Row holder wrapping HomeSearchRecommendItemBinding, whose public constructor inflates against
 * the parent with attachToParent false, because RecyclerView attaches item views itself.
 */
package app.search2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.databinding.HomeSearchRecommendItemBinding

class SearchRecommendViewHolder private constructor(
    val binding: HomeSearchRecommendItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        HomeSearchRecommendItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
