/*
 * Lists recharge offers as a multi-type grid in which VIP, coin pack, retain, section and other
 * rows each go to their own delegate, and only coin packs share a row. startCountdown runs a
 * once-a-second ticker on the main thread. Each tick counts down two hourly timers and calls every
 * pendingItems update so visible rows redraw. submitWithBestSelection records the offer with the
 * highest present rate in bestIndex before submitting the list.
 */
package app.adapter

import io.reactivex.Observable
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.RechargeItemBean

import com.chad.library.adapter4.BaseMultiItemAdapter
import ad.manager.ConsumerAction
import mainthread.MainScheduler
import observers.DisposableHolder
import schedulers.IoScheduler

import java.util.concurrent.TimeUnit

class RechargeListAdapter(
    val onItemClick: (RechargeItemBean?) -> Unit,
    data: List<RechargeItemBean> = emptyList(),
    val defaultFlag: Boolean? = false
) : BaseMultiItemAdapter<Any>(data) {
    companion object {
        /** Coin packs sit three to a row of the recharge grid. */
        const val SPAN_COUNT = 3
    }

    var selectedItem: RechargeItemBean? = null
    var scrollToBest: Boolean? = false

    /** The rows' countdown updates, run on every tick; they read the remaining seconds below. */
    val pendingItems = ArrayList<(Any?) -> Any?>()
    /**
     * Position of the highest-present-rate row from the last submit, or -1 when none was picked.
     */
    var bestIndex: Int = -1

    init {
        //vip
        addItemType(1, VipRechargeDelegate(this))
        //普通处理
        addItemType(2, RechargeItemDelegate(this))
        //续费
        addItemType(4, RetainItemAdapter(this))
        //带标题类型
        addItemType(3, RechargeSectionAdapter())
        //其他处理
        addItemType(-1, HomeTabOtherAdapter())
        // 注册事件分发器
        onItemViewType(EventDispatcher(1))
    }

    // 倒计时管理
    private var countdownDisposable: DisposableHolder? = null

    var vipRemainSeconds: Int = 0
    var packageRemainSeconds: Int = 0

    // 开始倒计时逻辑
    fun startCountdown() {
        // A running ticker is kept, so repeated calls do not start a second one.
        if (countdownDisposable != null) return
        val userConfigs = UserConfigs
        // A zero vipLimitTime means no hour has started yet: now becomes its start, and a full
        // 3600 seconds remain.
        vipRemainSeconds = if (userConfigs.vipLimitTime == 0L) {
            userConfigs.vipLimitTime = System.currentTimeMillis()
            60 * 60
        } else {
            val totalSeconds = 60 * 60 // 1小时
            val elapsedSeconds: Long =
                (System.currentTimeMillis() - userConfigs.vipLimitTime) / 1000
            // The timer wraps every hour: 5000 s elapsed gives 5000 % 3600 = 1400, so 2200 seconds
            // remain.
            val remainingSeconds = (totalSeconds - elapsedSeconds % totalSeconds).toInt()
            remainingSeconds
        }
        // This value does not wrap: 4000 s since the last show gives -400, which the first tick
        // resets to 3600.
        packageRemainSeconds =
            60 * 60 - ((System.currentTimeMillis() - userConfigs.packageLastShowTime) / 1000).toInt()
        // 每秒在主线程触发一次
        val ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .subscribeOn(IoScheduler.io)
            .observeOn(MainScheduler.instance())
        // Each tick runs on the main thread, so the rows' views are updated without locking.
        val observer = DisposableHolder(
            ConsumerAction(10) {
                // 更新vip倒计时剩余时间
                vipRemainSeconds = if (vipRemainSeconds > 0) {
                    vipRemainSeconds - 1
                } else {
                    // 重置为1小时
                    val defaultValue = 60 * 60
                    val currentTime = System.currentTimeMillis()
                    // Storing the new start lets a later startCountdown resume this hour rather
                    // than restart it.
                    userConfigs.vipLimitTime = currentTime
                    defaultValue
                }
                // 更新套餐倒计时剩余时间
                packageRemainSeconds = if (packageRemainSeconds > 0) {
                    packageRemainSeconds - 1
                } else {
                    60 * 60
                }
                // 更新当前页面上各倒计时行：它们读取上面的剩余秒数
                pendingItems.forEach { it(1) }
                // Written on every tick, so the next startCountdown measures packageRemainSeconds
                // from the last tick.
                userConfigs.packageLastShowTime = System.currentTimeMillis()
            }
        )
        // interval starts with no delay, so the first tick at once takes a second off both timers.
        ticks.subscribe(observer)
        countdownDisposable = observer
    }

    /** Every row but a coin pack (type 2) takes the whole width of the grid. */
    override fun isFullSpanItem(itemType: Int): Boolean = itemType != 2

    // 记录赠送比例最高的项的位置后提交列表
    fun submitWithBestSelection(
        data: List<RechargeItemBean>,
        isOption: Boolean
    ) {
        scrollToBest = isOption
        var maxPresentRate = -1 // 最大presentRate的值
        // Strict > keeps the first of equal rates, so rates 10, 25, 25 give bestIndex 1; because
        // the maximum starts at -1, even a rate of 0 can win.
        if (scrollToBest == true) {
            bestIndex = -1
            data.forEachIndexed { index, item ->
                when {
                    item.isSub -> {
                        // Rows whose bean is null are skipped and cannot become best.
                        val vipBean = item.vipBean ?: return@forEachIndexed
                        if (vipBean.presentRate > maxPresentRate) {
                            maxPresentRate = vipBean.presentRate
                            bestIndex = index
                        }
                        // havePriceScroll is cleared on VIP and coin beans only; retain beans keep
                        // theirs.
                        vipBean.havePriceScroll = false
                    }

                    item.isRecharge -> {
                        val rechargeBean = item.rechargeBean ?: return@forEachIndexed
                        if (rechargeBean.presentRate > maxPresentRate) {
                            maxPresentRate = rechargeBean.presentRate
                            bestIndex = index
                        }
                        rechargeBean.havePriceScroll = false
                    }

                    item.isRetain -> {
                        val retainBean = item.retainBean ?: return@forEachIndexed
                        retainBean.presentRate?.let { presentRate ->
                            if (presentRate.toInt() > maxPresentRate) {
                                maxPresentRate = presentRate.toInt()
                                bestIndex = index
                            }
                        }
                    }
                }
            }
        } else {
            bestIndex = -1
        }
        super.submitList(data)
    }
}
