/*
 * A BaseDialog that inflates one of four layouts, chosen by variant, and keeps the ViewBinding in
 * a field. The static helpers and showWithCallback call show() first, then read that field to set
 * texts and click listeners, and skip this setup when the field is null. Each path casts the
 * binding to one specific layout type. The dialog must therefore be built with the matching
 * variant, or a ClassCastException is thrown.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import api.ResultCallback
import app.bindemail.ActionCallback
import app.ui.click.ClickHandler
import app.ui.click2.ClickDispatcher
import app.ui2.ResourceUtils
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.databinding.DialogCancelReserveBinding
import com.lorvoza.lang.movie.databinding.DialogConifrmReminderBinding
import com.lorvoza.lang.movie.databinding.DialogConifrmReminderLongBtnBinding
import com.lorvoza.lang.movie.databinding.DialogLoginImformationBinding
import com.lorvoza.lang.movie.model.SwitchFunction

class ReminderDialog(context: Context, val variant:Int):BaseDialog(context, false) {
    /**
     * The flag argument is ignored; this constructor behaves like the primary one.
     */
    constructor(context: Context, variant: Int, flag: Boolean) : this(context, variant)

    companion object{
        @JvmStatic
        fun showReminder(dialog:ReminderDialog,title:String,content:String,confirmText:String?, cancelText:String?,switchFunction:SwitchFunction?,callback:ResultCallback,type:Int){
            // Bits of type reset the confirm text, cancel text and switch function to null
            val confirm = if ((type and 4) != 0) null else confirmText
            // Example: type 12 (4 or 8) clears both texts, so the buttons fall back to the confirm
            // and dialog_cancel strings, while switchFunction is kept.
            val cancel = if ((type and 8) != 0) null else cancelText
            val function = if ((type and 0x40) != 0) null else switchFunction
            dialog.show()
            // Requires a variant 1 dialog, since any other non-null binding fails this cast.
            val binding= dialog.binding as DialogConifrmReminderBinding?
            binding?.let {
                it.dReminderTitle.text=title
                it.dReminderContent.text=content
                // Both null and empty labels fall back to the string resources.
                it.dReminderConfirm.text=if (confirm.isNullOrEmpty()) ResourceUtils.getString(R.string.confirm) else confirm
                it.dReminderConfirm.visibility=View.VISIBLE
                it.dReminderCancel.text=if (cancel.isNullOrEmpty()) ResourceUtils.getString(R.string.dialog_cancel) else cancel
                it.dReminderCancel.visibility=View.VISIBLE
                // Both buttons share the callback and function; index 0 marks confirm and 1 marks
                // cancel.
                it.dReminderConfirm.setOnClickListener (ConfirmCancelDialogListener(callback,function,dialog,0))
                it.dReminderCancel.setOnClickListener(ConfirmCancelDialogListener(callback,function,dialog,1))
            }
            // "show" is reported after setup, even when the binding was null and no views were
            // filled.
            callback.onResult("show")
        }

        @JvmStatic
        fun showLongReminder(dialog:ReminderDialog,content:String,confirmText:String?, cancelText:String?,callback: ActionCallback){
            dialog.show()
            // Requires a variant other than 0, 1 or 2, the only case that inflates the long-button
            // layout.
            val binding= dialog.binding as DialogConifrmReminderLongBtnBinding?
            binding?.let {
                it.dReminderContent.text=content
                it.dReminderConfirm.text=if (confirmText.isNullOrEmpty()) ResourceUtils.getString(R.string.confirm) else confirmText
                it.dReminderConfirm.visibility=View.VISIBLE
                it.dReminderCancel.text=if (cancelText.isNullOrEmpty()) ResourceUtils.getString(R.string.dialog_cancel) else cancelText
                it.dReminderCancel.visibility=View.VISIBLE
                it.dReminderConfirm.setOnClickListener (ConfirmCancelClickListener(callback,dialog,0))
                it.dReminderCancel.setOnClickListener(ConfirmCancelClickListener(callback,dialog,1))
            }
            callback.onResult("show")
        }

    }
    /**
     * Stays null until getBindingView assigns it.
     */
    var binding:ViewBinding?=null
    /**
     * Properties and init blocks run in declaration order, so this runs after the null initializer
     * above. A binding set during build() is therefore not overwritten.
     */
    init {
        build()
    }
    override fun getBindingView(context: Context): View {
       // 0 inflates the cancel reserve layout, 1 the confirm reminder, 2 the login information
       // layout, and every other value the long-button reminder.
       return when(variant){
           0-> {
               binding = DialogCancelReserveBinding.inflate(LayoutInflater.from(context))
               (binding as DialogCancelReserveBinding).root
           }
            1->{
                binding = DialogConifrmReminderBinding.inflate(LayoutInflater.from(context))
                (binding as DialogConifrmReminderBinding).root
            }
           2->{
               binding = DialogLoginImformationBinding.inflate(LayoutInflater.from(context))
               (binding as DialogLoginImformationBinding).root
           }
           else -> {
               binding = DialogConifrmReminderLongBtnBinding.inflate(LayoutInflater.from(context))
               (binding as DialogConifrmReminderLongBtnBinding).root
           }
        }
    }

    /**
     * No variant does any work here, including 0.
     */
    override fun initView(view: View) {
        when(variant){
            0->{
            }
        }
    }
    private fun bindCloseButton(view: View){

    }

    private fun bindTitle(view: View){
    }

    private fun bindContent(view: View){

    }

    private fun bindButtons(view: View){
    }
    /**
     * Variant 0 wires cancel and OK. Every other variant casts to the login layout, so only
     * variant 2 may reach the else branch.
     */
    fun showWithCallback(callback: ResultCallback){
        when(variant){
            0->{
                super.show()
                binding?.let {
                    val binding = it as DialogCancelReserveBinding
                    // Only the OK button receives the caller's callback; cancel is handled without
                    // it.
                    binding.tvCancel.setOnClickListener(ClickHandler(this,8))
                    binding.tvOk.setOnClickListener(ClickDispatcher(1,callback,this))

                }
            }
            else->{
                super.show()
                binding?.let {
                    val binding = it as DialogLoginImformationBinding
                    // Index 0 is used for the cancel button and 1 for the sign-in button.
                    binding.tvCancel.setOnClickListener(DismissOrLoginClickListener(this,0))
                    binding.tvSignIn.setOnClickListener(DismissOrLoginClickListener(this,1))

                }
            }
        }


    }
}
