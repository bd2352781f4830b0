/*
 * Holds a recharge list row binding, which the caller inflates and passes in.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.databinding.DialogRechargeListItemBinding

class RechargeListItemHolder(val binding: DialogRechargeListItemBinding) :
    RecyclerView.ViewHolder(binding.root)
