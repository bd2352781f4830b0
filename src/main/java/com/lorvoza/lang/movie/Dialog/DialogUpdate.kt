/*
 * Shows an app-update prompt whose title and text come from the first version detail of an
 * UpdateBean, so that list must be non-empty. initView keeps the inflated view and wires both
 * buttons. show then fills the fields, hides the close button on a forced update and reports true
 * to the callback, while closing reports false. The update button opens this package's store
 * listing and leaves the dialog open.
 */
package com.lorvoza.lang.movie.Dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.UpdateBean
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.utils.CommUtil

class DialogUpdate(context: Context,priority:Int,private val version:UpdateBean,private val callback: Callback<Boolean>? = null) : HomeBaseDialog(context,priority) {

    /**
     * Set in initView and read by show; if show runs before initView, the null-safe calls skip
     * filling the fields.
     */
    var  view:View?=null
    override fun getLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun initView(view: View) {
        this.view=view
        view.findViewById<View>(R.id.update_d_btn).setOnClickListener {
            val appPackageName: String = CommUtil.application.packageName
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                CommUtil.application.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app handles the market scheme, so fall back to the web listing for the same
                // package id.
                JumpUtils.jumpToBrowser("https://play.google.com/store/apps/details?id=$appPackageName")
            }
        }
        view.findViewById<View>(R.id.update_d_close).setOnClickListener {
            dismiss()
            callback?.onResult(false)
        }
    }

    override fun isCancelable(): Boolean {
      return false
    }

    override fun isCancelableOutside(): Boolean {
      return false
    }

    override fun show() {
        // INVISIBLE rather than GONE keeps the button's layout space; a null forceUpdate counts as
        // not forced.
        view?.findViewById<View>(R.id.update_d_close)?.visibility=if(version.forceUpdate == true)View.INVISIBLE else View.VISIBLE
        view?.findViewById<TextView?>(R.id.update_d_title)?.text=version.versionDetailDTOList[0].title
        view?.findViewById<TextView?>(R.id.update_d_content)?.text=version.versionDetailDTOList[0].content
        super.show()
        callback?.onResult(true)
    }

}
