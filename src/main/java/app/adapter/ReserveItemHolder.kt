/*
 * Holds a home reserve row binding; the secondary constructor inflates it from the parent's
 * context, leaving attachment to RecyclerView.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.databinding.HomeReserveItemBinding

class ReserveItemHolder(val binding: HomeReserveItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        HomeReserveItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
