package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.attribution.ReportManager
import app.attribution.VideoDetailCache2
import app.context.RewardAdHelper
import app.dialog.ReminderDialog
import app.runnable.VideoActionHandler
import app.ui2.ResourceUtils
import api.ResultCallback
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.bean.PayMethodTypeBean
import com.lorvoza.lang.movie.bean.QuickFeedBackBean
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.bean.TaskViewBean
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.player.VideoView
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import kotlin.jvm.internal.Ref

/**
 * One listener serves several click sites; `type` decides what `item`, `adapter` and `holder`
 * hold, and a mismatch throws ClassCastException inside onClick.
 */
class ActionClickListener3(
    private val item: Any?,
    private val adapter: Any?,
    private val holder: Any?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = item as FeedbackButtonDelegate
                val bean = this.adapter as QuickFeedBackBean
                adapter.callback?.onResult(bean)
                // A bean with id 0 still reaches the callback but never becomes the selection;
                // instead its button is unchecked again, so it does not stay checked on its own.
                if (bean.id != 0) {
                    adapter.selectedId = bean.id
                    adapter.notifyDataSetChanged()
                } else {
                    (holder as FeedbackButtonHolder).binding.dFeedbackBtn.isChecked = false
                }
            }
            1 -> {
                val item = item as ContentList
                if (item.isAppointment()) {
                    val context = (adapter as ReserveListAdapter).context
                    val holder = holder as ReserveItemHolder
                    // Items that already have an appointment go through the reminder dialog, and
                    // the others load details directly. The callback's last argument (0 or 1)
                    // records which path was taken.
                    ReminderDialog(context, 0)
                        .showWithCallback(AppointmentCallback(item, holder, 0))
                } else {
                    VideoDetailCache2.loadVideoDetail(
                        true,
                        item.compilationsId.toLong(),
                        AppointmentCallback(item, holder as ReserveItemHolder, 1)
                    )
                }
            }
            2 -> {
                val adapter = item as TaskSignAdapter
                // Title and icon are read after the callback returns, so they reflect isExpanded
                // as it stands then. A null bean shows the "more tasks" label and an unselected
                // icon.
                adapter.moreCallback.onResult((this.adapter as TaskViewBean?)?.taskModule)
                val holder = holder as TaskMoreViewHolder
                val tip = this.adapter as TaskViewBean?
                holder.binding.tvTitle.text = ResourceUtils.getString(
                    if (tip != null && tip.isExpanded == true) R.string.collapse else R.string.more_tasks
                )
                holder.binding.moreIcon.isSelected = tip?.isExpanded == true
            }
            3 -> {
                val adapters = item as VipRechargeAdapter
                val item3 = this.adapter as RechargeItemBean
                adapters.selectedItem = item3
                // The callback gets the newly tapped item plus whatever the ObjectRef currently
                // holds. The ObjectRef cast is unchecked, so a wrong element type fails only when
                // it is used.
                adapters.itemClick.invoke(item3, (holder as Ref.ObjectRef<RechargeItemBean>).element)
                adapters.notifyDataSetChanged()
            }
            5 -> {
                val videoItem = item as VideoItemViewHolder
                val activity1 = adapter as VideoDetailActivity
                // The icon is chosen from the state before toggling: while playing it switches to
                // the play icon, while paused to pause.
                if (activity1.isPlaying) {
                    videoItem.playIcon.setImageResource(R.drawable.video_click_play_selector)
                } else {
                    videoItem.playIcon.setImageResource(R.drawable.video_click_pause_selector)
                }
                (holder as VideoView).togglePlayback(activity1.isPlaying)
                activity1.cancelHandlerJob()
            }
            6 -> {
                val activity = item as VideoDetailActivity
                val binding = activity.viewModel as VideoDetailModel
                // chargeType is null when no title has been posted yet, and it is then reported as
                // a null eventType.
                val chargeType = (binding.videoTitleLiveData.getValue() as MoviesBean?)?.chargeType
                val collectDetailBean = adapter as CollectDetailBean
                val compilationsId = collectDetailBean.compilationsId
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        assetId1 = compilationsId.toString(),
                        eventName = "Floating_layer_pop-up_Click",
                        eventType = chargeType,
                        actionType = 2,
                        sourceType = 1
                    )
                )
                RewardAdHelper.bindAdObserver(
                    activity,
                    VideoActionHandler(activity, collectDetailBean, holder as VideoItemViewHolder, 5)
                )
            }
            else -> {
                // Any type other than 0–6 is treated as a payment-method tap.
                val bean = adapter as PayMethodTypeBean
                (item as ResultCallback).onResult(bean)
                val linear = holder as LinearLayout
                for (i in 0 until linear.childCount) {
                    val img = linear.getChildAt(i).findViewById<ImageView>(R.id.item_pay_type_img)
                    // Children without the image view are skipped. Images whose tag is not an Int
                    // are never selected, and every image whose tag equals payMethod is.
                    img?.setSelected((img.tag as? Int) == bean.payMethod)
                }
            }
        }
    }
}
