/*
 * Displays a short-lived result dialog built from a RecommendBean, choosing the image state and
 * tip text by popType, then closing itself three seconds after it is shown. As a HomeBaseDialog it
 * can be passed to DialogQueueManager.
 */
package com.lorvoza.lang.movie.Dialog

import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.RecommendBean
import com.lorvoza.lang.movie.databinding.DialogRecallSuccessBinding
import com.lorvoza.lang.utils.other.CommUtils

class DialogReCallSuccess(
    val mActivity: AbsActivity,
    val recommendBean: RecommendBean
) : HomeBaseDialog(mActivity, 1) {
    private lateinit var binding: DialogRecallSuccessBinding

    override fun getBindingView(inflater: LayoutInflater): View {
        binding = DialogRecallSuccessBinding.inflate(inflater)
        return binding.root
    }

    override fun show() {
        // popType 4 selects the image and builds the tip from membershipTime; any other value
        // deselects the image and shows presentBonus instead.
        when (recommendBean.popType) {
            4 -> {
                binding.recallSuccessImg.isSelected = true
                // If membershipTime is null, the tip text is left as it was.
                recommendBean.membershipTime?.let {
                    // membershipUnit 0 uses the hour-worded string and any other unit uses the day
                    // string, each formatted with membershipValue.
                    if (it.membershipUnit == 0) {
                        binding.recallSuccessTip.text = StringUtils.format(
                            CommUtils.getString(R.string.recall_success_tip_hour),
                            recommendBean.membershipTime.membershipValue
                        )
                    } else {
                        binding.recallSuccessTip.text = StringUtils.format(
                            CommUtils.getString(R.string.recall_success_tip_day),
                            recommendBean.membershipTime.membershipValue
                        )
                    }
                }
            }

            else -> {
                binding.recallSuccessImg.isSelected = false
                binding.recallSuccessTip.text =
                    StringUtils.format(
                        CommUtils.getString(R.string.recharge_bonus_number),
                        recommendBean.presentBonus.toString()
                    )
            }
        }
        // Posted on the root view before showing, so the dialog dismisses itself 3000 ms after
        // this call whatever the user does.
        binding.root.postDelayed({ dismiss() }, 3000)
        super.show()
    }

    /**
     * Both cancel options return false, so the timed dismiss is the only close path in this class.
     */
    override fun isCancelableOutside() = false
    override fun isCancelable() = false
    override fun initView(view: View?) {
    }
}
