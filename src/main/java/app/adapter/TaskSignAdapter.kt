package app.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.foryou.TaskCallback
import com.obvavex.view.ss.SuperTextView

class TaskSignAdapter(
    signIn: Boolean,
    val callback: TaskCallback,
    val callbackAd: TaskCallback,
    val callbackCheckInAd: TaskCallback,
    val moreCallBack: TaskCallback
) : BaseMultiItemAdapter<Any>() {

    /**
     * These stay null until assigned from outside this class.
     */
    var textSlots: Array<SuperTextView>? = null
    var frameSlots: Array<FrameLayout>? = null
    var labelSlots: Array<TextView>? = null
    var imageSlots: Array<ImageView>? = null
    var signIn = false
    init {
        // The property shadows the constructor parameter of the same name; init copies the
        // parameter into it.
        signIn.let { this.signIn = it }
        // Keys 1 to 8 are each registered once, and the call order does not follow the key order.
        addItemType(1, TaskSignDelegate(this))
        addItemType(2, TaskHeadDelegate(this))
        addItemType(5, TaskDefaultDelegate(this))
        addItemType(6, TaskScheduleDelegate(this))
        addItemType(4, TaskH5AdDelegate(this))
        addItemType(3, TaskTopH5Delegate(this))
        addItemType(8, TaskBannerDelegate(this))
        addItemType(7, TaskMoreDelegate(this))
        onItemViewType(EventDispatcher(2))
    }
}
