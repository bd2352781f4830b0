package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.BigInboxItemBinding

/**
 * 大图收件箱
 */
class BigInboxViewHolder(val binding: BigInboxItemBinding) :
    RecyclerView.ViewHolder(binding.root)
