/*
 * Holds the recommend-item binding. The public constructor inflates it from the parent's context
 * without attaching it, so RecyclerView can add the view itself.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.ItemCompilationDetailRecommendBinding

class CompilationRecommendViewHolder private constructor(val binding: ItemCompilationDetailRecommendBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemCompilationDetailRecommendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
