/*
 * Holds an episode-selection cell binding; the secondary constructor inflates it from the parent's
 * context unattached, leaving attachment to RecyclerView.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.databinding.ItemDownloadVideoSelectBinding

class DownloadVideoSelectHolder(val binding: ItemDownloadVideoSelectBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemDownloadVideoSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
