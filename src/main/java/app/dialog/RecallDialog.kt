/*
 * Shows a recall popup that cannot be cancelled and fills its views from a RecommendBean according
 * to popType, then logs a Popup_show event and displays itself. getBindingView creates the
 * binding, and initView and show read it later, so both skip their view updates if inflation has
 * not run. The close and action buttons each get a RecallClickListener that carries this dialog
 * and the code 0 or 1.
 */
package app.dialog

import com.lorvoza.lang.movie.Dialog.HomeBaseDialog
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.attribution.ReportManager
import app.context.AppUtils
import app.ui2.ResourceUtils
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.RecommendBean
import com.lorvoza.lang.movie.databinding.DialogRecallBinding

class RecallDialog(
    val mActivity: AbsActivity,
    val recommendBean: RecommendBean,
    priority: Int,
    private val onShowEnd: () -> Unit,
) : HomeBaseDialog(mActivity, priority) {

    /**
     * This stays null until getBindingView runs. Every later access uses a safe call, so view
     * updates are skipped while it is null.
     */
    private var binding: DialogRecallBinding? = null

    override fun getBindingView(inflater: LayoutInflater): View {
        binding = DialogRecallBinding.inflate(inflater)
        return binding!!.root
    }

    override fun initView(view: View?) {
        binding?.run {
            this.recallTitle.run {
                // Paints the title with a three-stop gradient built from the three colour
                // resources below.
                AppUtils.applyGradientText(
                    this,
                    intArrayOf(
                        ResourceUtils.getColor(R.color.color_FFDF8D),
                        ResourceUtils.getColor(R.color.color_FFFDFA),
                        ResourceUtils.getColor(R.color.color_FFDF90)
                    )
                )
            }
            this.recallClose.setOnClickListener(RecallClickListener(this@RecallDialog, 0))
            this.recallBtn.setOnClickListener(RecallClickListener(this@RecallDialog, 1))
        }
    }

    override fun isCancelable(): Boolean = false

    override fun isCancelableOutside(): Boolean = false

    override fun show() {
        // This runs first: before the views are filled, before the analytics event is sent and
        // before super.show displays the dialog.
        onShowEnd()
        // popType 3 shows the bonus group and 4 shows the free VIP group. Any other value leaves
        // the layout as inflated, but the event is still reported and the dialog still shown.
        when (recommendBean.popType) {
            3 -> {
                this.binding?.run {
                    this.recallBonusGroup.isVisible = true
                    this.recallFreeVipGroup.isVisible = false
                    this.recallLoading.isVisible = false
                    this.recallBack.isSelected = false
                    // The bonus string is a format pattern, and presentBonus fills its
                    // placeholder.
                    this.recallBonusText.text =
                        ResourceUtils.getString(R.string.recall_free_bonus).format(recommendBean.presentBonus)
                    this.recallBtn.text = ResourceUtils.getString(R.string.recall_btn_other)
                }
            }

            4 -> {
                this.binding?.run {
                    this.recallBonusGroup.isVisible = false
                    this.recallFreeVipGroup.isVisible = true
                    this.recallLoading.isVisible = false
                    this.recallBack.isSelected = false
                    // When membershipTime is null, the VIP text is left as it is. membershipUnit 0
                    // picks the hour wording and any other unit picks the day wording. For
                    // example, unit 0 with value 24 formats the hour string with 24.
                    if (recommendBean.membershipTime != null) {
                        this.recallFreeVipText.text =
                            if (recommendBean.membershipTime!!.membershipUnit == 0) {
                                ResourceUtils.getString(R.string.recall_free_vip_hour).format(
                                    recommendBean.membershipTime!!.membershipValue
                                )
                            } else {
                                ResourceUtils.getString(R.string.recall_free_vip_day).format(
                                    recommendBean.membershipTime!!.membershipValue
                                )
                            }
                    }
                    this.recallBtn.text = ResourceUtils.getString(R.string.recall_btn_other)
                }
            }
        }
        // Sent for every popType, with popId set to the popType and contentId set to the bean id
        // as text.
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                pageEvent = "Popup_show",
                contentId = recommendBean.id.toString(),
                popId = recommendBean.popType
            )
        )
        super.show()
    }
}
