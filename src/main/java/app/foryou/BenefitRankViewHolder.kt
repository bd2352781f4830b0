/*
 * Holds the inflated rank-row binding; the public constructor inflates it against the parent
 * without attaching, since RecyclerView adds the view itself.
 */
package app.foryou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.ItemBenefitRankBinding

class BenefitRankViewHolder private constructor(val binding: ItemBenefitRankBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemBenefitRankBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )


}
