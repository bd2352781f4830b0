/*
 * Holds a feedback list item binding; the secondary constructor inflates that layout under the
 * parent without attaching it, as RecyclerView requires.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.FeedbackListItemBinding

class FeedbackViewHolder(
    val binding: FeedbackListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        FeedbackListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

}
