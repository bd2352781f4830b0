/*
 * Wraps an inflated VipSlideItemBinding as a RecyclerView holder; the public constructor inflates
 * it with the parent's context but does not attach, since RecyclerView attaches rows itself.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.VipSlideItemBinding

class VipSlideViewHolder private constructor(val binding: VipSlideItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        VipSlideItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
