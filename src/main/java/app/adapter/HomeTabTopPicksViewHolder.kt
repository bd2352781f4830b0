/*
 * Holds a HomeTabTopPicksBinding so a row can reach its child views.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeTabTopPicksBinding

class HomeTabTopPicksViewHolder(val binding: HomeTabTopPicksBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
