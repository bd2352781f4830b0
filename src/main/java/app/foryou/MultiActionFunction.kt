/*
 * A function object that takes two untyped arguments and casts its owner to a different activity
 * for each tag. Tag 0 handles an inbox item click. It marks an unread item read, updates its row
 * and the unread count, then jumps and tracks after a short delay. Tag 1 selects a recharge
 * product, shows its text and scrolls the product list. Every other tag compares two dev entries
 * by their parsed testVersion and returns a comparator-style Int.
 */
package app.foryou

import com.lorvoza.lang.movie.utils.AppConfig
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.bean.InboxBean
import com.lorvoza.lang.movie.common.FcmJumpUtils
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.databinding.ActivityVipRechargeBinding
import com.lorvoza.lang.movie.model.DevModel
import com.lorvoza.lang.movie.model.InBoxViewModel
import com.lorvoza.lang.movie.ui.home.InboxActivity
import com.lorvoza.lang.movie.ui.recharge.VipRechargeActivity
import com.lorvoza.lang.movie.ui.setting.DevActivity
import kotlin.math.max
import kotlin.math.min

/** Kotlin-friendly helper for multi-arg function literals that return a value */
class MultiActionFunction(val owner: BaseActivity<*, *>, val tag: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (tag) {
            0 -> {
                val item = first as InboxBean?
                val position = second as Int

                item?.let {
                    val activity = owner as InboxActivity
                    // Only unread items, with readStatus 0, lower the unread count, so tapping an
                    // already read item leaves the count unchanged.
                    if (it.readStatus == 0) {
                        (activity.viewModel as InBoxViewModel).cancelInboxRedPoint(it.id)
                        it.readStatus = 1
                        activity.getAdapter().set(position, it)
                        AppConfig.inBoxUnRead--
                        activity.updateTitle()
                    }
                    // The jump and the tracking run 100 ms later for every non-null item, whether
                    // it was read or not.
                    ResourceUtils.postDelayed(100L) {
                        FcmJumpUtils.inboxSwitchType(it.jumpType, it.jumpValue ?: "")
                        Trackers.trackInboxRead(it.jumpType.toString(), it.id.toString())
                    }
                }
                return Unit
            }
            1 -> {
                val item = first as RechargeItemBean
                val freeText = second as String
                val activity = owner as VipRechargeActivity

                var currentIndex = 0
                // Captured before the selection changes, this is the previous selection's index,
                // or 0 when nothing was selected.
                activity.productAdapter?.selectedItem?.let { currentIndex = activity.productAdapter?.itemIndexOfFirst(it) ?: 0 }
                activity.selectedRechargeItem = item
                activity.productAdapter?.selectedItem = item

                (activity.viewBinding as ActivityVipRechargeBinding).vipProductDetail.text = freeText

                // scroll toward the neighbour of the selected item so that it comes fully into view
                activity.productAdapter?.let { adapter ->
                    val selectPosition = adapter.itemIndexOfFirst(item)
                    var scrollPosition = 0
                    // Moving from index 3 to 1 scrolls to 0, and moving from 1 to 3 scrolls to 4.
                    // This brings the neighbour beyond the new selection into view.
                    scrollPosition = if (currentIndex > selectPosition) {
                        selectPosition - 1
                    } else {
                        selectPosition + 1
                    }
                    // The target is clamped between 0 and itemCount, so moving back to index 0
                    // turns -1 into 0.
                    val finalIndex = max(0, min(scrollPosition, activity.productAdapter?.itemCount ?: 1))
                    (activity.viewBinding as ActivityVipRechargeBinding).vipProductList.smoothScrollToPosition(finalIndex)
                }
                return Unit
            }
            else -> {
                val o1 = first as DevModel.FuncDataBean
                val o2 = second as DevModel.FuncDataBean
                val p1 = o1.testVersion
                val p2 = o2.testVersion
                val activity = owner as DevActivity

                val v1 = p1?.let { DevActivity.run { it.parseVersion() } } ?: emptyList()
                val v2 = p2?.let { DevActivity.run { it.parseVersion() } } ?: emptyList()

                val maxLength = maxOf(v1.size, v2.size)
                // Missing parts count as 0, so parsed versions [1, 2] and [1, 2, 0] compare equal.
                // For [1, 2] against [1, 2, 1], i = 2 gives 1 - 0 = 1, so a positive result means
                // the second entry has the higher version.
                for (i in 0 until maxLength) {
                    val num1 = if (i >= 0 && i < v1.size) v1[i] else 0
                    val num2 = if (i >= 0 && i < v2.size) v2[i] else 0
                    if (num1 != num2) return (num2 - num1)
                }
                // Reached when every part matches, including when both versions are null and parse
                // to empty lists.
                return 0
            }
        }
    }
}
