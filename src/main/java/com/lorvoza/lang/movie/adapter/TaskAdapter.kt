/*
 * Drives a task list that shows five kinds of row: a seven-day check-in strip, a section header, a
 * default task row, a scheduled-reward row with nested reward nodes, and a web ad block. Each
 * row's type is mapped to a view-type id, and that id selects one of five create/bind listeners
 * registered in init. Binding reads fields from the row item and from global UserConfigs values.
 * Taps leave through three callbacks: the row item for the check-in, task and schedule buttons, an
 * ad entity for ad rows, and null for the check-in ad offer. Whether the ad list is expanded is
 * stored on the row item, so it persists across rebinds.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.TaskAdEntity
import com.lorvoza.lang.movie.bean.TaskBtnStatus.TASK_BTN_STATUS_BONUS
import com.lorvoza.lang.movie.bean.TaskBtnStatus.TASK_BTN_STATUS_DONE
import com.lorvoza.lang.movie.bean.TaskClassType.TASK_CLASS_NEWBIE
import com.lorvoza.lang.movie.bean.TaskListBean
import com.lorvoza.lang.movie.bean.TaskViewType
import com.lorvoza.lang.movie.databinding.TaskDefaultViewBinding
import com.lorvoza.lang.movie.databinding.TaskH5AdBinding
import com.lorvoza.lang.movie.databinding.TaskHeadSignViewBinding
import com.lorvoza.lang.movie.databinding.TaskHeadViewBinding
import com.lorvoza.lang.movie.databinding.TaskScheduleRewardsViewBinding
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import com.obvavex.view.ss.SuperTextView

/**
 * Rows go to the base multi-item adapter. The three callbacks are called only from click listeners
 * attached during binding, or, for ads, from the lambda handed to each nested ad adapter, so
 * nothing fires until a bound view is tapped.
 */
