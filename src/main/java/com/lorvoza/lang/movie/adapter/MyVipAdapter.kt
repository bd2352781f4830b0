/*
 * Renders a list of MemberInfo records in a RecyclerView as two kinds of card: entries flagged
 * isQBVip become bonus cards and all others become time cards. submitList records in haveSSVip
 * whether any time entry exists, then hands the list to the base adapter. The bonus binder reads
 * that flag to decide which card carries the section header and how far down it sits. Each binder
 * inflates its own view binding into a holder. On every bind it fills titles, colors, counts and a
 * formatted expiry date from the item.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.MemberInfo
import com.lorvoza.lang.movie.databinding.ItemMyVipBonusBinding
import com.lorvoza.lang.movie.databinding.ItemMyVipTimeBinding
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.utils.TimeStampUtils
import com.lorvoza.lang.utils.other.CommUtils

class MyVipAdapter : BaseMultiItemAdapter<MemberInfo>() {
    companion object {
        const val VIP_TIME = 0
        const val VIP_BONUS = 1
    }

    /**
     * True when the last non-null submitted list held at least one non-QBVip entry. A null list
     * leaves the previous value in place.
     */
    var haveSSVip = false
    override fun submitList(mList: MutableList<MemberInfo>?) {
        mList?.let {
            // Set before super.submitList so that the flag already describes the new list when its
            // items are bound.
            haveSSVip = mList.any { !it.isQBVip }
        }
        super.submitList(mList)
    }

    init {
        //返回adapterItem下标对应数据源的具体数据类型
        onItemViewType { position, list ->
            if (list[position].isQBVip) {
                // The card type depends only on isQBVip, so the list order alone decides where
                // time and bonus cards appear.
                VIP_BONUS
            } else {
                VIP_TIME
            }
        }
        //添加并且绑定不同类型的ItemViewBinder
        addItemType(VIP_TIME, object : OnMultiItemAdapterListener<MemberInfo, TimeVipVH> {

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TimeVipVH {
                return TimeVipVH(
                    ItemMyVipTimeBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                )
            }

            override fun onBind(holder: TimeVipVH, position: Int, item: MemberInfo?) {
                item?.apply {
                    val binding = holder.viewBinding
                    // Any value other than the four period codes falls through to the default
                    // title.
                    when (continuousTime) {
                        "WEEK" -> binding.mySsvipTitle.setText(CommUtils.getString(R.string.person_vip_weekly_title))
                        "MONTH" -> binding.mySsvipTitle.setText(CommUtils.getString(R.string.person_vip_month_title))
                        "QUARTER" -> binding.mySsvipTitle.setText(CommUtils.getString(R.string.person_vip_quarter_title))
                        "YEAR" -> binding.mySsvipTitle.setText(CommUtils.getString(R.string.person_vip_annual_title))
                        else -> binding.mySsvipTitle.setText(CommUtils.getString(R.string.person_vip_default_title))
                    }
                    binding.mySsvipExpire.text = String.format(
                        CommUtils.getString(R.string.person_vip_expired_time3),
                        TimeStampUtils.long4StrDay(expirationTime)
                    )
                    // The gradient is applied after the title text has been set, and it is
                    // reapplied on every bind.
                    CommUtil.applyGradientToTextView(
                        binding.mySsvipTitle, intArrayOf(
                            CommUtils.getColor(R.color.color_946c3d),
                            CommUtils.getColor(R.color.color_632b20)
                        )
                    )
                }
            }
        }).addItemType(VIP_BONUS, object : OnMultiItemAdapterListener<MemberInfo, BonusVipVH> {

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BonusVipVH {
                return BonusVipVH(
                    ItemMyVipBonusBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                )
            }

            override fun onBind(holder: BonusVipVH, position: Int, item: MemberInfo?) {
                item?.apply {
                    val binding = holder.viewBinding
                    // Hidden first because holders are recycled, so a holder that showed the
                    // header at one position does not carry it to another.
                    binding.myQbvipPartTitle.visibility = View.GONE
                    // With time items present, the header goes on the first bonus card, below the
                    // time cards. The 12dp top margin follows those cards.
                    if (haveSSVip) {
                        // The header is shown only on the first bonus card after the time cards.
                        // For example, with [time, time, bonus, bonus] indexOfFirst returns 2, so
                        // only position 2 shows the header, with a 12dp top margin.
                        if (position == items.indexOfFirst { it.isQBVip }) {
                            binding.myQbvipPartTitle.visibility = View.VISIBLE
                            binding.myQbvipPartTitle.layoutParams =
                                (binding.myQbvipPartTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    topMargin = CommUtils.dip2px(12)
                                }
                        }
                    } else {
                        // With no time entries the first item is the first bonus card. For
                        // example, with [bonus, bonus] position 0 gets the header with a larger
                        // 33dp top margin.
                        if (position == 0) {
                            binding.myQbvipPartTitle.layoutParams =
                                (binding.myQbvipPartTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    topMargin = CommUtils.dip2px(33)
                                }
                            binding.myQbvipPartTitle.visibility = View.VISIBLE
                        }
                    }
                    // Only WEEK and MONTH fill in the period label, background and text colors.
                    // For any other period the label stays empty, so the check-in total reads like
                    // "3/".
                    var totalDays = ""
                    if (continuousTime == "WEEK") {
                        totalDays = CommUtils.getString(R.string.subscribes_week_title)
                        binding.ivVipBg.setImageResource(R.mipmap.qb_vip_back_week_large)
                        binding.qbVipTotalNum.setTextColor(Color.parseColor("#36171F"))
                        binding.qbVipTotalTitle.setTextColor(Color.parseColor("#703C38"))
                        binding.qbVipInstantlyTip.setTextColor(Color.parseColor("#703C38"))
                        binding.qbVipCoinNum.setTextColor(Color.parseColor("#703C38"))
                        binding.qbVipPlus.setTextColor(Color.parseColor("#703C38"))
                        binding.qbVipBonusNum.setTextColor(Color.parseColor("#703C38"))
                        binding.qbVipCheckBonusTotal.setTextColor(Color.parseColor("#703C38"))
                        binding.qbVipCheckBonusPerDay.setTextColor(Color.parseColor("#703C38"))
                        binding.qbVipExpiredTime.setTextColor(Color.parseColor("#703C38"))
                    } else if (continuousTime == "MONTH") {
                        totalDays = CommUtils.getString(R.string.subscribes_month_title)
                        binding.ivVipBg.setImageResource(R.mipmap.qb_vip_back_month_large)
                        binding.qbVipTotalNum.setTextColor(Color.parseColor("#161D32"))
                        binding.qbVipTotalTitle.setTextColor(Color.parseColor("#23607F"))
                        binding.qbVipInstantlyTip.setTextColor(Color.parseColor("#23607F"))
                        binding.qbVipCoinNum.setTextColor(Color.parseColor("#23607F"))
                        binding.qbVipPlus.setTextColor(Color.parseColor("#23607F"))
                        binding.qbVipBonusNum.setTextColor(Color.parseColor("#23607F"))
                        binding.qbVipCheckBonusTotal.setTextColor(Color.parseColor("#23607F"))
                        binding.qbVipCheckBonusPerDay.setTextColor(Color.parseColor("#23607F"))
                        binding.qbVipExpiredTime.setTextColor(Color.parseColor("#23607F"))
                    }
                    binding.qbVipCoinNum.text = coinsNum.toString()
                    // Shows the rate with a plus and a percent sign; for example, 20 becomes
                    // "+20%".
                    binding.qbVipPercent.text = "+$presentRate%"
                    binding.qbVipBonusNum.text = bonusNum.toString()
                    // Shows signed-in days over the period label, for example "5/" followed by the
                    // week label.
                    binding.qbVipCheckBonusTotal.text = "${totalSignNum}/${totalDays}"
                    binding.qbVipCheckBonusPerDay.text =
                        CommUtils.getString(R.string.qb_vip_get_check, signNum)
                    binding.qbVipTotalNum.text = couponTotalNum.toString()
                    // Uses the same expiry format and date conversion as the time cards.
                    binding.qbVipExpiredTime.text = String.format(
                        CommUtils.getString(R.string.person_vip_expired_time3),
                        TimeStampUtils.long4StrDay(expirationTime)
                    )
                }
            }
        })
    }

    /**
     * The holder keeps its binding so that onBind can reach views directly.
     */
    class TimeVipVH(val viewBinding: ItemMyVipTimeBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class BonusVipVH(val viewBinding: ItemMyVipBonusBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
