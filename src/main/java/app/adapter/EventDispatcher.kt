package app.adapter

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.bean.TaskViewBean
import com.lorvoza.lang.movie.bean.TaskViewType
import com.lorvoza.lang.movie.common.GooglePayUtils
import com.ss.ttvideoengine.VideoEngineInfoListener

/**
 * Shared listener, chosen by kind: 1 gives a recharge row its view type, 2 a task row; 4 hands
 * purchase updates on to the app's purchase handler; 6 takes the player's engine information;
 * 11, 12 and 16 leave a pager's tabs to the screen, which styles them after attaching; 17 logs a
 * failed Google sign-in.
 */
class EventDispatcher(val kind: Int) :
    BaseMultiItemAdapter.OnItemViewTypeListener<Any>,
    PurchasesUpdatedListener,
    VideoEngineInfoListener,
    TabLayoutMediator.TabConfigurationStrategy,
    OnFailureListener {

    override fun onItemViewType(position: Int, list: List<Any>): Int {
        return when (kind) {
            1 -> {
                // The view types registered in RechargeListAdapter: 1 VIP, 2 recharge, 3 section
                // title, 4 retain offer, -1 anything else.
                val item = list[position] as RechargeItemBean
                when {
                    item.isSub -> 1
                    item.isRecharge -> 2
                    item.isTitle -> 3
                    item.isRetain -> 4
                    else -> -1
                }
            }
            else -> {
                // The view types registered in TaskSignAdapter, one per kind of task row.
                val item = list[position] as TaskViewBean
                when {
                    item.bannerView != null -> 8
                    item.type == TaskViewType.TASK_VIEW_TYPE_SIGN -> 1
                    item.type == TaskViewType.TASK_VIEW_TYPE_TITLE -> 2
                    item.type == TaskViewType.TASK_VIEW_TYPE_AD_TOP -> 3
                    item.type == TaskViewType.TASK_VIEW_TYPE_AD_NORMAL -> 4
                    item.type == TaskViewType.TASK_VIEW_TYPE_TASK_NODE -> 6
                    item.type == TaskViewType.TASK_VIEW_TYPE_CHECK_MORE -> 7
                    else -> 5
                }
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        GooglePayUtils.purchasesUpdatedListener.onPurchasesUpdated(result, purchases)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }

    override fun onFailure(exception: Exception) {
        LogUtils.e("Google sign-in failed", exception)
    }
}
