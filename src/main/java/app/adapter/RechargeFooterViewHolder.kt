/*
 * Holds the footer tips binding. Its public constructor inflates the layout from the given view
 * group's context without attaching it, and RecyclerView adds the view.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.ActivityRechargeFooterTipsBinding

class RechargeFooterViewHolder private constructor(val binding: ActivityRechargeFooterTipsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(viewGroup: ViewGroup) : this(
        ActivityRechargeFooterTipsBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    )
}
