/*
 * Binds each FindMovieBean into a banner item. It posts a cover image load, shows the mask on
 * every item except the selected one, and routes container clicks to the owning RecommendDialog
 * with the item's position.
 */
package app.bindemail

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.imageload.ImageLoadRunnable
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.style.R.drawable
import recycler.BaseItemAdapter
import recycler.BaseViewHolder

/**
 * 推荐弹窗 adapter
 */
class RecommendBannerAdapter(val dialog: RecommendDialog) : BaseItemAdapter() {

    override fun bind(holder: BaseViewHolder?, item: Any?, position: Int) {
        val data = item as FindMovieBean?

        val flContainer = holder?.getView(R.id.flContainer) as FrameLayout?
        val coverIv = holder?.getView(R.id.ivCover) as ImageView?
        val ivMask: View? = holder?.getView(R.id.recommend_mask)

        coverIv?.apply {
            // A null item or a null URL passes an empty string to the loader, with the default
            // cover drawable supplied alongside.
            post(ImageLoadRunnable(this, data?.coverImgUrl ?: "", R.drawable.bg_default_cover, 1))
        }
        ivMask?.visibility = if (data?.isSelected == true) View.GONE else View.VISIBLE

        // The position is kept on the item view's tag and is also captured by the click listener.
        holder?.itemView?.tag = position
        flContainer?.setOnClickListener(PositionClickListener(dialog, position, 1))
    }

    override fun layoutId() = R.layout.base_detail_recommend_banner
}
