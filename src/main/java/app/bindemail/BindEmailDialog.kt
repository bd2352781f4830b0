/*
 * Builds the email-binding dialog, which cannot be cancelled by back press or outside taps. It
 * holds the view references and the state that EmailClickListener and EmailCodeCallback read and
 * change: the typed code, the verified flag, the resend countdown and its subscription. initView
 * wires the close, resend and main buttons to EmailClickListener event types 0, 1 and 2, and the
 * code boxes to ActionCallback. show resets the views to the email-entry step before displaying.
 */
package app.bindemail

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.model.TaskModel
import com.lorvoza.lang.movie.ui.Custom.CustomNumberLayout
import observer.DisposableHolder
import api.ResultCallback
import app.ui2.ResourceUtils
import com.blankj.utilcode.util.c_2

class BindEmailDialog(
    context: Context, viewModel: TaskModel, val amount: String, callback: ResultCallback?
) : BaseDialog(context) {
    var rootView: View? = null
    var getCodeText: TextView? = null
    var numberLayout: CustomNumberLayout? = null
    var emailInput: EditText? = null
    var errorText: TextView? = null
    var reGetCodeText: TextView? = null
    var maskView: View? = null
    var titleText: TextView? = null
    var successLayout: LinearLayout? = null
    var bonusText: TextView? = null
    /**
     * Set to true only by a successful bindEmail reply, and reported through resultCallback when
     * the close button is pressed.
     */
    var verified: Boolean = false
    val taskModel: TaskModel = viewModel
    val resultCallback: ResultCallback? = callback
    /**
     * Created by EmailCodeCallback when a code request succeeds. It is disposed and set to null on
     * close, on success and when the countdown reaches zero.
     */
    var countdownSubscription: DisposableHolder? = null
    var code = ""
    /**
     * 59 means no countdown is running. EmailClickListener allows a resend only at this value, and
     * the countdown puts it back to 59 when it reaches 0.
     */
    var countdownSeconds: Long = 59

    override fun getLayoutId(): Int = R.layout.dialog_bind_email

    override fun initView(view: View) {
        rootView = view
        getCodeText = view.findViewById(R.id.tvGetCode)
        numberLayout = view.findViewById(R.id.numberCode)
        emailInput = view.findViewById(R.id.etEmail)
        errorText = view.findViewById(R.id.tvBindError)
        reGetCodeText = view.findViewById(R.id.tvReGetCode)
        maskView = view.findViewById(R.id.viewMask)
        titleText = view.findViewById(R.id.tvBindTitle)
        successLayout = view.findViewById(R.id.llBindSuccess)
        bonusText = view.findViewById(R.id.tvBonusNum)

        view.findViewById<View>(R.id.ivClose1)
            .setOnClickListener(EmailClickListener(this, 0))

        numberLayout?.setOnInputListener(ActionCallback(this, 0))
        reGetCodeText?.setOnClickListener(EmailClickListener(this, 1))
        getCodeText?.setText(ResourceUtils.getString(R.string.rewards_bind_email_send_code))
        getCodeText?.setOnClickListener(EmailClickListener(this, 2))
    }

    override fun isCancelable(): Boolean = false
    override fun isCancelableOutside(): Boolean = false

    /**
     * Only view visibility is reset here. code, verified and countdownSeconds keep their values if
     * the same instance is shown again.
     */
    override fun show() {
        emailInput?.let {
            c_2.x(it)
        }
        numberLayout?.setVisibility(View.INVISIBLE)
        maskView?.setVisibility(View.INVISIBLE)
        errorText?.setVisibility(View.GONE)
        emailInput?.setVisibility(View.VISIBLE)
        reGetCodeText?.setVisibility(View.GONE)
        super.show()
    }
}
