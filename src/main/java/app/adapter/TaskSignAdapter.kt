/*
 * Multi-item adapter for the task screen that registers eight delegates, one per view type key
 * from 1 to 8, each given this adapter. EventDispatcher(2) picks the view type for each item. The
 * adapter also holds four result callbacks and the signed-in flag.
 */
package app.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import api.ResultCallback
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.obvavex.view.ss.SuperTextView

class TaskSignAdapter(
    signedIn: Boolean,
    val clickCallback: ResultCallback,
    val callbackAd: ResultCallback,
    val checkInAdCallback: ResultCallback,
    val moreCallback: ResultCallback
) : BaseMultiItemAdapter<Any>() {

    /**
     * The seven day views of the sign-in header, set by TaskSignDelegate when it creates its
     * holder.
     */
    lateinit var layoutArray: Array<FrameLayout>
    /**
     * Reading any of these lateinit arrays before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textArray: Array<SuperTextView>
    lateinit var textDayArray: Array<TextView>
    lateinit var imgArray: Array<ImageView>
    var signedIn = false
    init {
        // The constructor parameter shadows the property, so the property has to be written
        // through this.
        signedIn.let { this.signedIn = it }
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
