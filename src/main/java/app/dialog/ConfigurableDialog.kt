/*
 * Builds one of several modal dialogs from a single class, choosing layout, listeners, cancel
 * rules and show behaviour by funType. Each constructor stores the type and one payload in
 * function and then calls build(). getBindingView inflates and keeps a binding for types 1 to 7,
 * and type 0 takes its layout from getLayoutId. initView then casts that stored binding back to
 * its class and wires click targets, which receive this dialog and, for most types, the owner.
 * Type 1 is shown through showSocialBatchReward, which fills the reward views after showing.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.foryou.MineFragment
import app.ui.click.ClickHandler
import app.ui2.ResourceUtils
import app.ui.click2.ClickDispatcher
import app.ui.setting.SettingClickListener
import app.videodetail.FollowRecordFragment
import app.videodetail.HistoryRecordFragment
import app.search.SearchTextWatcher
import app.attribution.ReportManager
import api.ResultCallback
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.MessageDataContentBean
import com.lorvoza.lang.movie.databinding.BaseDialogCenterBinding
import com.lorvoza.lang.movie.databinding.DialogConfirmBinding
import com.lorvoza.lang.movie.databinding.DialogDeleteConfirmBinding
import com.lorvoza.lang.movie.databinding.DialogEnterRewardBinding
import com.lorvoza.lang.movie.databinding.DialogSocialBatchRewardBinding
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.search.SearchActivity
import com.lorvoza.lang.movie.ui.setting.SettingActivity

/**
 * 显示弹窗
 */

class ConfigurableDialog : BaseDialog {
    /**
     * Holds the inflated binding for types 2 to 7. Each initView branch casts it back to the class
     * its getBindingView branch created, so those pairs must stay matched.
     */
    var binding: Any? = null
    /**
     * Holds a plain View for type 0, stored by initView. For type 1 it holds the
     * DialogSocialBatchRewardBinding stored by getBindingView. show and showSocialBatchReward each
     * cast it to the form their type keeps.
     */
    var view: Any? = null
    /**
     * Holds the onShowEnd lambda for type 0, the reward bean for type 1, and the owner for the
     * other types. The casts in initView need the owner to match the type: a FollowRecordFragment
     * for 2, a HistoryRecordFragment for 3, MainActivity for 4, a SettingActivity for 7.
     */
    var function: Any? = null
    /**
     * Drives every branch. With the owner constructor, any value that is not 0 to 6 lands in
     * initView's else branch and is treated like type 7, so the owner must then be a
     * SettingActivity.
     */
    val funType: Int

    /**
     * 按 type 区分的确认类弹窗，owner 为点击事件的接收方
     */
    constructor(owner: Any?, activity: Activity, type: Int) : super(activity, false) {
        // The type and payload are assigned before build() so that the overrides it reaches
        // already see them.
        this.funType = type
        this.function = owner
        build()
    }

    /**
     * 关于权益
     */
    constructor(context: FragmentActivity, onShowEnd: () -> Unit) : super(context, false) {
        this.funType = 0
        this.function = onShowEnd
        build()
    }

    /**
     * 社群批量奖励弹窗
     */
    constructor(context: Context, reward: MessageDataContentBean) : super(context, false) {
        this.funType = 1
        this.function = reward
        build()
    }

