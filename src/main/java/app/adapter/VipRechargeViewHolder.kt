/*
 * Wraps an inflated VIP recharge row binding, inflated without attaching to the parent so
 * RecyclerView can add it.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.databinding.ItemVipRechargeBinding

class VipRechargeViewHolder private constructor(val binding: ItemVipRechargeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(group: ViewGroup) : this(
        ItemVipRechargeBinding.inflate(LayoutInflater.from(group.context), group, false)
    )
}
