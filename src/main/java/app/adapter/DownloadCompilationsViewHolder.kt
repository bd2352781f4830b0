/*
 * Wraps an inflated download-compilations item layout as a RecyclerView row; the secondary
 * constructor inflates it from the parent's context without attaching it to the parent.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.ItemDownloadCompilationsBinding

class DownloadCompilationsViewHolder(val binding: ItemDownloadCompilationsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemDownloadCompilationsBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )
}
