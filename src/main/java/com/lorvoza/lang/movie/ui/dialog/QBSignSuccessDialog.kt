/*
 * Shows a sign-in success dialog that back and outside taps cannot cancel; it closes through its
 * close control or the watch-ad link. build() runs during construction, and initView keeps the
 * inflated view so show(isManual) can fill in the coupon total, step reward and kcoin count after
 * super.show(). Showing also starts an endless rotation on an image, which onDismiss cancels. The
 * watch-ad link appears only when adBonus is positive and the ad manager enables it, and tapping
 * it dismisses and passes null to the callback.
 */
package com.lorvoza.lang.movie.ui.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.SignSuccessBean
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.utils.other.CommUtils
import com.obvavex.base.googleads.AdvertManager

/**
 * 签到成功的弹窗
 */
class QBSignSuccessDialog(
    context: Context,
    val adBonus: Int?=0,
    val signSuccessBean: SignSuccessBean,
    val callback: Callback<Boolean>
) : BaseDialog(context, false) {
    var view: View? = null
    /**
     * Assigned in smoothInfiniteRotation and cancelled in onDismiss so the spin stops once the
     * dialog closes.
     */
    lateinit var animator: ObjectAnimator
    init {
        build()
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_qb_sign_success_view
    }

    override fun initView(view : View) {
        this.view = view
        view.findViewById<View>(R.id.qb_check_d_close).setOnClickListener{
            dismiss()
        }
        // A null or zero bonus hides the link whatever the ad setting.
        if (adBonus != null && adBonus > 0) {
            //在开启广告功能后显示
            val watch_ad = view.findViewById<TextView>(R.id.tv_watch_ad)
            watch_ad?.setVisibility(if (AdvertManager.isCheckInGetMoreEnable()) View.VISIBLE else View.GONE)
        } else {
            view.findViewById<TextView>(R.id.tv_watch_ad)?.setVisibility(View.GONE)
        }
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCancelableOutside(): Boolean {
        return false
    }

    override fun onDismiss() {
        super.onDismiss()
        animator.cancel()
    }

    override fun show() {
        show(false)
    }

    /**
     * Makes one full turn every 7000 ms at constant speed, about 51.4 degrees per second,
     * repeating until cancelled.
     */
    fun smoothInfiniteRotation(view: View?) {
        if (view == null) {
            return
        }
        // 创建一个 ObjectAnimator 对象，指定要动画化的属性和起始值
        animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        // 设置动画的持续时间
        animator.duration = 7000
        // 设置动画的重复次数为无限循环
        animator.repeatCount = ObjectAnimator.INFINITE
        // 设置动画的插值器为线性插值器，保证动画匀速旋转
        animator.interpolator = LinearInterpolator()
        // 启动动画
        animator.start()
    }

    fun show(isManual: Boolean) {
        // super.show() comes first, and the text fields are then set on the view saved by
        // initView.
        super.show()
        view?.findViewById<TextView>(R.id.qb_check_bonus_num)?.text = signSuccessBean.couponTotalCount.toString()
        view?.findViewById<TextView>(R.id.qb_check_normal_num)?.text = signSuccessBean.stepReward.toString()
        smoothInfiniteRotation(view?.findViewById<ImageView>(R.id.qb_check_d_anim))
        view?.findViewById<TextView>(R.id.qb_check_d_total)?.let {
            val num = signSuccessBean.kcoinCount.toString()
            val text =
                StringUtils.format(CommUtils.getString(R.string.recharge_bonus_number), num)
            val spannableString = SpannableString(text)
            val sizeSpan = RelativeSizeSpan(0.5f)
            // The first occurrence of num is used, and the half-size span covers everything after
            // it. Example: if the formatted text were "120 bonus" with num "120", start is 0 and "
            // bonus", from index 3 to 9, renders at half size.
            val start = text.indexOf(num)
            spannableString.setSpan(
                sizeSpan, start + num.length,
                text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.text = spannableString
        }
        view?.findViewById<TextView>(R.id.tv_watch_ad)?.text = CommUtils.getString(
            R.string.check_in_get_more, adBonus
        )
        view?.findViewById<TextView>(R.id.tv_watch_ad)?.setOnClickListener{
            dismiss()
            callback.onResult(null)
        }
    }
}
