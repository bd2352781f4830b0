package holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row of a recommended drama. */
class RecommendItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The row's view with [id], or null. */
    fun findView(id: Int): View? = itemView.findViewById(id)
}
