/*
 * Keeps a VIP row binding so its views can be bound.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.databinding.VipItemBinding

class VipItemHolder(val binding: VipItemBinding) :
    RecyclerView.ViewHolder(binding.root)
