/*
 * Holds an ItemMyVipBonusBinding so MyVipBonusDelegate can fill a coin-subscription row.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.ItemMyVipBonusBinding

class MyVipBonusViewHolder(val binding: ItemMyVipBonusBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
