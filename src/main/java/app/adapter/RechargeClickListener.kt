/*
 * Click handler for recharge list rows, usable wherever a (View) -> Unit is accepted. A tap is
 * dropped unless AppUtils.isIntervalElapsed("google_pay") returns true. Otherwise the adapter's
 * onItemClick is called with the bean, the bean becomes selectedItem, and the whole list is
 * redrawn.
 */
package app.adapter

import android.view.View

import app.context.AppUtils

import com.lorvoza.lang.movie.bean.RechargeItemBean

class RechargeClickListener(
    private val adapter: RechargeListAdapter,
    private val bean: RechargeItemBean?,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (type) {
            0 -> {
                if (!AppUtils.isIntervalElapsed("google_pay")
                ) return
                // Only type 0 asserts the bean is non-null, so a null bean throws here; the other
                // types pass null through.
                bean!!.let {
                    // The callback runs before selectedItem is updated, so it still sees the
                    // previous selection.
                    adapter.onItemClick.invoke(it)
                    adapter.selectedItem = it
                    adapter.notifyDataSetChanged()
                }
            }
            1 -> {
                if (!AppUtils.isIntervalElapsed("google_pay")
                ) return
                adapter.onItemClick.invoke(bean)
                adapter.selectedItem = bean
                adapter.notifyDataSetChanged()
            }
            2 -> {
                if (!AppUtils.isIntervalElapsed("google_pay")
                ) return
                adapter.onItemClick.invoke(bean)
                adapter.selectedItem = bean
                adapter.notifyDataSetChanged()
            }
            else -> {
                if (!AppUtils.isIntervalElapsed("google_pay")
                ) return
                adapter.onItemClick.invoke(bean)
                adapter.selectedItem = bean
                adapter.notifyDataSetChanged()
            }
        }
    }
}
