package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.VipItemBinding

/** The holder of a VIP recharge card, with the card's binding as [b]. */
class VipItemViewHolder(val b: VipItemBinding) : RecyclerView.ViewHolder(b.root)
