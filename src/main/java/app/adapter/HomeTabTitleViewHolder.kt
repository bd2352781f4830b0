/*
 * Holds a HomeTabTitleOnlyBinding whose root serves as the row's item view.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeTabTitleOnlyBinding

class HomeTabTitleViewHolder(val binding: HomeTabTitleOnlyBinding) :
    RecyclerView.ViewHolder(binding.root)
