package app.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.base.SubmitListAdapter
import app.foryou.TaskCallback
import com.obvavex.view.ss.SuperTextView

class TaskSignAdapter(
    signIn: Boolean,
    val callback: TaskCallback,
    val callbackAd: TaskCallback,
    val callbackCheckInAd: TaskCallback,
    val moreCallBack: TaskCallback
) : SubmitListAdapter() {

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
        addDelegate(1, TaskSignDelegate(this))
        addDelegate(2, TaskHeadDelegate(this))
        addDelegate(5, TaskDefaultDelegate(this))
        addDelegate(6, TaskScheduleDelegate(this))
        addDelegate(4, TaskH5AdDelegate(this))
        addDelegate(3, TaskTopH5Delegate(this))
        addDelegate(8, TaskBannerDelegate(this))
        addDelegate(7, TaskMoreDelegate(this))
        setDispatcher(EventDispatcher(2))
    }
}
