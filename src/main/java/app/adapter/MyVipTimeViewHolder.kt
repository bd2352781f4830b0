/*
 * Holds an ItemMyVipTimeBinding whose root serves as the row's item view.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.ItemMyVipTimeBinding

class MyVipTimeViewHolder(val binding: ItemMyVipTimeBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
