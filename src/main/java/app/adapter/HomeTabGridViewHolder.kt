/*
 * Holds a HomeTabGridSixItemBinding so a row can reach its child views.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeTabGridSixItemBinding

class HomeTabGridViewHolder(val binding: HomeTabGridSixItemBinding):
    RecyclerView.ViewHolder(binding.root) {
}
