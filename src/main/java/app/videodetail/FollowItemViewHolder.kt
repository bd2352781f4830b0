/*
 * Wraps the follow-item binding; the public constructor inflates it from the parent's context
 * without attaching, as RecyclerView expects.
 */
package app.videodetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.ItemFollowBinding

/**
 * View holder of one item in the follow list.
 */
class FollowItemViewHolder private constructor(val binding: ItemFollowBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(ItemFollowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
