/*
 * Runs one MainActivity action per instance, picked by the type fixed at construction, whenever
 * the callback is invoked. The argument's runtime type depends on that branch: Boolean for types 0
 * to 4, String for 5, and Int for 6, 7 and any other value. A mismatch throws ClassCastException
 * at the cast. The branches cover the Mine tab badge, HomeSectionFragment runnables, sliding the
 * right-side panel, attribution analytics, the delete bar state, the grade dialog and switching to
 * a RewardsFragment tab.
 */
package app.videodetail

import android.view.View

import androidx.lifecycle.Lifecycle

import app.attribution.AttributionManager
import com.bumptech.glide.e_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.ui.MainActivity
import app.context.AppUtils
import dialog.DialogHelper
import app.dialog.ActionClickListener
import app.ui2.ResourceUtils
import app.foryou.RewardsFragment

class MainActivityCallback(val b: MainActivity,val type :Int): Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(type){
            0->{
                val it = p1 as Boolean
                if (it) {
                    b.refreshMineTabBadge()
                }
            }
            1->{
                val it = p1 as Boolean
                // The Boolean is cast but unused. The runnable is posted to flContainer only while
                // the activity is resumed.
                if (b.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    b.viewBinding.flContainer.post(HomeSectionFragment(b, 3))
                }
            }
            2->{
                val it = p1 as Boolean
                // The flag's value is ignored, and the floating detail always follows the current
                // pager page.
                b.showFloatingDetail(b.viewBinding.flContainer.currentItem)
            }
            3->{
                val it = p1 as Boolean
                if (it) {
                    // true slides the panel back to translationX 0, and false pushes it 78 dp to
                    // the right. Both animations take 250 ms.
                    b.viewBinding.llRightDialog.animate().translationX(0f).setDuration(250).start()
                } else {
                    b.viewBinding.llRightDialog.animate()
                        .translationX(ResourceUtils.dpToPx(78f).toFloat()).setDuration(250).start()
                }
            }
            4->{

                val it = p1 as Boolean

                e_2.a("AppsFlyerLib", "ATTRIBUTE_JUMP_VIDEO: " + UserConfigs.getDeepLink())

                // HomeSectionFragment(b, 1) is scheduled to run after a 200 ms delay.
                AppUtils.postOnMainDelayed(
                    200L,
                    HomeSectionFragment(b, 1)
                )
            }
            5->{
                val deepLinkRef = p1 as String
                // Sends an attribution event that carries the deep link text with status 0.
                b.viewModel.reportAnalytics(
                    AnalyticsBean(
                        actionId = ActionType.ATTRIBUTION_101.number,
                        deepLinkRef = deepLinkRef,
                        status = 0
                    )
                )
            }
            6->{
                val count = p1 as Int
                // Counts of -1 or lower hide the delete bar. Zero shows it disabled in grey. A
                // count of 3 enables it in red with the label followed by "(3)".
                if (count > -1) {

                    // The click listener is reassigned on every visible update.
                    b.viewBinding.rlDelete.setOnClickListener(ActionClickListener(6))

                    b.viewBinding.rlDelete.visibility = View.VISIBLE

                    if(count > 0){

                        b.viewBinding.rlDelete.isEnabled=true


                        b.viewBinding.tvDelete.setTextColor(ResourceUtils.getColor(R.color.color_EF3C3C))

                        b.viewBinding.tvDelete.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.follow_history_delete_icon_red),null,null,null)
                    } else {

                        b.viewBinding.rlDelete.isEnabled=false


                        b.viewBinding.tvDelete.setTextColor(ResourceUtils.getColor(R.color.color_808080))

                        b.viewBinding.tvDelete.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.follow_history_delete_icon),null,null,null)
                    }

                    b.viewBinding.tvDelete.text = ResourceUtils.getString(R.string.follow_history_delete) + "(${count})"

                } else {

                    b.viewBinding.rlDelete.visibility = View.GONE
                }
            }
            7->{
                val it = p1 as Int
                // The grade dialog is shown only while the first pager page is selected. The Int
                // is not otherwise used.
                if (b.viewBinding.flContainer.currentItem == 0) {
                    DialogHelper.showGradeDialog(b, b, b.supportFragmentManager)
                }
            }
            else->{
                val type = p1 as Int
                // Any argument other than 2 stops here after the cast.
                if (type != 2) {
                    return
                }

                // This runs before the position check, so it happens even when the method returns
                // next.
                b.runOnUiThread(HomeSectionFragment(b, 2))

                val pos = b.viewBinding.flContainer.currentItem
                if (pos == b.position) {
                    return
                }

                val fragment = b.getPagerAdapter()?.getFragment(b.position)

                if (fragment != null && fragment is RewardsFragment) {
                    // With billing ready and the coins config loaded, tab 1 is queued and the flag
                    // is reset to null, so the next call takes the else path and queues tab 0.
                    // With billing ready but no config, no tab is queued.
                    if(AttributionManager.isBillingReady==true){

                        if(UserConfigs.getLoginServer().haveLoadCoinsConfig){
                            fragment.setPendingTab(1)
                            AttributionManager.isBillingReady = null
                        }
                    }else{
                        fragment.setPendingTab(0)
                    }
                    // Tab selection and floating detail happen only when the fragment at
                    // b.position is a RewardsFragment.
                    b.selectTab(b.position)
                    b.showFloatingDetail(b.position)
                }
            }
        }
    }
}
