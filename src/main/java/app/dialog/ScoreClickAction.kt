/*
 * Click action for the app rating flow, chosen by type. Type 0 requests a Play in-app review flow,
 * hands its completion to EventDispatcher with code 5 and stores the click time; other types clear
 * scoreDialogShowing and show the score guide again.
 */
package app.dialog

import android.content.Context
import com.lorvoza.lang.utils.stroage.MmkvUtil
import app.events.EventDispatcher
import app.events.ResultHelper
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.lorvoza.lang.movie.ui.MainActivity

class ScoreClickAction(
    private val context: Context,
    private val activity: MainActivity,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        val activityWeak = activity
        val contextWeak = context
        when (type) {
            0 -> {
                com.bumptech.glide.e_2.a("AppScore",
                    "onClickScore: $contextWeak, activity: $activityWeak")
                val aid = context
                val manager: ReviewManager = ReviewManagerFactory.create(aid)
                val request: Task<ReviewInfo>
                request = manager.requestReviewFlow()
                request.addOnCompleteListener(
                    EventDispatcher(5, manager, activity
                        ))
                // Written right after the request is issued, before its completion listener runs,
                // in milliseconds since the epoch.
                MmkvUtil.put("KEY_SCORE_BTN_CLICK_TIME", System.currentTimeMillis())
            }
            else -> {
                ResultHelper.scoreDialogShowing = false
                ResultHelper.showScoreGuide(contextWeak, activityWeak)
            }
        }
    }
}
