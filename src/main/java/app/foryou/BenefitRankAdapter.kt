/*
 * Binds leaderboard rows from BenefitRankBean items into holders built by BenefitRankViewHolder.
 * Each row shows rank, user id, reward and friend count, and marks the row of the signed-in user.
 * In the first three positions the numeric rank is swapped for a medal image.
 */
package app.foryou

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.BenefitRankBean

class BenefitRankAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BenefitRankViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?
    ) {
        (holder as BenefitRankViewHolder).run {
            (item as BenefitRankBean?)?.also { bean ->
                binding.run {
                    benefitItemRankIndex.text = bean.rank.toString()
                    benefitItemId.text = bean.productUserId.toString()
                    benefitItemBonus.text = bean.reward.toString()
                    benefitItemFriend.text = bean.friendsCount.toString()
                    // The badge and the id's selected state are both set on every bind, in either
                    // direction, so a recycled row never keeps the highlight of a previous user.
                    benefitItemMe.visibility = if (bean.productUserId == UserConfigs.getProductUserId()) View.VISIBLE else View.GONE
                    benefitItemId.isSelected = bean.productUserId == UserConfigs.getProductUserId()
                    // Medals follow the adapter position, not bean.rank, so the first three rows
                    // get medals whatever their rank values. Each branch sets both views'
                    // visibility because holders are reused.
                    when(position) {
                        0 -> {
                            benefitItemRankTop1.visibility = View.VISIBLE
                            benefitItemRankIndex.visibility = View.GONE
                            benefitItemRankTop1.setImageResource(R.mipmap.icon_benefit_top1)

                        }
                        1 -> {
                            benefitItemRankTop1.visibility = View.VISIBLE
                            benefitItemRankIndex.visibility = View.GONE
                            benefitItemRankTop1.setImageResource(R.mipmap.icon_benefit_top2)
                        }
                        2 -> {
                            benefitItemRankTop1.visibility = View.VISIBLE
                            benefitItemRankIndex.visibility = View.GONE
                            benefitItemRankTop1.setImageResource(R.mipmap.icon_benefit_top3)
                        }
                        else -> {
                            // Positions 3 and up show the rank text, and the medal view is hidden,
                            // so its old image need not be cleared.
                            benefitItemRankTop1.visibility = View.GONE
                            benefitItemRankIndex.visibility = View.VISIBLE
                        }
                    }
                }
            }

        }
    }
}
