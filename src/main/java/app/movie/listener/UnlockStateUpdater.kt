/*
 * Receives an unlock configuration and sets the visibility and text of the recharge page's buttons
 * through holder.pageHolder. Every access is a safe call, so a null pageHolder or view makes that
 * step do nothing. Mode 2 shows only czVipGroup. Otherwise, if floating unlock is enabled for the
 * next episode, czBtn, rewardBtn and czAdBtn are shown; czAdBtn carries an ad-unlock title, a
 * count built from today's unlocks for dramaId and, when limited, the remaining chances. Any other
 * case shows only czBtn and rewardBtn.
 */
package app.movie.listener

import android.view.View
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.UnlockConfigEntity

/**
 * Implements Function1, so an instance can be passed wherever a (UnlockConfigEntity?) -> Unit
 * lambda is expected.
 */
class UnlockStateUpdater(
    val mode: Int,
    val holder: RechargeHelper,
    val episode: Int,
    val dramaId: String,
) : Function1<UnlockConfigEntity?, Unit> {
    override fun invoke(it: UnlockConfigEntity?) {
        if (mode == 2) {
            holder.pageHolder?.czVipGroup?.visibility = View.VISIBLE
            holder.pageHolder?.czAdBtn?.visibility = View.GONE
            holder.pageHolder?.czAdBtnTimes?.visibility = View.GONE
            holder.pageHolder?.czBtn?.visibility = View.GONE
            holder.pageHolder?.rewardBtn?.visibility = View.GONE
        } else {
            // Checks episode + 1. A null entity fails the == true test and falls to the else
            // branch.
            if (it?.isFloatUnlockEnable(episode + 1) == true) {
                holder.pageHolder?.czVipGroup?.visibility = View.GONE
                holder.pageHolder?.czBtn?.visibility = View.VISIBLE
                // The title and count read the shared UserConfigs.unlockConfigEntity value, not
                // the it parameter. The builder holding "(", history and "/" is handed with
                // watchAdNum and ')' to a_2.p, whose result becomes the count text.
                val history = UserConfigs.getTodayUnlockTime(dramaId)
                val unlockText = ResourceUtils.formatString(
                    R.string.unlock_ad,
                    UserConfigs.unlockConfigEntity.value?.watchAdNum,
                    UserConfigs.unlockConfigEntity.value?.unlockEpisodicDramaNum
                )
                val builder = StringBuilder("(").append(history).append('/')
                val countText = com.bytedance.sdk.component.EO.IlO.a_2.p(
                    builder,
                    UserConfigs.unlockConfigEntity.value?.watchAdNum,
                    ')'
                )
                holder.pageHolder?.czAdBtn?.visibility = View.VISIBLE
                holder.pageHolder?.czAdBtnTitle?.text = unlockText
                holder.pageHolder?.czAdBtnCount?.text = countText
                // A limited config shows dailyUnlockTimes minus todayUnlockTimes after the
                // chances_today string; for example, 5 and 2 append 3. The !! throws if
                // dailyUnlockTimes is null.
                if (!it.isNotLimit()) {
                    holder.pageHolder?.czAdBtnTimes?.visibility = View.VISIBLE
                    holder.pageHolder?.czAdBtnTimes?.text =
                        ResourceUtils.getString(R.string.chances_today) +
                            (it.dailyUnlockTimes!! - it.todayUnlockTimes)
                } else {
                    holder.pageHolder?.czAdBtnTimes?.visibility = View.GONE
                }
                holder.pageHolder?.rewardBtn?.visibility = View.VISIBLE
            } else {
                // Hides czAdBtn and czAdBtnTimes so nothing stays visible from an earlier call.
                holder.pageHolder?.czVipGroup?.visibility = View.GONE
                holder.pageHolder?.czBtn?.visibility = View.VISIBLE
                holder.pageHolder?.czAdBtn?.visibility = View.GONE
                holder.pageHolder?.rewardBtn?.visibility = View.VISIBLE
                holder.pageHolder?.czAdBtnTimes?.visibility = View.GONE
            }
        }
    }
}
