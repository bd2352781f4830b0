/*
 * Shows one full-screen image for each entry of imageUrls, so the list size is the page count.
 * Each bind posts a DispatchRunnable for that page's URL to its image view, and a tap on any page
 * goes to callback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.imageload.DispatchRunnable
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.ResultDispatcher

class FullScreenImageAdapter(
    private val imageUrls: ArrayList<String>,
    val callback: ResultDispatcher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_full_screen_image, parent, false)
        return FullScreenImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FullScreenImageViewHolder
        val url = imageUrls[position]
        // Posting queues the load on the view's message queue instead of running it during
        // binding.
        viewHolder.imageView.post(
            DispatchRunnable(
                viewHolder.imageView,
                url,
                null,
                0
            )
        )
        // Every page reports the same null click, so callback cannot tell which image was tapped.
        viewHolder.itemView.setOnClickListener {
            callback.onResult(null)
        }

    }

    override fun getItemCount(): Int = imageUrls.size
}
