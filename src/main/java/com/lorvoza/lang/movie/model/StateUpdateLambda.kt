/*
 * Case 2 runs one countdown tick. It lowers a shared LongRef of seconds, writes the formatted
 * minutes, seconds and millis into the discount binding, and at zero or below hides the area,
 * disposes the adapter's callback and collapses the row. Any other index builds a PayStatus from
 * order details, sends it through RechargeSuccessNotifier on the main dispatcher and hands it to a
 * ResultCallback. The LongRef belongs to whoever built this lambda, so every call changes the
 * count they hold.
 */
package com.lorvoza.lang.movie.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.ResultCallback
import app.adapter.HomeTabAdapter
import app.adapter.HomeTabDiscountsViewHolder
import app.recharge.RechargeSuccessNotifier
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.bean.PreOrderInfoDetails
import com.lorvoza.lang.movie.databinding.HomeTabDiscountsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.context.TimeUtils
import kotlin.jvm.internal.Ref

class StateUpdateLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?
) :
    Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            2 -> {
                val ref = firstArg as Ref.LongRef
                // Drops one per call, so the display tracks seconds only if calls come once a
                // second. For example, 60 becomes 59 and is formatted from 59000 ms.
                ref.element -= 1

                // --- 格式化时间 ---
                val (_, minute, second, millis) = TimeUtils.formatDuration(ref.element * 1000L)

                // 更新 UI
                val discount = secondArg as HomeTabDiscountsBinding
                with(discount.llTimeLeft) {
                    tvMinute.setText(minute)
                    tvSeconds.setText(second)
                    tvMillSeconds.setText(millis)
                }

                // After zero, later calls keep lowering the count and repeat the hiding steps.
                if (ref.element <= 0) {
                    // 隐藏整个 "限时特价" 区域
                    discount.llTimeLeft.llTimeLeft.visibility = View.GONE

                    // 释放 Adapter 中的倒计时
                    val adapter = thirdArg as HomeTabAdapter
                    // When the adapter has no callback, nothing is disposed.
                    adapter.callback?.dispose()

                    val holder = fourthArg as HomeTabDiscountsViewHolder
                    holder.itemView.visibility = View.GONE

                    // A GONE item alone can still keep its row space. Setting height 0 and
                    // reassigning the params collapses the row, but only when they are
                    // RecyclerView.LayoutParams.
                    val itemParent = holder.itemView.layoutParams
                    if (itemParent is RecyclerView.LayoutParams) {
                        itemParent.apply {
                            width = RecyclerView.LayoutParams.MATCH_PARENT
                            height = 0
                        }
                        holder.itemView.layoutParams = itemParent
                    }
                }
                Unit
            }

            else -> {
                val somVerification = (firstArg as String).toString()
                val preOrderInfoDetails = secondArg as PreOrderInfoDetails
                val s = thirdArg as String
                val mmo = fourthArg as ResultCallback

                // 新的 mmo 值
                val mo = PayStatus(s, somVerification, true, preOrderInfoDetails.productType, preOrderInfoDetails.subscribeMembershipType, 1)
                // The send is launched but not awaited, so the callback below can run before it.
                CoroutineScope(Dispatchers.Main).launch { RechargeSuccessNotifier(mo).send() }
                mmo.onResult(mo)
            }
        }
    }
}
