/*
 * Shows one of two dialogs chosen by constructor: mode 0 reports an unfinished H5 ad task through
 * DialogH5FailedBinding, and mode 1 shows a sign-in coin reward from dialog_sign_success_view. The
 * fields change meaning by mode. In mode 0, data holds the activity and view the TaskAdEntity; in
 * mode 1, data holds the SignSuccessBean and view becomes the inflated root in initView. Each
 * constructor sets mode before build(), and the overridden content hooks branch on it. binding
 * holds the view binding in mode 0 but the result callback once showSuccess runs.
 */
package app.bindemail

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.SignSuccessBean
import com.lorvoza.lang.movie.bean.TaskAdEntity
import com.lorvoza.lang.movie.databinding.DialogH5FailedBinding
import app.ui2.ResourceUtils
import api.ResultCallback
import ad.manager.AdManager

class SignRewardDialog : BaseDialog {

    private val mode: Int
    private var view: Any? = null
    private val data: Any

    @JvmField
    var binding: Any? = null

    constructor(activity: FragmentActivity, taskAd: TaskAdEntity) : super(activity, false) {
        this.mode = 0
        this.data = activity
        this.view = taskAd
        build()
    }

    constructor(context: Activity, signSuccessBean: SignSuccessBean) : super(context, false) {
        this.mode = 1
        this.data = signSuccessBean
        build()
    }

    private fun bindViews(view: View) {
    }

    /**
     * Shows the dialog first, then fills views through the root kept by initView. The total adds
     * the extra ad coins to kcoinCount, with null read as 0, so 10 base and 5 extra give 15.
     */
    fun showSuccess(onResultCallback: ResultCallback?) {
        super.show()
        binding = onResultCallback
        //总共奖励
        (view as View?)?.let { view ->
            val signSuccessBean = data as SignSuccessBean
            val kcoinCount = signSuccessBean.kcoinCount
            val base = kcoinCount ?: 0
            val count = base + signSuccessBean.getExtraAdCoins()
            // The watch-ad line appears only with positive extra coins and an ad entity from
            // AdManager for that key.
            if (signSuccessBean.getExtraAdCoins() > 0){
                //有广告看
                view.findViewById<TextView?>(R.id.tv_watch_ad)?.apply {visibility = if(AdManager.getAdEntity("StarShort_Daily_checkin_goldcoin") != null) View.VISIBLE else View.GONE }
                view.findViewById<TextView?>(R.id.tv_watch_ad)?.apply { text = ResourceUtils.getString(R.string.mine_login_tip,count) }
            }else{
                view.findViewById<TextView?>(R.id.tv_watch_ad)?.apply { visibility = View.GONE }
            }
            view.findViewById<TextView?>(R.id.sign_d_btn)?.apply { text = ResourceUtils.getString(R.string.mine_login_tip,kcoinCount)  }
            view.findViewById<TextView?>(R.id.sign_base_coins)?.apply { text = "+$kcoinCount" }
            view.findViewById<TextView?>(R.id.sign_extra_coins)?.apply { text = "+$count" }
            // Tapping the ad background reports 1 to the callback, if one was given.
            view.findViewById<View?>(R.id.v_watch_ad_bg)?.apply { setOnClickListener { v -> onResultCallback?.onResult(1)} }
        }
    }
    /**
     * The H5 ad task came back unfinished: closing hands false to callback, going again true;
     * either way the dialog closes.
     */
    fun showFailure(callback: ResultCallback) {
        (binding as DialogH5FailedBinding?).let { binding ->
            binding?.apply {

                h5DClose.setOnClickListener { _ ->
                    dismiss()
                    callback.onResult(false)
                }
                h5DBtnGo.setOnClickListener { _ ->
                    dismiss()
                    callback.onResult(true)
                }
                // Title and content come from the TaskAdEntity kept in view, and the listeners are
                // wired before the dialog is shown.
                h5DBonus.text = (view as TaskAdEntity).title
                h5DContent.text = (view as TaskAdEntity).content
            }
        }
        super.show()
    }

    /**
     * Mode 0 inflates the failure binding and keeps it in binding for showFailure; other modes
     * defer to BaseDialog.
     */
    override fun getBindingView(inflater: LayoutInflater): View {
        when (mode) {
            0->{
                binding = DialogH5FailedBinding.inflate(inflater)
                return (binding as DialogH5FailedBinding).root
            }
            else-> {
                return super.getBindingView(inflater)
            }
        }
    }

    /**
     * Only mode 1 names its own layout; mode 0 defers to BaseDialog.
     */
    override fun getLayoutId(): Int {
        when (mode) {
            0->{
                return super.getLayoutId();
            }
            else-> {
                return R.layout.dialog_sign_success_view
            }
        }
    }

    override fun initView(view: View) {
        when (mode) {
            0->{

            }
            else-> {
                // Keeps the root for showSuccess; the close icon and the main button both dismiss.
                this.view = view

                view.findViewById<View>(R.id.ivClose).setOnClickListener { v: View? ->
                    dismiss()
                }
                view.findViewById<View>(R.id.sign_d_btn).setOnClickListener { v: View? ->
                    dismiss()
                }
            }
        }
    }

    /**
     * Returns false whatever the mode, as isCancelableOutside does too.
     */
    override fun isCancelable(): Boolean {
        when (mode) {
            0->{
                return false
            }
            else-> {
                return false
            }
        }
    }

    override fun isCancelableOutside(): Boolean {
        when (mode) {
            0->{
                return false;
            }
            else-> {
                return false;
            }
        }
    }

    /**
     * Mode 1 goes through showSuccess with no callback, so the reward views are filled but the ad
     * background tap reports nothing.
     */
    override fun show() {
        when (mode) {
            1->{
                showSuccess(null)
            }
            else-> {
                super.show()
            }
        }
    }
}
