package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.SmallInboxItemBinding

/**
 * 小收件箱
 */
class SmallInboxViewHolder(val binding: SmallInboxItemBinding) :
    RecyclerView.ViewHolder(binding.root)
