/*
 * Holds a download-task row binding; the secondary constructor inflates it from the parent's
 * context without attaching it, as RecyclerView attaches rows itself.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.databinding.ItemDownloadTaskBinding

class DownloadTaskHolder(val binding: ItemDownloadTaskBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemDownloadTaskBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
