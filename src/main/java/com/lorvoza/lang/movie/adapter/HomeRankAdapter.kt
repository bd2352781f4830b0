/*
 * Shows a ranking list on the home screen in a RecyclerView, using a header row and ranked entry
 * rows. The init block registers one view type per row kind, each with a factory that inflates its
 * binding and a binder that fills it. onItemViewType sends an item whose type equals 1 to the
 * header type and every other item to the entry type. Entry rows show a cover, title, intro, rank
 * number and up to two tags. Tapping an entry opens the video detail page and reports an analytics
 * event.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.RankListBean
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.databinding.HomeRankHeadViewBinding
import com.lorvoza.lang.movie.databinding.HomeRankItemBinding
import com.lorvoza.lang.style.weight.GlideUtils

/**
 * 主页 排行榜适配器
 */

class HomeRankAdapter(data: List<RankListBean> = emptyList()) :
    BaseMultiItemAdapter<RankListBean>(data) {
    /**
     * View type ids returned by onItemViewType and looked up by addItemType, so the two must stay
     * in step.
     */
    companion object {
        const val RANK_LIST = 0
        const val RANK_HEAD = 1
    }

    init {
        addItemType(RANK_LIST, object : OnMultiItemAdapterListener<RankListBean, ListVH> {
            override fun onBind(holder: ListVH, position: Int, item: RankListBean?) {
                item?.apply {
                    GlideUtils.loadUrl(holder.viewBinding.itemImg, coverImgUrl ?: "", 4f)
                    holder.viewBinding.itemSub.text = introduce.orEmpty()
                    holder.viewBinding.itemTitle.text = title.orEmpty()
                    // The raw adapter position is shown, so any head rows before an entry count
                    // toward its number; with one head item at position 0, the first entry shows
                    // 1.
                    holder.viewBinding.tagTitle.text = "$position"

                    // Positions 1 to 3 get their own badges, while position 0 and anything above 3
                    // fall through to the fourth badge.
                    when (position) {
                        1 -> holder.viewBinding.tagImg.setImageResource(R.drawable.icon_rank_one)
                        2 -> holder.viewBinding.tagImg.setImageResource(R.drawable.icon_rank_two)
                        3 -> holder.viewBinding.tagImg.setImageResource(R.drawable.icon_rank_three)

                        else -> holder.viewBinding.tagImg.setImageResource(R.drawable.icon_rank_four)
                    }

                    // No tags hides the whole tag row, one tag shows only tvTag1, and two or more
                    // show the first two while the rest are ignored.
                    tagList.orEmpty().apply {
                        holder.viewBinding.llTag.isVisible = isNotEmpty()
                        holder.viewBinding.tvTag1.isVisible = isNotEmpty()
                        holder.viewBinding.tvTag2.isVisible = size > 1
                        if (isNotEmpty()) {
                            holder.viewBinding.tvTag1.text = first()
                            if (size > 1) {
                                holder.viewBinding.tvTag2.text = get(1)
                            }

                        }


                    }

                    // The listener is replaced on every bind, so a recycled holder always acts on
                    // its current item and position rather than a stale one.
                    holder.viewBinding.ll.setOnClickListener {
                        // A null fakeId is passed as an empty string.
                        JumpUtils.jumpVideoDetail(fakeId.orEmpty(), 0, 0, 23)
                        // arrangeIdex reports the same position that the rank label shows.
                        val entParam = AnalyticsBean(
                            ActionType.SHOUYE_DUANJU_CLICK_109.number,
                            compilationsId = compilationsId.toString(),
                            contentName = "排行榜",
                            userClickTabName = PageName.TAB_HOME.value,
                            arrangeIdex = position,
                        )
                        UserConfigs.loginServer.reportAnalytics(entParam)
                    }
                }


            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ListVH {
                return ListVH(
                    HomeRankItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

        })
            .addItemType(RANK_HEAD, object : OnMultiItemAdapterListener<RankListBean, HeadVH> {
                // The head row binds no item data, so its layout stays as inflated.
                override fun onBind(holder: HeadVH, position: Int, item: RankListBean?) {

                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeadVH {
                    return HeadVH(
                        HomeRankHeadViewBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

            })
            .onItemViewType { position, list ->
                if (list[position].type == 1) {
                    RANK_HEAD
                } else {
                    RANK_LIST
                }

            }
    }


    /**
     * Holders keep their binding so the binders can reach views directly.
     */
    class ListVH(val viewBinding: HomeRankItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class HeadVH(val viewBinding: HomeRankHeadViewBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
