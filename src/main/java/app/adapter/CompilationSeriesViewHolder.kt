/*
 * Holds an inflated episode-cell binding as b for CompilationSeriesAdapter.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.databinding.ItemCompilationSeriesBinding

class CompilationSeriesViewHolder private constructor(val b: ItemCompilationSeriesBinding) :
    RecyclerView.ViewHolder(b.root) {
    /**
     * Inflation does not attach to the parent; RecyclerView adds the view when it lays out the
     * row.
     */
    constructor(group: ViewGroup) : this(
        ItemCompilationSeriesBinding.inflate(
            LayoutInflater.from(group.context),
            group,
            false
        )
    )
}
