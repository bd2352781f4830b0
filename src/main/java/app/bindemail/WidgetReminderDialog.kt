/*
 * Shows a dialog that asks the user to add a widget, in one of two modes: sign (mode 1) or watch
 * history (mode 2). showSignReminder and showHistoryReminder set the mode, show one container and
 * hide the others, set the tip and save the time. Both then call showWithCallback, which reports a
 * show event, links the close and confirm buttons to the callback with codes 0 and 1, and shows
 * the dialog. When binding is still null, the content, the saved time and the listeners are all
 * skipped, but the event is still reported and the dialog still shows.
 */
package app.bindemail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import api.ResultCallback
import app.attribution.ReportManager
import images.loadImage
import app.ui2.ResourceUtils
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.WatchHistoryBean
import com.lorvoza.lang.movie.databinding.DialogWidgetReminderBinding

class WidgetReminderDialog(val activity: Context) : BaseDialog(activity) {
    /**
     * binding stays null until getBindingView inflates the layout.
     */
    var binding: DialogWidgetReminderBinding? = null
    /**
     * The mode is sent as value1 in both the show and the click analytics events.
     */
    @JvmField
    var mode = 1 // 1 sign, 2 history

    /**
     * With both cancel methods returning false, neither the back key nor an outside touch closes
     * the dialog, so only the two buttons can.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCancelableOutside(): Boolean {
        return false
    }

    override fun getBindingView(layoutInflater: LayoutInflater): View {
        binding = DialogWidgetReminderBinding.inflate(layoutInflater)
        return binding!!.getRoot()
    }

    override fun initView(view: View) {
    }

    fun showWithCallback(callback: ResultCallback?) {
        // The mode is read once here, so the reported event matches the mode set by the caller
        // just before.
        val mode = this.mode
        ReportManager.uploadAnalytics(
            AnalyticsBean(eventName = "add_widget_show", value1 = mode)
        )
        if (binding != null) {
            binding!!.widgetReminderClose.setOnClickListener(
                ConfirmDialogClickListener(
                    this,
                    callback,
                    0
                )
            )
            binding!!.widgetReminderBtn.setOnClickListener(
                ConfirmDialogClickListener(
                    this,
                    callback,
                    1
                )
            )
        }
        super.show()
    }

    fun showSignReminder(callback: ResultCallback) {
        mode = 1
        if (binding != null) {
            binding!!.widgetReminderSignContainerCard.setVisibility(View.VISIBLE)
            binding!!.widgetReminderHistoryContainer.getRoot().setVisibility(View.GONE)
            binding!!.widgetReminderHotContainer.getRoot().setVisibility(View.GONE)
            binding!!.widgetReminderTip.setText(ResourceUtils.getString(R.string.widget_reminder_sign_tip))
            // The reminder time is saved only when the content was actually filled in.
            UserConfigs.lastSignWidgetReminderTime = System.currentTimeMillis()
        }
        showWithCallback(callback)
    }

    fun showHistoryReminder(historyBean: WatchHistoryBean, callback: ResultCallback) {
        mode = 2
        if (binding != null) {
            binding!!.widgetReminderSignContainerCard.setVisibility(View.GONE)
            binding!!.widgetReminderHistoryContainer.getRoot().setVisibility(View.VISIBLE)
            binding!!.widgetReminderHotContainer.getRoot().setVisibility(View.GONE)
            binding!!.widgetReminderTip.setText(ResourceUtils.getString(R.string.widget_reminder_history_tip))
            binding!!.widgetReminderHistoryContainer.widgetHistoryImg.loadImage(historyBean.coverImgUrl)
            binding!!.widgetReminderHistoryContainer.widgetHistoryTitle.setText(
                historyBean.title
            )
            binding!!.widgetReminderHistoryContainer.widgetHistoryInfo.setText(
                ResourceUtils.formatString(R.string.history_playing_episode, (historyBean.currentPE ?: 0) + 1)
                    .toString()
            )
            UserConfigs.lastHistoryWidgetReminderTime = System.currentTimeMillis()
        }
        showWithCallback(callback)
    }

    companion object {
        @JvmStatic
        fun reportWidgetClick(mode: Int, action: Int) {
            ReportManager.uploadAnalytics(
                AnalyticsBean(eventName = "add_widget_click", value2 = action, value1 = mode)
            )
        }
    }
}
