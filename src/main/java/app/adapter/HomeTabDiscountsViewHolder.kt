package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeTabDiscountsBinding

/**
 * Holds HomeTabDiscountsBinding for direct access to the views of the discounts row.
 */
class HomeTabDiscountsViewHolder(val binding: HomeTabDiscountsBinding):
    RecyclerView.ViewHolder(binding.root) {
}
