/*
 * A full-screen dialog fragment anchored to the bottom that wraps a WebView. showWithUrl shows it
 * under the tag "WebDialog", stores the url and resets needRefresh. When the view is built,
 * initView hands the url, the WebView and a CallbackDispatcher to ViewModelProviderHelper. On
 * dismissal, pending payments are confirmed through RechargePayManager only when needRefresh is
 * true.
 */
package app.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.protobuf.q0_2
import androidx.fragment.app.FragmentManager
import app.callbacks.CallbackDispatcher
import app.recharge.RechargePayManager
import com.lorvoza.lang.frame.dialog.BaseDialogFragment
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.DialogWebviewBinding
import web.ViewModelProviderHelper

/**
 * WebView弹窗DialogFragment。
 * - 加载传入的URL
 * - 关闭时按需确认未完成的支付
 */
class WebDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in getBindingView. initView reads binding.webView, so the binding must be inflated
     * before initView runs.
     */
    lateinit var binding: DialogWebviewBinding
    var url: String = ""
    var needRefresh = false

    fun showWithUrl(fragmentManager: FragmentManager, url: String) {
        super.show(fragmentManager, "WebDialog")
        this.url = url
        this.needRefresh = false
    }

    override fun initView(view: View) {
        // When q0_2.h() returns null, the method returns early and nothing is handed to
        // ViewModelProviderHelper. Otherwise its result is cast to BaseActivity.
        if (q0_2.h() == null) return
        val activity = q0_2.h() as BaseActivity<*, *>
        ViewModelProviderHelper(activity, url, binding.webView, CallbackDispatcher(this, 25))
    }

    override fun onDismiss() {
        super.onDismiss()
        // needRefresh is public and showWithUrl resets it to false, so confirmation runs only if
        // it was set to true before dismissal.
        if (needRefresh) {
            RechargePayManager.confirmUnfinishedPay()
        }
    }

    override fun getContentGravity(): Int = Gravity.BOTTOM
    override fun isFullscreen(): Boolean = true
    override fun windowAttributesHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getFragmentTag(): String = "WebDialog"

    override fun getBindingView(inflater: LayoutInflater): View {
        binding = DialogWebviewBinding.inflate(inflater)
        return binding.root
    }

    override fun setData(vararg data: Any?) {
    }

    override fun hasBlackTransBg(): Boolean = false
}
