/*
 * Holds the item_full_screen_image view and looks up fullScreenImageView once at creation; the !!
 * throws if the layout lacks that id.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.R

class FullScreenImageViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.fullScreenImageView)!!
}
