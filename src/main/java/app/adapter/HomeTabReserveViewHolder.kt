/*
 * Holds a HomeTabReservePlayBinding so a RecyclerView row can reach its child views.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeTabReservePlayBinding

class HomeTabReserveViewHolder(val binding: HomeTabReservePlayBinding):
    RecyclerView.ViewHolder(binding.root) {
}
