/*
 * Wraps a LanguageItemBinding as a RecyclerView holder; the public constructor inflates it from
 * the parent's context without attaching it, since RecyclerView attaches item views itself.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.LanguageItemBinding

/**
 * 语言
 */
class LanguageViewHolder private constructor(val binding: LanguageItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        LanguageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

}
