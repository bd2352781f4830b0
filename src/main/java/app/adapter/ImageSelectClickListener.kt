package app.adapter

import android.view.View

/**
 * A click on an image cell: kind 0 is its delete button, which hands the cell's index to onDelete;
 * any other kind is the image itself, whose index goes to onSelect.
 */
class ImageSelectClickListener(private val holder: ImageSelectViewHolder, private val index: Int, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) holder.onDelete(index) else holder.onSelect(index)
    }
}
