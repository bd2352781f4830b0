/*
 * Fills the pages of a bannerview banner from BannerListBean data, using the layout that
 * getLayoutId returns. Type 1 banners show a video panel with the title, the first tag and an
 * episode count. Other types hide that panel. After binding, the widths of the tag and episode
 * views are measured and used to cap the title width. A tap reports the page position to the
 * callback, then opens either the video detail screen or a WebViewActivity for contentPool.
 */
package com.lorvoza.lang.movie.adapter

import android.view.View
import android.view.ViewGroup

import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.BannerListBean
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.databinding.BannerItemBinding
import com.lorvoza.lang.movie.ui.WebViewActivity
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.function.dp2px
import com.lorvoza.lang.utils.function.getScreenWidth
import com.lorvoza.lang.utils.other.ActivityStackManage
import com.lorvoza.lang.utils.other.CommUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import java.util.ArrayList

class HomeBannerAdapter(val datas: ArrayList<BannerListBean>? , val callback: Callback<Int>): BaseBannerAdapter<BannerListBean>() {
    class BannerViewHolder(var viewBinding: BannerItemBinding) : BaseViewHolder<BannerListBean>(viewBinding.root)

    /**
     * The library has already inflated itemView from getLayoutId, so the binding wraps that
     * existing view instead of inflating a new one.
     */
    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<BannerListBean> {
        val bindings = BannerItemBinding.bind(itemView)
        return BannerViewHolder(bindings)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_item
    }

    /**
     * The safe cast means that a holder which is not a BannerViewHolder is left unbound, with no
     * exception.
     */
    override fun bindData(
        holder: BaseViewHolder<BannerListBean>,
        data: BannerListBean?,
        position: Int,
        pageSize: Int
    ) {
        (holder as? BannerViewHolder)?.let {
            it.viewBinding.apply {
                // When bannerImage is null, an empty URL is passed and the placeholder drawable is
                // used.
                GlideUtils.loadDefaultUrl(itemImg, data?.bannerImage ?: "", R.drawable.home_banner_placeholder)
                // Each page's image view gets a position-based tag, for example itemImg_2 for
                // position 2.
                itemImg.tag = "itemImg_$position"
                // Inside this branch, the equality check smart-casts data to non-null.
                if (data?.bannerType == 1) {
                    it.viewBinding.videoPlayView.visibility = View.VISIBLE
                    itemTitle.text = data.title ?: ""
                    // When compilationsTags is null this block is skipped, so tvTag and vvTag keep
                    // whatever visibility and text they had before.
                    data.compilationsTags?.let { ta ->
                        tvTag.visibility = if (ta.isEmpty()) View.GONE else View.VISIBLE
                        vvTag.visibility = if (ta.isEmpty()) View.GONE else View.VISIBLE
                        if (ta.isNotEmpty()) {
                            tvTag.text = ta.first()
                        }
                    }

                    // The episode text comes from a string resource, with uploadOfEpisodes filled
                    // in as its argument.
                    tvEpisode.text = CommUtils.getString(R.string.history_playing_total_episode,data.uploadOfEpisodes)
                } else {
                    it.viewBinding.videoPlayView.visibility = View.GONE
                }

                // Each view is measured with UNSPECIFIED specs to get its natural width whether or
                // not it is currently shown, and the widths are summed.
                var goneViewsWidth = 0
                listOf(tvTag, tvEpisode).forEach { goneView ->
                    goneView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    goneViewsWidth += goneView.measuredWidth
                }

                // For example, on a 1080px screen with tag and episode widths of 200px and 160px,
                // and 150.dp2px() at 450px, the title max width becomes 270px.
                val maxWidth = getScreenWidth()-goneViewsWidth-150.dp2px()
                // A result of zero or less leaves the title's previous maxWidth as it was.
                if(maxWidth > 0){
                    itemTitle.maxWidth = maxWidth
                }


                ll.setOnClickListener {
                    callback.onResult(position)
                    if(data?.bannerType == 1){
                        JumpUtils.jumpVideoDetail(data.contentPool ?: "",
                            playChapterId = 0,
                            frameType = 21)
                    }else{
                        // Banners that are not type 1 open a web page, with contentPool passed as
                        // a string.
                        WebViewActivity.start(ActivityStackManage.currentActivity()!!,data?.contentPool.toString())
                    }
                }
            }
        }
    }
}
