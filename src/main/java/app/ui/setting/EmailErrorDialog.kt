/*
 * Builds the single-button alert shown when the feedback email fails the format check, using the
 * centred base dialog layout. Both type codes show the same message and hide the OK button. They
 * differ only in the code passed to ClickDispatcher for the remaining button: 8 for type 0 and 9
 * otherwise. Construction calls build() from init, and touching outside never cancels the dialog.
 */
package app.ui.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.databinding.BaseDialogCenterBinding
import app.foryou.ClickDispatcher
import app.ui2.ResourceUtils

class EmailErrorDialog(context: Context, val type: Int): BaseDialog(context, false) {
    /**
     * Assigned in getBindingView. initView reads it, so if initView ran before getBindingView it
     * would throw an uninitialized lateinit error.
     */
    lateinit var bindingDialog:BaseDialogCenterBinding
    init {
        build()
    }
    override fun getBindingView(context: Context): View? {
        when(type){
            0->{
                bindingDialog = BaseDialogCenterBinding.inflate(LayoutInflater.from(context))
                return bindingDialog.root
            }
            else->{
                bindingDialog = BaseDialogCenterBinding.inflate(LayoutInflater.from(context))
                return bindingDialog.root
            }
        }
    }

    override fun isCancelableOutside(): Boolean {
        return when(type){
            0->{
                false
            }
            else->{
                false
            }
        }

    }


    override fun initView(view: View?) {
        when(type){
            0->{
                // The cancel button, relabelled as confirm, becomes the only action.
                bindingDialog.dialogOk.visibility = View.GONE
                bindingDialog.dialogContent.text = ResourceUtils.getString(R.string.email_error)
                bindingDialog.dialogCancel.text = ResourceUtils.getString(R.string.dialog_confirm)
                bindingDialog.dialogCancel.setOnClickListener(ClickDispatcher(this,8))
            }
            else->{
                bindingDialog.dialogOk.visibility = View.GONE
                bindingDialog.dialogContent.text = ResourceUtils.getString(R.string.email_error)
                bindingDialog.dialogCancel.text = ResourceUtils.getString(R.string.dialog_confirm)
                bindingDialog.dialogCancel.setOnClickListener(ClickDispatcher(this,9))
            }
        }

    }
}
