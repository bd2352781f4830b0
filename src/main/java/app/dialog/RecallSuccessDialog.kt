/*
 * Shows a confirmation popup after a recall reward, built with a fixed priority of 1. It fills its
 * image and tip text from the same RecommendBean and closes itself three seconds after show.
 * initView does nothing, so all content is set in show.
 */
package app.dialog

import com.lorvoza.lang.movie.Dialog.HomeBaseDialog
import android.view.LayoutInflater
import android.view.View
import app.ui2.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.RecommendBean
import com.lorvoza.lang.movie.databinding.DialogRecallSuccessBinding

class RecallSuccessDialog(
    mActivity: AbsActivity,
    private val recommendBean: RecommendBean,
) : HomeBaseDialog(mActivity, 1) {

    private var binding: DialogRecallSuccessBinding? = null

    override fun getBindingView(inflater: LayoutInflater): View {
        binding = DialogRecallSuccessBinding.inflate(inflater)
        return binding!!.root
    }

    override fun initView(view: View?) {
    }

    override fun isCancelable(): Boolean = false

    override fun isCancelableOutside(): Boolean = false

    override fun show() {
        binding?.run {
            // popType 4 selects the VIP image state and picks an hour or day tip by
            // membershipUnit, where 0 means hour. A null membershipTime leaves the tip unset.
            // Every other popType shows the bonus tip.
            if (recommendBean.popType == 4) {
                this.recallSuccessImg.isSelected = true
                if (recommendBean.membershipTime != null) {
                    if (recommendBean.membershipTime!!.membershipUnit == 0) {
                        this.recallSuccessTip.text = StringUtils.format(
                            ResourceUtils.getString(R.string.recall_success_tip_hour),
                            recommendBean.membershipTime!!.membershipValue
                        )
                    } else {
                        this.recallSuccessTip.text = StringUtils.format(
                            ResourceUtils.getString(R.string.recall_success_tip_day),
                            recommendBean.membershipTime!!.membershipValue
                        )
                    }
                }

            } else {
                this.recallSuccessImg.isSelected = false
                // presentBonus is turned into text before it is formatted into the pattern.
                this.recallSuccessTip.text = StringUtils.format(
                    ResourceUtils.getString(R.string.recharge_bonus_number),
                    recommendBean.presentBonus.toString()
                )
            }
            this.root.run {
                // Queued on the root view, so dismiss runs 3000 ms later on the UI thread.
                postDelayed(
                    {
                        dismiss()
                    }, 3000
                )
            }

            // Reached only when binding is non-null, because it sits inside the safe-call block.
            super.show()
        }
    }
}
