/*
 * Bottom sheet that shows a coupon membership offer beside a coin recharge offer and lets the user
 * pick one card before confirming. show() fills both cards from the two beans, resets the choice
 * to the coupon and installs the card listeners, while bindContent wires the confirm and close
 * buttons. couponSelected is the shared state: the card listeners flip it and run the companion's
 * scale and bounce animations, and confirm hands it to onConfirmCallback. While binding is null,
 * every view update in show() is skipped.
 */
package app.dialog

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.addListener
import app.bindemail.BaseBottomSheetDialog
import app.ui2.ResourceUtils
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.RechargeConfigBean
import com.lorvoza.lang.movie.bean.VipSubscribeBean
import com.lorvoza.lang.movie.databinding.DialogCouponGuideBinding
import java.text.NumberFormat

class CouponGuideDialog(
    mActivity: AbsActivity,
    private val couponBean: VipSubscribeBean,
    private val rechargeBean: RechargeConfigBean,
    private val onShowCallback: (() -> Unit)?,
    @JvmField val onConfirmCallback:
        ((Any?) -> Unit)?,
) : BaseBottomSheetDialog(mActivity, 0, true) {
    private var binding: DialogCouponGuideBinding? = null
    /**
     * Scale of the unselected card; the chosen card sits at 1f.
     */
    private val scaleValue = 0.9f
    /**
     * Set to true by each show() and toggled by the card listeners; confirm passes it out as a
     * Boolean.
     */
    @JvmField
    var couponSelected = false

    override fun inflateContentView(inflater: LayoutInflater): View {
        binding = DialogCouponGuideBinding.inflate(inflater)
        return binding!!.root
    }

    override fun bindContent(
        dialog: View,
    ) {
        binding?.apply {
            dCouponGuideBtn.setOnClickListener {
                // Sends the selection, then dismisses; the close button dismisses without calling
                // onConfirmCallback.
                onConfirmCallback?.invoke(couponSelected)
                dismiss()
            }
            dCouponGuideClose.setOnClickListener {
                dismiss()
            }
            // Strikes through the recharge card's check-in line, which show() always fills with a
            // zero count.
            dCouponGuideRechargeCheck.paintFlags = dCouponGuideRechargeCheck.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun show() {
        // Runs first on every show(), before any content is filled in.
        onShowCallback?.invoke()
        binding?.apply {
            val times: Int
            // Maps the membership period to a day count and a price unit, e.g. WEEK gives times 7;
            // any other value gives 0 and an empty unit, so the price suffix is just a slash.
            val unit = when (couponBean.membershipTime) {
                "WEEK" -> {
                    times = 7
                    ResourceUtils.getString(R.string.vip_weekly_unit)
                }
                "YEAR" -> {
                    times = 365
                    ResourceUtils.getString(R.string.vip_annual_unit)
                }
                "MONTH" -> {
                    times = 30
                    ResourceUtils.getString(R.string.vip_month_unit)
                }
                else -> {
                    times = 0
                    ""
                }
            }
            // Paid plus bonus coins, e.g. coinsNum 500 and presentTotal 100 show 600.
            dCouponGuideRechargeTotal.text = (rechargeBean.coinsNum + rechargeBean.presentTotal).toString()
            dCouponGuideRechargeCoins.text = "${ResourceUtils.getString(R.string.mine_gold_coin)}:${rechargeBean.coinsNum}"
            dCouponGuideRechargeBonus.text = "${ResourceUtils.getString(R.string.mine_free_coin)}:${rechargeBean.presentTotal}"
            dCouponGuideRechargeCheck.text = "${ResourceUtils.getString(R.string.navigation_gift)}:0"
            dCouponGuideCouponTotal.text = couponBean.couponTotalNum.toString()
            dCouponGuideCouponCoins.text = "${ResourceUtils.getString(R.string.mine_gold_coin)}:${couponBean.coinsNum}"
            dCouponGuideCouponBonus.text = "${ResourceUtils.getString(R.string.mine_free_coin)}:${couponBean.bonusNum}"
            dCouponGuideCouponCheck.text = "${ResourceUtils.getString(R.string.navigation_gift)}:${couponBean.totalSignNum}"
            // numStr is passed into the formatted text below, so that same text can then be
            // searched for in it.
            val numStr: String = NumberFormat.getInstance(com.blankj.utilcode.util.c_2.i()).format(couponBean.totalSignNum)
            val dayStr = NumberFormat.getInstance(com.blankj.utilcode.util.c_2.i()).format(times)
            // 构造将要显示的完整文本
            val textCheck = ResourceUtils.getFormattedString(R.string.qb_vip_get_check, dayStr, numStr)
            // 构造要设置颜色的部分及其索引
            val specialTextColor = Color.parseColor("#FFFFDEAD")
            // Only the first occurrence of numStr gets the color; SPAN_EXCLUSIVE_EXCLUSIVE keeps
            // the span from spreading to text inserted at its edges.
            val start2 = textCheck.indexOf(numStr)
            val end2 = start2 + numStr.length
            val spannable = SpannableString(textCheck)
            spannable.setSpan(ForegroundColorSpan(specialTextColor), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            dCouponGuideCouponCheckDesc.text = spannable
            dCouponGuideDesc.text = ResourceUtils.getFormattedString(R.string.coupon_renews_info, "${couponBean.getFixedPrice()}/${couponBean.getDataName}")
            dCouponGuidePrice.text = couponBean.getFixedPrice()
            dCouponGuideSubPrice.text = "/$unit"
            // The dialog always opens with the coupon chosen at full size and the recharge card
            // shrunk to scaleValue.
            couponSelected = true
            dCouponGuideCouponSelect.visibility = if (couponSelected) View.VISIBLE else View.GONE
            dCouponGuideRechargeSelect.visibility = if (couponSelected) View.GONE else View.VISIBLE
            dCouponGuideCouponContainer.scaleX = 1f
            dCouponGuideCouponContainer.scaleY = 1f
            dCouponGuideRechargeContainer.scaleX = scaleValue
            dCouponGuideRechargeContainer.scaleY = scaleValue
            dCouponGuideDesc.visibility = View.VISIBLE

            // Listeners are replaced on each show(); tapping the card already chosen returns
            // early, so the animations run only on a real switch.
            dCouponGuideCouponContainer.setOnClickListener {
                if (couponSelected) return@setOnClickListener
                couponSelected = true
                dCouponGuideCouponSelect.visibility = View.VISIBLE
                dCouponGuideRechargeSelect.visibility = View.GONE
                // animate content 1 -> 0.9 0.9->1
                animateFloat(dCouponGuideCouponContainer, dCouponGuideRechargeContainer, 1f, scaleValue, {
                    dCouponGuideDesc.visibility = View.VISIBLE
                }, null)
                // Both price texts bounce 20 pixels down and back to mark the change.
                animateBounce(dCouponGuidePrice, 20f)
                animateBounce(dCouponGuideSubPrice, 20f)
            }
            dCouponGuideRechargeContainer.setOnClickListener {
                if (!couponSelected) return@setOnClickListener
                couponSelected = false
                dCouponGuideCouponSelect.visibility = View.GONE
                dCouponGuideRechargeSelect.visibility = View.VISIBLE
                // animate content 0.9 -> 1 1->0.9
                animateFloat(dCouponGuideRechargeContainer, dCouponGuideCouponContainer, 1f, scaleValue, {
                    dCouponGuideDesc.visibility = View.GONE
                }, null)
                animateBounce(dCouponGuidePrice, 20f)
                animateBounce(dCouponGuideSubPrice, 20f)
            }
        }
        // UserConfigs is told before super.show() puts the dialog on screen.
        UserConfigs.onShowCouponGuideDialog()
        super.show()
    }

    companion object {
        /**
         * Over 300 ms translationY peaks at maxOffset halfway and returns to 0; the first update
         * frame writes 0 and later frames write the animated value, with init marking the first.
         */
        fun animateBounce(tarView: View, maxOffset: Float) {
            // 创建动画：0 -> maxOffset -> 0
            ValueAnimator.ofFloat(0f, maxOffset, 0f).apply {
                duration = 300
                var init = false
                addUpdateListener {
                    tarView.translationY = if (init) {
                        it.animatedValue as Float
                    } else {
                        0f
                    }
                    init = true
                }
                addListener(onEnd = {})
                start()
            }
        }

        /**
         * 缩放
         */
        fun animateFloat(
            root: ConstraintLayout,
            tarView: View,
            start: Float,
            end: Float,
            onStartAction: (() -> Unit)?,
            onEndAction: (() -> Unit)?,
        ) {
            // Runs from start to end over 300 ms; tarView follows through its view property
            // animator while root is set directly to start + end - value. With start 1 and end
            // 0.9, a value of 0.95 gives root 0.95 and the last value 0.9 gives root 1.0.
            // onStartAction fires on the first update frame, not when the animator starts.
            ValueAnimator.ofFloat(start, end).apply {
                duration = 300
                var init = false
                addUpdateListener {
                    if (!init) {
                        onStartAction?.invoke()
                    }
                    tarView.animate().scaleX(if (init) {
                        it.animatedValue as Float
                    } else {
                        0f
                    }).start()
                    tarView.animate().scaleY(if (init) {
                        it.animatedValue as Float
                    } else {
                        0f
                    }).start()
                    // The chosen card, root, grows back the other way: end -> start.
                    root.scaleX = start + end - it.animatedValue as Float
                    root.scaleY = root.scaleX
                    init = true
                }
                addListener(onEnd = {
                    onEndAction?.invoke()
                })
                start()
            }
        }
    }
}
