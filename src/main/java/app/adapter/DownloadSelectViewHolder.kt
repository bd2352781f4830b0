/*
 * Holds the download-select cell binding; the secondary constructor inflates it from the parent's
 * context without attaching it, so RecyclerView can add the view itself.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.ItemDownloadSelectBinding

class DownloadSelectViewHolder(val binding: ItemDownloadSelectBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemDownloadSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
