/*
 * Shows a reward dialog after a task, with the bonus amount and either a watch-ad button or a
 * confirm button. The base dialog calls initView, which keeps the root view and wires the close
 * icon. showWithCallback then shows the dialog and fills in the views, so it depends on initView
 * having run during super.show(). If rootView is still null, only the callback is stored. Tapping
 * the watch-ad area reports 1 to the callback and leaves the dialog open, while confirm and close
 * only dismiss it.
 */
package app.bindemail

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity

import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.TaskAwardBean

import app.ui2.ResourceUtils
import api.ResultCallback
import ad.manager.AdManager

class TaskSuccessDialog(
    context: FragmentActivity,
    val extraBonus: Int?,
    val rewardTag: String?,
    val award: TaskAwardBean?,
    val title: String?,
) : BaseDialog(context) {

    /**
     * Set before the rootView check, so it is kept even when no view gets filled.
     */
    @JvmField
    var callback: ResultCallback? = null
    var rootView: View? = null
    fun showWithCallback(callback: ResultCallback) {
        super.show()
        this.callback = callback
        val safeRootView = rootView ?: return

        val localAward = award
        // The watch-ad group shows only when the award has an extra reward, rewardTag is not blank
        // and AdManager has an entity for that tag. In every other case the confirm group shows.
        if (localAward != null && localAward.existExtraReward && rewardTag?.isNotBlank() == true) {
            val existTag = AdManager.getAdEntity(rewardTag) != null
            safeRootView.findViewById<Group?>(R.id.watch_ad_group)?.visibility =
                if (existTag) View.VISIBLE else View.GONE
            safeRootView.findViewById<Group?>(R.id.confirm_group)?.visibility = if (!existTag) View.VISIBLE else View.GONE
            safeRootView.findViewById<TextView?>(R.id.tv_watch_ad)?.text =
                ResourceUtils.getStringWithArgs(R.string.mine_login_tip, localAward.extraReward ?: 0)
        } else {
            safeRootView.findViewById<Group?>(R.id.watch_ad_group)?.visibility = View.GONE
            safeRootView.findViewById<Group?>(R.id.confirm_group)?.visibility = View.VISIBLE
        }
        // A null extraBonus shows as +0.
        safeRootView.findViewById<TextView?>(R.id.tvExtraBonus)?.text = "+" + (extraBonus ?: 0)

        // A null title keeps the text from the layout.
        if (title != null) {
            safeRootView.findViewById<TextView?>(R.id.tvTitle)?.text = title
        }
        // Uses the callback passed to this method and does not dismiss the dialog.
        safeRootView.findViewById<View?>(R.id.v_watch_ad_bg)?.setOnClickListener { callback?.onResult(1) }
        safeRootView.findViewById<View?>(R.id.dialog_success_confirm_btn)?.setOnClickListener { dismiss() }
    }

    override fun getLayoutId() = R.layout.dialog_task_success

    override fun initView(rootView: View) {
        this.rootView = rootView
        rootView.findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }
    }

    /**
     * Back presses and taps outside do not close it, so it closes only through the close icon,
     * confirm or a call to dismiss.
     */
    override fun isCancelable() = false

    override fun isCancelableOutside() = false
}
