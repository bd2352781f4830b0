/*
 * Holds a slide card's binding, inflated from the parent's context without attaching, since
 * RecyclerView adds item views itself.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeSlideItemBinding

class SlideViewHolder private constructor(val binding: HomeSlideItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        HomeSlideItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
