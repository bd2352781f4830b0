package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeTabAutoPlayBinding

/**
 * Holds HomeTabAutoPlayBinding for direct access to the views of the auto-play row.
 */
class AutoPlayViewHolder(val binding: HomeTabAutoPlayBinding):
    RecyclerView.ViewHolder(binding.root) {
}
