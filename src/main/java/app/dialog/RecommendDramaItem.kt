/*
 * Banner adapter for RecommendDialog that loads each DramaBean cover through ImageTarget kind 0
 * with the holder as tag, and attaches an ItemClickListener carrying the dialog binding, position
 * and bean. onViewRecycled shows the mask again and hides the watch group, so a reused view starts
 * from the masked state.
 */
package app.dialog

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseItemAdapter
import recycler.BaseViewHolder
import com.bumptech.glide.Glide
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.DramaBean
import com.lorvoza.lang.movie.databinding.DialogRecommendDramaBinding

class RecommendDramaItem(
    private val binding: DialogRecommendDramaBinding,
    private val dialog: RecommendDialog
) : BaseItemAdapter() {
    override fun onViewRecycled(holder: com.zhpan.bannerview.BaseViewHolder<Any?>) {
        // The banner library's holder is cast to the recycler BaseViewHolder to reach getView; a
        // holder of another type throws.
        holder as BaseViewHolder
        holder.getView<View>(R.id.recommend_mask)?.visibility = View.VISIBLE
        (holder.getView(R.id.d_recommedn_watch_btn_group) as Group?)?.visibility = View.GONE
        super.onViewRecycled(holder)
    }

    override fun layoutId(): Int {
        return R.layout.item_recommend_drama_d
    }

    override fun bind(holder: BaseViewHolder?, data: Any?, position: Int) {
        data as DramaBean?
        val ivCover = holder?.getView(R.id.ivCover) as ImageView?
        holder?.itemView?.tag = position

        ivCover?.let {
            Glide.with(it)
                .asBitmap()
                .load(data?.imageUrl ?: "")
                .placeholder(R.drawable.home_9_16_placeholder)
                .into(ImageTarget(it, holder,0))
        }
        holder?.itemView?.setOnClickListener(
            ItemClickListener(
                holder,
                binding,
                position,
                data,
                dialog,
                0
            )
        )
    }

}
