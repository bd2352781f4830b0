/*
 * Holds a HomeTabItemBinding whose root serves as the row's item view.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeTabItemBinding

class HomeTabItemViewHolder(val binding: HomeTabItemBinding) :
    RecyclerView.ViewHolder(binding.root)
