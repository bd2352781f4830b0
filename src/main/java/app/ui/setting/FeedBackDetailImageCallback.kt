/*
 * Serves the detail screen's image list in two roles, chosen by which public constructor is used.
 * (adapter, activity) gives type 0, which removes the image at a position. (activity, adapter)
 * gives type 1, which creates row view holders. Each holder gets a removal callback of this class
 * and the detail action handler whose type 0 requests the image permission.
 */
package app.ui.setting

import android.view.ViewGroup
import app.adapter.ImageSelectViewHolder
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.bean.SelectImageBean
import com.lorvoza.lang.movie.databinding.ImageSelectItemBinding
import com.lorvoza.lang.movie.ui.setting.FeedBackDetailActivity

class FeedBackDetailImageCallback private constructor(val adapter: MutableAdapter, val activity:FeedBackDetailActivity, val type:Int) :
    Function1<Any?,Any?> {

    constructor(adapter: MutableAdapter, activity: FeedBackDetailActivity) : this(adapter, activity, 0)

    constructor(activity: FeedBackDetailActivity, adapter: MutableAdapter) : this(adapter, activity, 1)

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0->{
                val position = p1 as Int
                // As on the feedback screen, an empty add slot is appended after empty entries
                // are dropped, so further images can still be attached.
                if (activity.selectedImages.size <= 4) {
                    // Example: [a, b, empty] with position 0 becomes [empty, b, empty]. The loop
                    // drops both empties to leave [b], and the new slot gives [b, empty].
                    activity.selectedImages[position].path = ""
                    val iterator = activity.selectedImages.iterator()
                    while (iterator.hasNext()) {
                        val file = iterator.next()
                        if (file.path.isEmpty()) {
                            iterator.remove()
                        }
                    }
                    activity.selectedImages.add(SelectImageBean())
                } else {
                    activity.selectedImages.removeAt(position)
                    if (activity.selectedImages.size < 4 && activity.selectedImages.last().path.isNotEmpty()) {
                        activity.selectedImages.add(SelectImageBean())
                    }
                }
                // Positions shift after a removal, so the whole list is refreshed rather than one
                // row.
                adapter.notifyDataSetChanged()
            }
            else->{
                val inflate = ImageSelectItemBinding.inflate(activity.layoutInflater, p1 as ViewGroup, false)
                val imageSelectCallback = FeedBackDetailImageCallback(adapter,activity)
                val dataCallback = FeedBackDetailActionHandler(adapter,activity)
                return ImageSelectViewHolder(inflate, imageSelectCallback,dataCallback)
            }
        }
        return Unit
    }
}
