/*
 * Holds a recharge section binding, inflated by the caller and passed in.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.databinding.ItemRechargeSectionBinding

class RechargeSectionHolder(val binding: ItemRechargeSectionBinding) :
    RecyclerView.ViewHolder(binding.root)