class TaskAdapter(
    data: List<TaskListBean> = emptyList(),
    val callback: Callback<TaskListBean>, val callbackAd: Callback<TaskAdEntity>,
    val callbackCheckInAd: Callback<Void>
) :
    BaseMultiItemAdapter<TaskListBean>(data) {
    /**
     * View-type ids that the resolver at the end of init returns and that addItemType uses as
     * keys. Each value must stay distinct, because one id selects exactly one listener.
     */
    companion object {
        const val TASK_DEFAULT = 0
        const val TASK_SIGN = 1
        const val TASK_HEAD = 2
        const val TASK_SCHEDULE = 3
        const val TASK_H5_AD = 4
    }
    /**
     * These four arrays are adapter fields, filled in the sign onCreate and again in the sign
     * onBind rather than kept on the holder. The sign onBind refills them from the bound holder
     * before writing. They are
     * assigned before any bind, because RecyclerView always creates a holder before binding it.
     */
    private lateinit var textDayArray: Array<TextView>
    private lateinit var imgArray: Array<ImageView>
    private lateinit var textArray: Array<SuperTextView>
    private lateinit var layoutArray: Array<FrameLayout>
    /**
     * Registers the five create/bind listeners in one chain, then the resolver that maps each
     * row's type to one of them.
     */
    init {
        addItemType(TASK_SIGN, object : OnMultiItemAdapterListener<TaskListBean, SignVH> {
            // Styles the check-in strip. Each latest reward styles the cell at the same index as
            // signed or unsigned. For today's cell, the background, day label and commit button
            // are then overridden, and every cell shows its summed reward.
            override fun onBind(holder: SignVH, position: Int, item: TaskListBean?) {
                with(holder.viewBinding) {
                    layoutArray = arrayOf(layout1, layout2, layout3, layout4, layout5, layout6, layout7)
                    textArray = arrayOf(text1, text2, text3, text4, text5, text6, text7)
                    textDayArray = arrayOf(day1, day2, day3, day4, day5, day6, day7)
                    imgArray = arrayOf(image1, image2, image3, image4, image5, image6, image7)
                }
                // With no sign-in info, nothing below runs, so the strip keeps whatever the
                // inflated or recycled views already show.
                item?.signInfoBean?.let {
                    // Tapping the watch-ad area reports through its own callback with a null
                    // result, not with the row item.
                    holder.viewBinding.vWatchAdBg.setOnSingleClickListener { _ ->
                        callbackCheckInAd.onResult(null)
                    }
                    holder.viewBinding.tvWatchAd.text =
                        CommUtils.getString(R.string.check_in_get_more, it.signAdStimulateReward)
                    holder.viewBinding.btnCommit.setOnSingleClickListener { _ ->
                        callback.onResult(item)
                    }
                    // The selected state switches the backdrop to its VIP look; the same VIP flag
                    // later drives the icons on unsigned days.
                    holder.viewBinding.checkinBack.isSelected =
                        UserConfigs.vipMemberBean.isQBVip
                    holder.viewBinding.tvBonus.text =
                        UserConfigs.walletBean.bonusAmount.toString()
                    // The rules link passes the tapped view to a global optional handler; when no
                    // handler is set, the tap does nothing.
                    holder.viewBinding.ruler.setOnSingleClickListener {
                        UserConfigs.activityViewClick?.onCallback(it)
                    }
                    holder.viewBinding.myCount.text =
                        it.continuousSignInDays.toString()
                    // A null reward list skips the whole loop, so no cell or commit-button styling
                    // happens in this bind.
                    it.latestRewards.let { rewards ->
                        rewards?.forEachIndexed { index, bean ->
                            if (bean.isSignIn == true) {
                                layoutArray[index].setBackgroundResource(R.drawable.shape_rewards_sgined)
                                textArray[index].setTextColor(
                                    CommUtils.getColor(R.color.color_5A595C)
                                )
                                textArray[index].colorNormal =
                                    CommUtils.getColor(R.color.color_554527)
                                imgArray[index].setImageResource(R.drawable.icon_task_sign)
                            } else {
                                layoutArray[index].setBackgroundResource(R.drawable.shape_rewards_sgin_defalt)
                                textArray[index].setTextColor(
                                    CommUtils.getColor(R.color.white)
                                )
                                textArray[index].colorNormal =
                                    CommUtils.getColor(R.color.color_E7A90A)
                                imgArray[index].setImageResource(R.drawable.selector_checkin_icon)
                                // Unsigned icons use a selector whose selected state follows VIP
                                // status; the signed branch leaves the selected state unchanged.
                                imgArray[index].isSelected =
                                    UserConfigs.vipMemberBean.isQBVip
                            }
                            // This runs after the signed/unsigned styling, so today's background
                            // replaces the one just set for the same cell.
                            if (bean.isToday == true) {
                                // When today is already signed, the commit button becomes a grey,
                                // non-clickable label with the "again tomorrow" text.
                                if (bean.isSignIn == true) {
                                    layoutArray[index].setBackgroundResource(R.drawable.shape_rewards_sgined)
                                    holder.viewBinding.btnCommit.setBackgroundResource(R.drawable.shape_rewards_btn_not_sign)
                                    holder.viewBinding.btnCommit.text =
                                        CommUtils.getString(R.string.tomorrow_again)
                                    holder.viewBinding.btnCommit.isClickable = false
                                    holder.viewBinding.btnCommit.setTextColor(
                                        CommUtils.getColor(R.color.color_A6A5A4)
                                    )
                                    // These two visibilities are opposites. When the ad bonus
                                    // result is true, the grey button shows and the watch-ad group
                                    // hides; when it is false, the button hides and the watch-ad
                                    // offer shows instead.
                                    holder.viewBinding.btnCommit.visibility =
                                        if (it.signAdStimulateRewardResult) View.VISIBLE else GONE
                                    holder.viewBinding.watchAdGroup.visibility =
                                        if (it.signAdStimulateRewardResult) GONE else View.VISIBLE
                                } else {
                                    // When today is not yet signed, the cell gets the highlighted
                                    // background and the button becomes an active, white-text sign
                                    // button, with the ad offer hidden.
                                    layoutArray[index].setBackgroundResource(R.drawable.shape_today_rewards_sgined)
                                    holder.viewBinding.btnCommit.setBackgroundResource(R.drawable.shape_rewards_btn_sign)
                                    holder.viewBinding.btnCommit.setTextColor(
                                        CommUtils.getColor(R.color.white)
                                    )
                                    holder.viewBinding.btnCommit.text =
                                        CommUtils.getString(R.string.task_sign_btn_title)
                                    holder.viewBinding.btnCommit.isClickable = true
                                    holder.viewBinding.btnCommit.visibility = VISIBLE
                                    holder.viewBinding.watchAdGroup.visibility = GONE
                                }
                                // Only today's cell gets a new day label; the labels of other days
                                // are not touched here.
                                textDayArray[index].text =
                                    CommUtils.getString(R.string.today)

                            }
                            // Missing parts count as zero: extraReward 5 with stepReward null
                            // shows "+5", and both null shows "+0".
                            textArray[index].text =
                                "+${(bean.extraReward ?: 0) + (bean.stepReward ?: 0)}"
                        }
                    }
                }
            }

            // Inflates without attaching to the parent, because RecyclerView attaches item views
            // itself, then points the shared arrays at this new binding.
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): SignVH {
                val viewBinding = TaskHeadSignViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                // The arrays use the same order as in bind, so index i always means the cell for
                // day i+1.
                layoutArray = arrayOf(
                    viewBinding.layout1,
                    viewBinding.layout2,
                    viewBinding.layout3,
                    viewBinding.layout4,
                    viewBinding.layout5,
                    viewBinding.layout6,
                    viewBinding.layout7,
                )
                textArray = arrayOf(
                    viewBinding.text1,
                    viewBinding.text2,
                    viewBinding.text3,
                    viewBinding.text4,
                    viewBinding.text5,
                    viewBinding.text6,
                    viewBinding.text7,
                )
                textDayArray = arrayOf(
                    viewBinding.day1,
                    viewBinding.day2,
                    viewBinding.day3,
                    viewBinding.day4,
                    viewBinding.day5,
                    viewBinding.day6,
                    viewBinding.day7,
                )
                imgArray = arrayOf(
                    viewBinding.image1,
                    viewBinding.image2,
                    viewBinding.image3,
                    viewBinding.image4,
                    viewBinding.image5,
                    viewBinding.image6,
                    viewBinding.image7,
                )
                return SignVH(viewBinding)
            }

        }).addItemType(TASK_HEAD, object : OnMultiItemAdapterListener<TaskListBean, HeadVH> {
            // A finished newbie section hides its header entirely. Any other header is shown and
            // titled newbie or daily according to headType.
            override fun onBind(holder: HeadVH, position: Int, item: TaskListBean?) {
                item?.let {
                    // A missing status bean counts as not finished.
                    val isAllFinish = it.taskStatusBean?.isAllFinish ?: false
                    if (isAllFinish && it.headType == TASK_CLASS_NEWBIE) {
                        holder.viewBinding.flContainer.visibility = GONE
                    } else {
                        holder.viewBinding.flContainer.visibility = VISIBLE
                        holder.viewBinding.tvTitle.visibility = VISIBLE
                        if (it.headType == TASK_CLASS_NEWBIE) {
                            holder.viewBinding.tvTitle.text =
                                CommUtils.getString(R.string.task_head_newbie_title)
                        } else {
                            holder.viewBinding.tvTitle.text =
                                CommUtils.getString(R.string.task_head_daily_title)
                        }
                    }
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): HeadVH {
                val viewBinding = TaskHeadViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return HeadVH(viewBinding)
            }

        }).addItemType(TASK_DEFAULT, object : OnMultiItemAdapterListener<TaskListBean, DefaultVH> {
            // Binds one task row: visibility comes from the finish state, the bonus from the first
            // reward node, the button look from btnStatus, and the background from whether the row
            // is last.
            override fun onBind(holder: DefaultVH, position: Int, item: TaskListBean?) {
                item?.let {
                    holder.viewBinding.tvRewardsButton.setOnSingleClickListener { _ ->
                        callback.onResult(it)
                    }
                    val isAllFinish = it.taskStatusBean?.isAllFinish ?: false
                    // Done or finished rows disappear only in the newbie section; daily rows stay
                    // visible, so completed daily tasks remain listed.
                    if (isAllFinish || it.btnStatus == TASK_BTN_STATUS_DONE) {
                        if (it.headType == TASK_CLASS_NEWBIE) {
                            holder.viewBinding.viewDefault.visibility = GONE
                        } else {
                            holder.viewBinding.viewDefault.visibility = VISIBLE
                        }
                    } else {
                        holder.viewBinding.viewDefault.visibility = VISIBLE
                    }
                    // Any null along the chain, or an empty node list, shows "+0"; a first node
                    // awarding 30 shows "+30".
                    holder.viewBinding.tvRewardsBonus.text =
                        "+${it.dailyTaskConfig?.nodeList?.firstOrNull()?.awardAmount ?: 0}"
                    holder.viewBinding.tvRewardsNewDesc.text = it.intro
                    // imageId is used directly as a drawable resource id.
                    holder.viewBinding.ivRewardsIcon.setImageResource(it.imageId)
                    // A blank progress string hides the label; the text is still assigned in
                    // either case.
                    holder.viewBinding.tvProgress.visibility =
                        if (it.progress.isNotBlank()) VISIBLE else GONE
                    holder.viewBinding.tvProgress.text = it.progress
                    // The button has three looks: done, bonus ready to collect, and a "go" button
                    // for any other status.
                    if (it.btnStatus == TASK_BTN_STATUS_DONE) {
                        holder.viewBinding.tvRewardsButton.text = CommUtils.getString(R.string.rewards_btn_done)
                        holder.viewBinding.tvRewardsButton.setTextColor(CommUtils.getColor(R.color.color_A6A5A4))
                        holder.viewBinding.tvRewardsButton.background =
                            CommUtils.getDrawable(R.drawable.bg_task_rewards_btn_finished)
                    } else if (it.btnStatus == TASK_BTN_STATUS_BONUS) {
                        holder.viewBinding.tvRewardsButton.text = CommUtils.getString(R.string.rewards_btn_bonus)
                        holder.viewBinding.tvRewardsButton.setTextColor(CommUtils.getColor(R.color.color_0d0d0d))
                        holder.viewBinding.tvRewardsButton.background =
                            CommUtils.getDrawable(R.drawable.bg_task_rewards_btn)
                    } else {
                        holder.viewBinding.tvRewardsButton.text = CommUtils.getString(R.string.rewards_btn_go)
                        holder.viewBinding.tvRewardsButton.setTextColor(CommUtils.getColor(R.color.color_FBD913))
                        holder.viewBinding.tvRewardsButton.background =
                            CommUtils.getDrawable(R.drawable.bg_task_rewards_btn_go)
                    }
                    // The last row gets the bottom background and drops its divider line.
                    if (it.isBottom) {
                        holder.viewBinding.viewNewBie.background =
                            CommUtils.getDrawable(R.drawable.bg_task_bottom_rewards)
                        holder.viewBinding.vLine.visibility = GONE
                    } else {
                        holder.viewBinding.viewNewBie.background =
                            CommUtils.getDrawable(R.color.white_14)
                        holder.viewBinding.vLine.visibility = VISIBLE
                    }
                }

            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DefaultVH {
                val viewBinding = TaskDefaultViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return DefaultVH(viewBinding)
            }

        }).addItemType(TASK_SCHEDULE, object : OnMultiItemAdapterListener<TaskListBean, ScheduleVH> {
            // Binds a scheduled-reward row with a nested list of reward nodes; its button styling
            // matches the default rows.
            override fun onBind(holder: ScheduleVH, position: Int, item: TaskListBean?) {
                item?.let {
                    holder.viewBinding.tvDailyWatchEpButton.setOnSingleClickListener { _ ->
                        callback.onResult(it)
                    }
                    holder.viewBinding.tvDailyWatchEp.text = it.title
                    holder.viewBinding.tvDailyWatchEpDesc.text = it.intro
                    holder.viewBinding.ivRewardWatchEpIcon.setImageResource(it.imageId)
                    // subIntro fills the bonus label directly, whereas default rows compute the
                    // bonus from the first node.
                    holder.viewBinding.tvRewardsBonus.text = it.subIntro

                    if (it.btnStatus == TASK_BTN_STATUS_DONE) {
                        holder.viewBinding.tvDailyWatchEpButton.text =
                            CommUtils.getString(R.string.rewards_btn_done)
                        holder.viewBinding.tvDailyWatchEpButton.setTextColor(
                            CommUtils.getColor(R.color.color_A6A5A4)
                        )
                        holder.viewBinding.tvDailyWatchEpButton.background =
                            CommUtils.getDrawable(R.drawable.bg_task_rewards_btn_finished)
                    } else if (it.btnStatus == TASK_BTN_STATUS_BONUS) {
                        holder.viewBinding.tvDailyWatchEpButton.text =
                            CommUtils.getString(R.string.rewards_btn_bonus)
                        holder.viewBinding.tvDailyWatchEpButton.setTextColor(
                            CommUtils.getColor(R.color.color_0d0d0d)
                        )
                        holder.viewBinding.tvDailyWatchEpButton.background =
                            CommUtils.getDrawable(R.drawable.bg_task_rewards_btn)
                    } else {
                        holder.viewBinding.tvDailyWatchEpButton.text =
                            CommUtils.getString(R.string.rewards_btn_go)
                        holder.viewBinding.tvDailyWatchEpButton.setTextColor(
                            CommUtils.getColor(R.color.color_FBD913)
                        )
                        holder.viewBinding.tvDailyWatchEpButton.background =
                            CommUtils.getDrawable(R.drawable.bg_task_rewards_btn_go)
                    }
                    // isWatchTime does here what isBottom does for default rows: it sets the
                    // bottom background and hides the divider.
                    if (it.isWatchTime) {
                        holder.viewBinding.viewDailyWatchEp.background =
                            CommUtils.getDrawable(R.drawable.bg_task_bottom_rewards)
                        holder.viewBinding.vLine.visibility = GONE
                    } else {
                        holder.viewBinding.viewDailyWatchEp.background =
                            CommUtils.getDrawable(R.color.white_14)
                        holder.viewBinding.vLine.visibility = VISIBLE
                    }

                    // A new nested adapter is built on every bind and given the whole row item,
                    // then fed the node list.
                    val adapter = TaskRewardsAdapter(item)
                    holder.viewBinding.rvWatchEp.adapter = adapter

                    adapter.submitList(it.dailyTaskConfig?.nodeList)
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ScheduleVH {
                val viewBinding = TaskScheduleRewardsViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return ScheduleVH(viewBinding)
            }
        }).addItemType(TASK_H5_AD, object : OnMultiItemAdapterListener<TaskListBean, H5AdVH> {
            // Inflates the ad block without attaching it; the nested list's layout manager and
            // adapter are set only at bind time.
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): H5AdVH {
                return H5AdVH(
                    TaskH5AdBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            // Shows at most three ads until the block is expanded. The expansion flag lives on the
            // item as isExpandAd, so a rebind restores the same view.
            override fun onBind(
                holder: H5AdVH,
                position: Int,
                item: TaskListBean?
            ) {
                // A null item or a null or empty ad list hides the whole block and returns early,
                // so the non-null unwraps below only run when ads exist.
                if (item?.listWatchAd.isNullOrEmpty()) {
                    holder.viewBinding.root.isVisible = false
                    return
                }
                holder.viewBinding.root.isVisible = true
                // The layout manager and nested adapter are replaced on every bind, using the
                // adapter's context.
                holder.viewBinding.rcAdList.layoutManager =
                    LinearLayoutManager(context)
                // Each ad tap in the nested adapter is forwarded outward as its ad entity.
                val h5Adapter = TaskH5AdAdapter(item!!.listWatchAd!!.size) { entity ->
                    callbackAd.onResult(entity)
                }
                holder.viewBinding.rcAdList.adapter = h5Adapter
                // With three or fewer ads there is nothing to expand, so the toggle is hidden and
                // the full list is shown.
                if (item.listWatchAd!!.size <= 3) {
                    holder.viewBinding.tvTaskAdMore.isVisible = false
                    h5Adapter.submitList(item.listWatchAd)
                } else {
                    holder.viewBinding.tvTaskAdMore.isVisible = true
                    // Toggle between the first three ads and the full list
                    holder.viewBinding.tvTaskAdMore.setOnClickListener {
                        // Collapsing resubmits entries 0 to 2 and clears the flag; expanding
                        // submits the whole list and sets it. The text, selected state and list
                        // always change together.
                        if (item.isExpandAd) {
                            holder.viewBinding.tvTaskAdMore.text = CommUtils.getString(R.string.more_tasks)
                            holder.viewBinding.tvTaskAdMore.isSelected = false
                            h5Adapter.submitList(item.listWatchAd!!.subList(0, 3))
                            item.isExpandAd = false
                        } else {
                            holder.viewBinding.tvTaskAdMore.text = CommUtils.getString(R.string.collapse)
                            holder.viewBinding.tvTaskAdMore.isSelected = true
                            h5Adapter.submitList(item.listWatchAd)
                            item.isExpandAd = true
                        }
                    }
                    // Sets the state for this bind: with 5 ads and isExpandAd false, ads 1 to 3
                    // show under "more tasks"; with isExpandAd true, all 5 show under "collapse".
                    h5Adapter.submitList(if (item.isExpandAd) item.listWatchAd else item.listWatchAd!!.subList(0, 3))
                    holder.viewBinding.tvTaskAdMore.text =
                        CommUtils.getString(if (item.isExpandAd) R.string.collapse else R.string.more_tasks)
                    holder.viewBinding.tvTaskAdMore.isSelected = item.isExpandAd
                }
            }
        }).onItemViewType { position, list ->
            // 设置布局
            when (list[position].type) {
                TaskViewType.TASK_TYPE_SIGN -> {
                    TASK_SIGN
                }

                TaskViewType.TASK_TYPE_HEAD -> {
                    TASK_HEAD
                }

                TaskViewType.TASK_TYPE_SCHEDULE -> {
                    TASK_SCHEDULE
                }

                TaskViewType.TASK_TYPE_AD -> {
                    TASK_H5_AD
                }

                else -> {
                    // Any other row type, including an unrecognised one, renders as a default task
                    // row.
                    TASK_DEFAULT
                }
            }
        }
    }


    /**
     * Each holder keeps only its binding; the binding's root becomes the item view, and bind code
     * reaches child views through the binding.
     */
    class SignVH(val viewBinding: TaskHeadSignViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class HeadVH(val viewBinding: TaskHeadViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class DefaultVH(val viewBinding: TaskDefaultViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ScheduleVH(val viewBinding: TaskScheduleRewardsViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Holds the ad block, whose nested list gets a new layout manager and adapter on every bind.
     */
    class H5AdVH(val viewBinding: TaskH5AdBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
