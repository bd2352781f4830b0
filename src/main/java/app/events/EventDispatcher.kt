package app.events

import android.app.Activity
import api.ResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.lorvoza.lang.movie.bean.MemberInfo
import com.lorvoza.lang.movie.model.MyVipModel
import com.lorvoza.lang.movie.ui.recharge.VipDetailActivity

/**
 * Shared callback, chosen by kind: 5 opens the in-app review once the review flow is ready
 * (first the ReviewManager, second the activity); 10 cancels the subscription of a member
 * (first the VipDetailActivity, second the MemberInfo) when the unsubscribe reminder is confirmed.
 */
class EventDispatcher(val kind: Int, val first: Any?, val second: Any?) :
    OnCompleteListener<ReviewInfo>,
    ResultCallback {

    override fun onComplete(task: Task<ReviewInfo>) {
        // A failed request opens nothing.
        if (!task.isSuccessful) return
        (first as ReviewManager).launchReviewFlow(second as Activity, task.result)
    }

    override fun onResult(result: Any?) {
        // Only the confirm button cancels; "show" and "cancel" leave the subscription.
        if (result == "confirm") {
            val activity = first as VipDetailActivity
            (activity.viewModel as MyVipModel).cancelSubs(second as MemberInfo)
        }
    }
}
