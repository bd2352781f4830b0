package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeTypeBannerBinding

/**
 * Holds HomeTypeBannerBinding for direct access to the views of the banner row.
 */
class HomeTypeBannerViewHolder(val binding: HomeTypeBannerBinding):
    RecyclerView.ViewHolder(binding.root) {
}
