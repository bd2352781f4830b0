/*
 * Shows a check-in success dialog that cannot be cancelled, filled from a SignSuccessBean.
 * initView receives the layout's view, keeps it as rootView, wires the close button and decides
 * whether the watch-ad button shows. show() and showWithCallback then fill in the counts, start an
 * endless rotation of the disc image and route the watch-ad tap to the given callback. onDismiss
 * stops that rotation.
 */
package app.bindemail

import android.animation.ObjectAnimator
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import app.ui2.ResourceUtils
import app.ui.click.ClickHandler
import api.ResultCallback
import com.blankj.utilcode.util.StringUtils
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.SignSuccessBean
import ad.manager.AdManager

class SignSuccessDialog(context: Activity, private val signSuccessBean: SignSuccessBean) :
    BaseDialog(context, false) {

    /**
     * Null until initView runs, so every lookup on it uses a safe call.
     */
    private var rootView: View? = null
    /**
     * Assigned only in showWithCallback when the disc image is found. onDismiss cancels it.
     */
    private lateinit var animator: ObjectAnimator
    var callback: ResultCallback? = null
    init {
        build()
    }

    fun showWithCallback(callback: ResultCallback?) {
        // The dialog is shown before the texts and listeners are filled in.
        super.show()
        this.callback = callback
        rootView?.findViewById<TextView>(R.id.qb_check_bonus_num)?.text =
            signSuccessBean.couponTotalCount.toString()
        rootView?.findViewById<TextView>(R.id.qb_check_normal_num)?.text =
            signSuccessBean.stepReward.toString()
        val cdImage = rootView?.findViewById<ImageView>(R.id.qb_check_d_anim)
        cdImage?.let { img ->
            animator = ObjectAnimator.ofFloat(img, "rotation", 0f, 360f).apply {
                duration = 7000
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
            animator.start()
        }

        val totalNum = rootView?.findViewById<TextView>(R.id.qb_check_d_total)
        totalNum?.let { child ->
            val value = signSuccessBean.kcoinCount.toString()
            val text =
                StringUtils.format(ResourceUtils.i(R.string.recharge_bonus_number), value)
            val ss = SpannableString(text)
            // The half-size span runs from just after the first occurrence of value to the end of
            // the text. Example: with "50" starting at index 3 in a 10-character text, it covers
            // indices 5 to 10.
            ss.setSpan(
                RelativeSizeSpan(0.5f),
                text!!.indexOf(value) + value.length,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            child.text = ss
        }
        rootView?.findViewById<TextView>(R.id.tv_watch_ad)?.apply {
            text = ResourceUtils.j(
                R.string.check_in_get_more,
                signSuccessBean.getExtraAdCoins()
            )
        }
        // Uses the callback stored above. With plain show() it is null.
        rootView?.findViewById<TextView>(R.id.tv_watch_ad)
            ?.setOnClickListener(CallbackClickListener(callback, 0))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_qb_sign_success_view
    }

    override fun initView(view: View) {
        rootView = view
        // The close button is handled by a ClickHandler for this dialog with type 22.
        view.findViewById<View>(R.id.qb_check_d_close).setOnClickListener(ClickHandler(this, 22))
        // The watch-ad button is shown only when there are extra ad coins and an ad entity exists
        // for that key.
        if (signSuccessBean.getExtraAdCoins() > 0) {
            view.findViewById<TextView>(R.id.tv_watch_ad)
                ?.setVisibility(if (AdManager.getAdEntity("StarShort_Daily_checkin_goldcoin") != null) View.VISIBLE else View.GONE)
        } else {
            view.findViewById<TextView>(R.id.tv_watch_ad)
                ?.setVisibility(View.GONE)
        }
    }

    /**
     * Together with isCancelableOutside, this stops back presses and outside touches from closing
     * the dialog.
     */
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
        // Plain show() goes through showWithCallback, so the fields are always filled and the
        // watch-ad tap has no callback.
        showWithCallback(null)
    }

}
