/*
 * Builds and binds the seven-day check-in header of the task list. It points TaskSignAdapter's
 * shared view arrays at the holder being bound, then styles each day slot from
 * signBean.latestRewards. The entry marked as today also decides the commit button's look, text
 * and clickability, and whether the watch-ad group or the button is shown. Taps go through
 * TaskClickAction, so watch-ad and commit clicks reach the owner's callbacks.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.TaskViewBean
import com.lorvoza.lang.movie.databinding.TaskHeadSignViewBinding
import com.lorvoza.lang.movie.model.SwitchFunction
import com.chad.library.adapter4.BaseMultiItemAdapter

class TaskSignDelegate(private val owner: TaskSignAdapter) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TaskHeadSignViewBinding.inflate(LayoutInflater.from(context), parent, false)
        // These four arrays live on owner and are reassigned on every bind, so they point at the
        // views of the holder being bound. Each holds seven views in day order. The bind step indexes them by
        // position in latestRewards, so a list with more than seven entries throws.
        owner.layoutArray = arrayOf(
            binding.layout1,
            binding.layout2,
            binding.layout3,
            binding.layout4,
            binding.layout5,
            binding.layout6,
            binding.layout7
        )

        owner.textArray = arrayOf(
            binding.text1,
            binding.text2,
            binding.text3,
            binding.text4,
            binding.text5,
            binding.text6,
            binding.text7
        )

        owner.textDayArray = arrayOf(
            binding.day1,
            binding.day2,
            binding.day3,
            binding.day4,
            binding.day5,
            binding.day6,
            binding.day7
        )
        // Each day label's original text is kept in its tag, so a later bind can put it back after
        // the label was replaced with "today"; the tags stay on the views, so this works for
        // whichever holder is bound.
        owner.textDayArray.forEach { it.tag = it.text }

        owner.imgArray = arrayOf(
            binding.image1,
            binding.image2,
            binding.image3,
            binding.image4,
            binding.image5,
            binding.image6,
            binding.image7
        )

        return TaskHeadSignViewHolder(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as TaskHeadSignViewHolder
        item as TaskViewBean?
        item ?: return
        val headBean = item.signBean ?: return

        val binding = holder.binding
        owner.layoutArray = arrayOf(binding.layout1, binding.layout2, binding.layout3, binding.layout4, binding.layout5, binding.layout6, binding.layout7)
        owner.textArray = arrayOf(binding.text1, binding.text2, binding.text3, binding.text4, binding.text5, binding.text6, binding.text7)
        owner.textDayArray = arrayOf(binding.day1, binding.day2, binding.day3, binding.day4, binding.day5, binding.day6, binding.day7)
        owner.imgArray = arrayOf(binding.image1, binding.image2, binding.image3, binding.image4, binding.image5, binding.image6, binding.image7)
        // The bonus tip's top margin uses the same 90 dp or 44 dp offset as the task head rows; if
        // the params are not ConstraintLayout params, the step is skipped.
        val params = binding.tvBonusTip.layoutParams as? ConstraintLayout.LayoutParams
        params?.topMargin = ResourceUtils.dp2px(if (owner.signedIn) 90 else 44)
        // The watch-ad background uses kind 0 and goes to checkInAdCallback, while the commit
        // button uses kind 1 and goes to clickCallback.
        binding.vWatchAdBg.setOnSingleClickListener(TaskClickAction(owner, item, 0))
        binding.btnCommit.setOnSingleClickListener(TaskClickAction(owner, item, 1))
        binding.checkinBack.isSelected = UserConfigs.vipMemberBean.isQBVip
        binding.tvBonus.text = UserConfigs.walletBean.bonusAmount.toString()
        binding.ruler.setOnSingleClickListener { SwitchFunction(15)(it) }

        // The index of each reward is its day slot. The first block sets the signed or unsigned
        // style for every day, and the today block then overrides the background and drives the
        // button.
        headBean.latestRewards?.forEachIndexed { index, rewardsSignBean ->
            if (rewardsSignBean.isSignIn == true) {
                owner.layoutArray[index].setBackgroundResource(R.drawable.shape_rewards_sgined)
                owner.textArray[index].setTextColor(ResourceUtils.getColor(R.color.color_5A595C))
                owner.textArray[index].setColorNormal(ResourceUtils.getColor(R.color.color_554527))
                owner.imgArray[index].setImageResource(R.drawable.icon_task_sign)

            } else {
                owner.layoutArray[index].setBackgroundResource(R.drawable.shape_rewards_sgin_defalt)
                owner.textArray[index].setTextColor(ResourceUtils.getColor(R.color.white))
                owner.textArray[index].setColorNormal(ResourceUtils.getColor(R.color.color_E7A90A))
                owner.imgArray[index].setImageResource(R.drawable.selector_checkin_icon)
                // For unsigned days, the check-in icon's selected state follows the VIP flag, the
                // same flag used for checkinBack.
                owner.imgArray[index].setSelected(
                        UserConfigs.vipMemberBean.isQBVip
                    )
            }

            if (rewardsSignBean.isToday == true) {
                if (rewardsSignBean.isSignIn == true) {
                    owner.layoutArray[index].setBackgroundResource(R.drawable.shape_rewards_sgined)
                    binding.btnCommit.setBackgroundResource(R.drawable.shape_rewards_btn_not_sign)
                    binding.btnCommit.text = ResourceUtils.getString(owner.context, R.string.tomorrow_again)
                    binding.btnCommit.setClickable(false)
                    binding.btnCommit.setTextColor(ResourceUtils.getColor(R.color.color_A6A5A4))
                    // After signing today, the commit button is shown only when
                    // signAdStimulateRewardResult is true; the branches below may change this
                    // again.
                    binding.btnCommit.setVisibility(if (headBean.signAdStimulateRewardResult) View.VISIBLE else View.GONE)
                    // For example, with existExtraReward true, extraReward 5 and
                    // signAdStimulateRewardResult false, the watch-ad text shows 5, the watch-ad
                    // group is visible and the commit button is gone. Once the ad reward result is
                    // true, the group hides and the button shows.
                    if (headBean.extraAwardVO != null && headBean.extraAwardVO?.existExtraReward == true) {
                        val extraAwardVO = headBean.extraAwardVO?.extraReward
                        extraAwardVO?.let {
                            binding.tvWatchAd.text = ResourceUtils.getFormatString(owner.context, R.string.check_in_get_more, it.toInt())
                            binding.watchAdGroup.setVisibility(if (headBean.signAdStimulateRewardResult) View.GONE else View.VISIBLE)
                            binding.btnCommit.setVisibility(if (headBean.signAdStimulateRewardResult) View.VISIBLE else View.GONE)
                        }
                    } else {
                        // With no extra reward, the greyed "tomorrow again" button is always shown
                        // and the watch-ad group hidden, overriding the visibility set above.
                        binding.watchAdGroup.setVisibility(View.GONE)
                        binding.btnCommit.setVisibility(View.VISIBLE)
                    }
                } else {
                    // Today is not yet signed, so the button becomes the active sign button and
                    // the watch-ad group is hidden.
                    owner.layoutArray[index].setBackgroundResource(R.drawable.shape_today_rewards_sgined)
                    binding.btnCommit.setBackgroundResource(R.drawable.shape_rewards_btn_sign)
                    binding.btnCommit.setTextColor(ResourceUtils.getColor(R.color.white))
                    binding.btnCommit.text = ResourceUtils.getString(owner.context, R.string.task_sign_btn_title)
                    binding.btnCommit.setClickable(true)
                    binding.btnCommit.setVisibility(View.VISIBLE)
                    binding.watchAdGroup.setVisibility(View.GONE)
                }
                owner.textDayArray[index].text = ResourceUtils.getString(owner.context, R.string.today)
            } else {
                (owner.textDayArray[index].tag as? CharSequence)?.let { owner.textDayArray[index].text = it }
            }
            // A null showRewardAmount shows as "+0".
            owner.textArray[index].text = "+${rewardsSignBean.showRewardAmount ?: 0}"
        }
    }

}
