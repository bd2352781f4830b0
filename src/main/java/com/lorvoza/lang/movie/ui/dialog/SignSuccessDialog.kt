/*
 * Shows a check-in reward dialog that back presses and outside touches cannot cancel. initView
 * wires the close button and decides whether the watch-ad button is visible. show(isManual) then
 * fills the reward texts and the ad button's action, using the view that initView saved. Only the
 * ad button reports to the callback, passing null after dismissing, while the close button just
 * dismisses.
 */
package com.lorvoza.lang.movie.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.SignSuccessBean
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.utils.other.CommUtils
import com.obvavex.base.googleads.AdvertManager

class SignSuccessDialog(
    context: Context,
    val adBonus: Int? = 0,
    val signSuccessBean: SignSuccessBean,
    val callback: Callback<Boolean>
) : BaseDialog(context) {
    /**
     * Saved by initView so show(isManual) can reach the texts; while it is null, the lookups in
     * show are skipped.
     */
    var view: View? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_success_view
    }

    override fun initView(view: View) {
        this.view = view
        view.findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        // The ad button appears only for a positive adBonus while
        // AdvertManager.isCheckInGetMoreEnable() is true; a null or 0 bonus hides it.
        if (adBonus != null && adBonus > 0) {
            view.findViewById<TextView>(R.id.tv_watch_ad)?.apply {
                setVisibility(if(AdvertManager.isCheckInGetMoreEnable()) View.VISIBLE else View.GONE)
            }
        } else {
            view.findViewById<TextView>(R.id.tv_watch_ad)?.apply {
                setVisibility(View.GONE)
            }
        }
    }

    /**
     * Routes the plain show() through show(false), so the texts are filled on every show.
     */
    override fun show() {
        this.show(false)
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCancelableOutside(): Boolean {
        return false
    }

    fun show(isManual: Boolean) {
        super.show()
        val tvExtraBonus = view?.findViewById<TextView>(R.id.tvExtraBonus)
        // Puts a leading plus on the coin count, e.g. a kcoinCount of 50 becomes "+50" inside the
        // user_recharge_bonus format.
        tvExtraBonus?.text =
            String.format(CommUtils.getString(R.string.user_recharge_bonus), "+${signSuccessBean.kcoinCount}")
        view?.findViewById<TextView>(R.id.tv_watch_ad)?.apply {
            text = CommUtils.getString(R.string.check_in_get_more, this@SignSuccessDialog.adBonus)
        }
        view?.findViewById<TextView>(R.id.tv_watch_ad)?.apply {
            setOnClickListener {
                // dismiss is called before the callback, which receives null rather than a
                // Boolean.
                dismiss()
                callback.onResult(null)
            }
        }
    }
}
