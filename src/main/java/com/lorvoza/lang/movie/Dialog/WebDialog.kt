/*
 * Full-screen, bottom-anchored dialog fragment that hosts a web page through WebPresent. The
 * presenter is created in initView from the current activity and the url given to showDialog. It
 * receives a closure that dismisses this dialog, and the black translucent backdrop is turned off.
 */
package com.lorvoza.lang.movie.Dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.lorvoza.lang.frame.dialog.BaseDialogFragment
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.DialogWebviewBinding
import com.lorvoza.lang.movie.present.WebPresent
import com.lorvoza.lang.utils.other.ActivityStackManage

class WebDialog : BaseDialogFragment() {


    private lateinit var binding: DialogWebviewBinding
    private var webPresent: WebPresent? = null
    private var url: String = ""

    override fun getBindingView(inflater: LayoutInflater): View {
        binding = DialogWebviewBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View) {
        // Without a current activity no presenter is made and the web view stays empty.
        if (ActivityStackManage.currentActivity() == null) {
            return
        }
        // The current activity must be a BaseActivity, or this cast throws.
        val activity = ActivityStackManage.currentActivity() as BaseActivity<*, *>
        webPresent = WebPresent(activity, url, binding.webView) {
            dismiss()
        }
    }

    override fun setData(vararg data: Any) {
    }

    fun showDialog(fragmentManager: FragmentManager, url: String) {
        super.show(fragmentManager,fragmentTag)
        // initView reads url, so it must hold the new value by the time the view is built.
        this.url = url
    }

    override fun windowAttributesHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getContentGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun hasBlackTransBg(): Boolean {
        return false
    }

    override fun getFragmentTag(): String {
        return "WebDialog"
    }

    override fun isFullscreen(): Boolean {
        return true
    }




}
