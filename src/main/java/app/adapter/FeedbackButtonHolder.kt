/*
 * Row holder for a feedback button; its binding is inflated without being attached, as
 * RecyclerView requires.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.ItemFeedbackBtnBinding

class FeedbackButtonHolder private constructor(val binding: ItemFeedbackBtnBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) :
            this(
                ItemFeedbackBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
}
