/*
 * Binds home banner rows. Each row loads its image, shows the title, first tag and episode count
 * for banner type 1, caps the title width to fit beside them, and routes taps through an
 * ItemClickListener. Each view holder carries the BannerItemBinding created in createViewHolder,
 * which bind then reads.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.BannerListBean
import com.lorvoza.lang.movie.databinding.BannerItemBinding
import api.ResultCallback
import app.imageload.ImageLoadRunnable
import recycler.BaseItemAdapter
import recycler.BaseViewHolder
import app.ui2.ResourceUtils

class BannerListAdapter(callback: BannerClickListener) : BaseItemAdapter() {

    /**
     * Stored under the wider ResultCallback type, which BannerClickListener must implement for
     * this assignment to compile.
     */
    val callback: ResultCallback = callback

    override fun layoutId(): Int {
        return R.layout.banner_item
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder {
        val binding = BannerItemBinding.bind(itemView)
        val holder = BannerViewHolder2(binding.root)
        // The binding is kept on the holder so bind reuses it instead of binding the view again.
        holder.binding = binding
        return holder
    }

    override fun bind(
        holder: BaseViewHolder?,
        item: Any?,
        position: Int
    ) {
        val data = item as BannerListBean?
        if (holder is BannerViewHolder2) {
            val binding = holder.binding
            // The image load is posted to the view's queue, so it runs after this bind returns; an
            // empty URL is passed when the bean is null.
            binding.itemImg.post(
                ImageLoadRunnable(
                    binding.itemImg,
                    data?.bannerImage ?: "",
                    R.drawable.home_banner_placeholder,
                    1
                )
            )
            // The tag ties the image view to the position it was last bound to and is replaced on
            // each rebind of a recycled holder.
            binding.itemImg.tag = "itemImg_$position"
            val type = data?.bannerType
            val visible = if (data != null) {
                if (type == 1) {
                    binding.videoPlayView.visibility = View.VISIBLE
                    binding.itemTitle.text = data.title ?: ""
                    val tags: List<String>? = data.compilationsTags
                    // When tags is null, tvTag and vvTag are hidden.
                    if (tags != null) {
                        binding.tvTag.visibility =
                            if (tags.isNotEmpty()) View.VISIBLE else View.GONE
                        binding.vvTag.visibility =
                            if (tags.isNotEmpty()) View.VISIBLE else View.GONE
                        // Only the first tag is shown, even when the list holds more.
                        if (tags.isNotEmpty()) binding.tvTag.text = tags[0]
                    } else {
                        binding.tvTag.visibility = View.GONE
                        binding.vvTag.visibility = View.GONE
                    }
                    binding.tvEpisode.text = ResourceUtils.formatString(
                        R.string.history_playing_total_episode,
                        data.uploadOfEpisodes
                    )
                    true
                } else false
            } else false
            // A null bean or any bannerType other than 1 hides the video block.
            if (!visible) {
                binding.videoPlayView.visibility = View.GONE
            }

            // Both views are measured with UNSPECIFIED specs, which gives their natural widths;
            // these are summed whatever the views' visibility.
            var width = 0
            listOf(binding.tvTag, binding.tvEpisode).forEach {
                it.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                width += it.measuredWidth
            }
            // 为标签和集数留出空间后限制标题宽度
            val avaWidth = c_2.o() - width - c_2.d(150)
            // A non-positive result leaves maxWidth as an earlier bind or the layout set it.
            if (avaWidth > 0) binding.itemTitle.maxWidth = avaWidth
            binding.ll.setOnClickListener(
                ItemClickListener(
                    this,
                    position,
                    data,
                    1
                )
            )
        }
    }
}