    /**
     * Returns an inflated root for types 1 to 7 and keeps its binding. Type 0 and unmatched values
     * get the base class result instead.
     */
    override fun getBindingView(context: Context?): View? {
        return when (funType) {
            1 -> {
                // Type 1 stores its binding in view, not binding, because that is where
                // showSocialBatchReward reads it.
                DialogSocialBatchRewardBinding.inflate(LayoutInflater.from(context)).let {
                    view = it
                    it.root
                }
            }

            // Types 2 and 3 share the confirm layout and differ only in the owner class and the
            // click codes wired in initView.
            2 -> {
                DialogConfirmBinding.inflate(LayoutInflater.from(context)).let {
                    binding = it
                    it.root
                }
            }

            3 -> {
                DialogConfirmBinding.inflate(LayoutInflater.from(context)).let {
                    binding = it
                    it.root
                }
            }

            4 -> {
                BaseDialogCenterBinding.inflate(LayoutInflater.from(context)).let {
                    binding = it
                    it.root
                }
            }

            5 -> {
                DialogEnterRewardBinding.inflate(LayoutInflater.from(context)).let {
                    binding = it
                    it.root
                }
            }

            6 -> {
                DialogDeleteConfirmBinding.inflate(LayoutInflater.from(context)).let {
                    binding = it
                    it.root
                }
            }

            7 -> {
                BaseDialogCenterBinding.inflate(LayoutInflater.from(context)).let {
                    binding = it
                    it.root
                }
            }

            else -> super.getBindingView(context)
        }
    }

    /**
     * Only type 0 replaces the layout id; every other type uses the base value.
     */
    override fun getLayoutId(): Int =
        when (funType) {
            0 -> R.layout.dialog_benefit_rules

            else -> super.getLayoutId()
        }

    /**
     * For types 2 to 7 this relies on getBindingView having stored a binding, since every `!!`
     * throws on null. Type 1 wires nothing here because its buttons are set in
     * showSocialBatchReward.
     */
    override fun initView(view: View) {
        when (funType) {
            // Type 0 only keeps the root so that show can find its close button later.
            0 -> {
                this.view = view
            }

            1 -> {
            }

            2 -> {
                (binding as DialogConfirmBinding?)!!.dialogOk.setOnClickListener(
                    ClickDispatcher(
                        7,
                        function as FollowRecordFragment?,
                        this
                    )
                )
                (binding as DialogConfirmBinding?)!!.dialogCancel.setOnClickListener(
                    ClickHandler(this, 17)
                )
            }

            3 -> {
                (binding as DialogConfirmBinding?)!!.dialogOk.setOnClickListener(
                    ClickDispatcher(
                        8,
                        function as HistoryRecordFragment?,
                        this
                    )
                )
                (binding as DialogConfirmBinding?)!!.dialogCancel.setOnClickListener(
                    ClickHandler(this, 18)
                )
            }

            // Both texts are read through the owner's resources, which is why type 4 requires a
            // MainActivity. The two QuitDialogListener indexes tell confirm apart from cancel.
            4 -> {
                (binding as BaseDialogCenterBinding?)!!.dialogContent.text =
                    (function as MainActivity).getString(R.string.toast_confirm_quit)
                (binding as BaseDialogCenterBinding?)!!.dialogCancel.text =
                    (function as MainActivity).getString(R.string.toast_confirm_title)
                (binding as BaseDialogCenterBinding?)!!.dialogOk.setOnClickListener(
                    QuitDialogListener(this, 0)
                )
                (binding as BaseDialogCenterBinding?)!!.dialogCancel.setOnClickListener(
                    QuitDialogListener(this, 1)
                )
            }

            // Type 5 expects a MineFragment owner; its OK listener receives this dialog first and
            // the fragment second.
            5 -> {
                (binding as DialogEnterRewardBinding?)!!.etInput.addTextChangedListener(
                    SearchTextWatcher(this, 2)
                )
                (binding as DialogEnterRewardBinding?)!!.tvOK.setOnClickListener(
                    ClickDispatcher(
                        12,
                        this,
                        function as MineFragment?
                    )
                )
                (binding as DialogEnterRewardBinding?)!!.ivClose.setOnClickListener(
                    app.foryou.ClickDispatcher(this, 2)
                )
            }

            // Type 6 expects a SearchActivity owner for its confirm click.
            6 -> {
                (binding as DialogDeleteConfirmBinding?)!!.dialogOk.setOnClickListener(
                    ClickDispatcher(
                        13,
                        function as SearchActivity?,
                        this
                    )
                )
                (binding as DialogDeleteConfirmBinding?)!!.dialogCancel.setOnClickListener(
                    app.foryou.ClickDispatcher(this, 5)
                )
            }

            else -> {
                (binding as BaseDialogCenterBinding?)!!.dialogContent.text =
                    (function as SettingActivity).getString(R.string.setting_logout_confirm)
                (binding as BaseDialogCenterBinding?)!!.dialogOk.setOnClickListener(
                    SettingClickListener(
                        function as SettingActivity,
                        9
                    )
                )
                (binding as BaseDialogCenterBinding?)!!.dialogCancel.setOnClickListener(
                    app.foryou.ClickDispatcher(this, 14)
                )
            }
        }
    }

