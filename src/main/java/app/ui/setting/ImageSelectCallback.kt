/*
 * Serves the feedback screen's image list, with the role set by which public constructor is used.
 * The argument order is the reverse of the detail screen's callback. (activity, adapter) gives
 * type 0, which creates row view holders. (adapter, activity) gives type 1, which removes an
 * image.
 */
package app.ui.setting

import android.view.ViewGroup
import app.adapter.ImageSelectViewHolder
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.bean.SelectImageBean
import com.lorvoza.lang.movie.databinding.ImageSelectItemBinding
import com.lorvoza.lang.movie.ui.setting.FeedBackActivity

class ImageSelectCallback private constructor(val adapter: MutableAdapter, val activity:FeedBackActivity, val type:Int) : Function1<Any?,Any?>{

    constructor(adapter: MutableAdapter, activity: FeedBackActivity) : this(adapter, activity, 1)

    constructor(activity: FeedBackActivity, adapter: MutableAdapter) : this(adapter, activity, 0)

    override fun invoke(p1: Any?): Any? {
        when(type){
            0->{
                val inflate = ImageSelectItemBinding.inflate(activity.layoutInflater, p1 as ViewGroup, false)
                val imageSelectCallback = ImageSelectCallback(adapter,activity)
                // The adapter-first constructor yields type 2, so row actions on this screen go to
                // the permission request path.
                val dataCallback = FeedBackActionHandler(adapter,activity)
                return ImageSelectViewHolder(inflate, imageSelectCallback,dataCallback)
            }
            else->{
                // Removes the image at the clicked position and keeps an empty slot for adding a new one
                val position = p1 as Int
                if (activity.selectedImages.size <= 4) {
                    // Blanking the entry first lets the loop below remove it together with any
                    // existing empty slot. For example, [a, b, c, empty] with position 1 ends as
                    // [a, c, empty].
                    activity.selectedImages[position].path = ""
                    val iterator = activity.selectedImages.iterator()
                    while (iterator.hasNext()) {
                        val file = iterator.next()
                        if (file.path.isEmpty()) {
                            iterator.remove()
                        }
                    }

                    val selectImageFile = SelectImageBean()
                    activity.selectedImages.add(selectImageFile)
                } else {
                    activity.selectedImages.removeAt(position)
                    if (activity.selectedImages.size < 4 && activity.selectedImages.last().path.isNotEmpty()) {
                        activity.selectedImages.add(SelectImageBean())
                    }
                }
                // Positions shift after a removal, so the full list is rebound.
                adapter.notifyDataSetChanged()
            }
        }
        return Unit
    }
}
