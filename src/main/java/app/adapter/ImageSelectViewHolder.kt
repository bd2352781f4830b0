/*
 * Binds one image-picker cell from a SelectImageBean. Depending on q0_2.p(path), it either posts a
 * DispatchRunnable that loads the bean's path into itemImg and shows itemDel, or hides itemDel and
 * posts a DispatchTask with the ic_add_image drawable. Both branches then give itemDel an
 * ImageSelectClickListener with mode 0 and itemImg one with mode 1, each built from this holder
 * and the bound index.
 */
package app.adapter

import android.view.View
import androidx.datastore.preferences.protobuf.q0_2
import app.imageload.DispatchRunnable
import app.task.DispatchTask
import com.lorvoza.lang.frame.adapter.BaseBindingVH
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.SelectImageBean
import com.lorvoza.lang.movie.databinding.ImageSelectItemBinding

class ImageSelectViewHolder(binding: ImageSelectItemBinding, val onDelete: (Any?) -> Any?,
                            val onSelect: (Any?) -> Any?
)  : BaseBindingVH<Any, ImageSelectItemBinding>(binding) {
    /**
     * The item must be a SelectImageBean; any other type throws ClassCastException.
     */
    override fun onBind(item: Any, index: Int) {
        val item = item as SelectImageBean
        // The listeners are attached after this if/else, so each bind replaces them, and itemDel
        // keeps its listener even while hidden.
        if(!q0_2.p(item.path)){
            (binding as ImageSelectItemBinding).itemImg.post(
                DispatchRunnable(
                    (binding as ImageSelectItemBinding).itemImg,
                    item.path,
                    null,
                    0
                )
            )
            (binding as ImageSelectItemBinding).itemDel.visibility=View.VISIBLE
        }else{
            // Empty slot: show the "add image" placeholder without a delete button
            (binding as ImageSelectItemBinding).itemDel.visibility=View.GONE
            (binding as ImageSelectItemBinding).itemImg.post(
                DispatchTask(
                    (binding as ImageSelectItemBinding).itemImg,
                    R.drawable.ic_add_image,
                    1
                )
            )
        }
        (binding as ImageSelectItemBinding).itemDel.setOnClickListener(
            ImageSelectClickListener(this,index,0)
        )
        (binding as ImageSelectItemBinding).itemImg.setOnClickListener(
            ImageSelectClickListener(this,index,1)
        )
    }

}