    /**
     * Tapping outside never dismisses types 0 and 4 to 7; types 1 to 3 keep the base behaviour.
     */
    override fun isCancelableOutside(): Boolean =
        when (funType) {
            0 -> false

            4, 5, 6, 7 -> false

            else -> super.isCancelableOutside()
        }

    /**
     * Type 0 is the only type that also refuses cancel; every other type defers to the base class.
     */
    override fun isCancelable(): Boolean =
        when (funType) {
            0 -> false

            else -> super.isCancelable()
        }

    /**
     * For type 0 the onShowEnd callback runs first, then the close button is wired through the
     * saved root, then the dialog appears. A null view simply skips the wiring.
     */
    override fun show() {
        when (funType) {
            0 -> {
                (function as () -> Unit).invoke()
                (view as View?)?.findViewById<View>(R.id.d_rules_close)
                    ?.setOnClickListener(ClickHandler(this, 7))
                super.show()
            }

            else -> super.show()
        }

    }

    /**
     * Shows the dialog first and only then fills and wires it, so a null view leaves an empty
     * dialog. It works only for a dialog built with the reward bean, and callback must be a
     * ResultDispatcher or the cast throws.
     */
    fun showSocialBatchReward(callback: ResultCallback) {
        super.show()

        (view as DialogSocialBatchRewardBinding?)?.let {
            with((function as MessageDataContentBean)) {
                // Only "vip" and "bonus" switch the groups; any other type keeps the layout's
                // default visibility but still wires the buttons and sends the event.
                when (type) {
                    "vip" -> {
                        it.socialBatchRewardVipGroup.visibility = View.VISIBLE
                        it.socialBatchRewardBonusGroup.visibility = View.GONE
                        // For example, amount 3 with unit 4 shows "3" next to the
                        // vip_one_week_unit string. Any unit outside 1 to 4 falls back to the
                        // month unit.
                        it.socialBatchRewardVipCount.text = amount.toString()
                        it.socialBatchRewardVipUnit.text = ResourceUtils.getString(
                            when (unit) {
                                1 -> R.string.rewards_daily_used_time_desc2
                                2 -> R.string.time_unit_hour
                                3 -> R.string.task_sign_end_title
                                4 -> R.string.vip_one_week_unit
                                else -> R.string.vip_one_month_unit
                            }
                        )
                    }

                    "bonus" -> {
                        it.socialBatchRewardVipGroup.visibility = View.GONE
                        it.socialBatchRewardBonusGroup.visibility = View.VISIBLE
                        // An amount of 50 is shown as "+50".
                        it.socialBatchRewardBonusContent.text = "+" + amount
                    }
                }
                val dispatcher = callback as ResultDispatcher
                // The close button passes 0 and the action button passes 1 to the same listener
                // class, so one dispatcher receives both outcomes together with this dialog.
                it.socialBatchRewardClose.setOnClickListener(
                    DialogCloseClickListener(
                        dispatcher,
                        this@ConfigurableDialog,
                        0
                    )
                )
                it.socialBatchRewardBtn.setOnClickListener(
                    DialogCloseClickListener(
                        dispatcher,
                        this@ConfigurableDialog,
                        1
                    )
                )
                // The event is sent once per call, with modelType 2 for "vip" and 1 for every
                // other type, including unknown ones.
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        eventType = "linking_activities_show",
                        modelType = if (type == "vip") 2 else 1,
                        batchId = batchId
                    )
                )
            }
        }
    }
}
