/*
 * Wraps an inflated HomeDiscountsItemBinding as a RecyclerView holder; the public constructor
 * inflates with the parent's context but does not attach, because RecyclerView attaches rows
 * itself.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeDiscountsItemBinding

class HomeDiscountsViewHolder private constructor(val b: HomeDiscountsItemBinding) :
    RecyclerView.ViewHolder(b.root) {

    constructor(parent: ViewGroup) : this(
        HomeDiscountsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
