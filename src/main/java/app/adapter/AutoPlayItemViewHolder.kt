/*
 * Wraps the inflated auto-play card binding, exposed as b, so the adapter reaches its views
 * without lookups.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.databinding.HomeShouyeAutoPlayItemBinding

/**
 * 主页Item.ViewHolder
 */
class AutoPlayItemViewHolder private constructor(val b: HomeShouyeAutoPlayItemBinding) :
    RecyclerView.ViewHolder(b.root) {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself; the parent
     * still supplies layout params.
     */
    constructor(group: ViewGroup) : this(
        HomeShouyeAutoPlayItemBinding.inflate(
            LayoutInflater.from(
                group.context
            ), group, false
        )
    )
}
