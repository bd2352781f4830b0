/*
 * Binds the home tab's discounts row: a countdown ticking once a second toward the bean's end
 * time, a discount label, a more link and a sideways grid of up to nine items. The subscription
 * lives in the host's callback field, and each bind that reaches the countdown disposes the one
 * stored before it. Scroll events on the inner grid go back to the host through
 * HomeTabScrollListener5.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import ad.manager.ConsumerAction
import app.context.AppUtils
import mainthread.MainScheduler
import observer.DisposableHolder
import schedulers.IoScheduler
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.databinding.HomeTabDiscountsBinding
import com.lorvoza.lang.movie.model.StateUpdateLambda
import kotlin.jvm.internal.Ref
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import java.util.concurrent.TimeUnit

class HomeTabDiscountsDelegate(
    private val host: HomeTabAdapter
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeTabDiscountsViewHolder(
            HomeTabDiscountsBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBind(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?
    ) {
        val holder = viewHolder as HomeTabDiscountsViewHolder
        // When the host's toggleEmptyHolder check below returns true, binding ends before any view
        // is filled.
        val data = item as HomeTabListBean?
        if (HomeTabAdapter.toggleEmptyHolder(host, data, holder)) return
        // A null bean or a missing end time counts as 0 ms and returns here, as does an expired
        // discount, so nothing below is bound for them.
        if ((data?.effectiveEndTime ?: 0L) <= System.currentTimeMillis()) return
        // Remaining seconds until the discount ends
        val time = Ref.LongRef()
        // Integer division truncates, so an end time 90,500 ms away gives 90. The LongRef is a
        // mutable box handed to the per-second callback, so both refer to the same counter.
        time.element =
            (((data?.effectiveEndTime ?: 0L) - System.currentTimeMillis()) / 1000)
        val binding = holder.binding
        // Only the first row gets a 20dp top gap; other positions reset it because holders are
        // reused at any position.
        if (position == 0) {
            binding.root.setPadding(0, ResourceUtils.dpToPx(20), 0, 0)
        } else {
            binding.root.setPadding(0, 0, 0, 0)
        }
        // Stops the countdown from the previous bind so tickers don't pile up as rows are rebound.
        host.callback?.dispose()
        // Tick once per second to update the countdown
        val ticker = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .subscribeOn(IoScheduler.io)
            .observeOn(MainScheduler.mainThread())
        // The ticker above emits at once and then each second, observed on the main thread so the
        // wrapped callback can update views.
        val observer = DisposableHolder(
            ConsumerAction(9, StateUpdateLambda(2, time, binding, host, holder))
        )
        ticker.subscribe(observer)
        host.callback = observer

        // A discount of 30 renders as "30%" above "OFF".
        binding.tvDiscountsOff.text = "${data?.discount}%\nOFF"
        binding.tvDiscountsMore.setOnSingleClickListener(TabMoreClickListener(5, data))
        AppUtils.applyGradientText(
            binding.tvDiscountsTitle,
            intArrayOf(
                ResourceUtils.getColor(R.color.color_ff7835),
                ResourceUtils.getColor(R.color.color_ff197c)
            )
        )
        data?.contentList?.takeIf { it.isNotEmpty() }?.let {
            // In a horizontal GridLayoutManager the span count sets rows, so items fill three rows
            // and scroll sideways.
            binding.rvDiscounts.layoutManager = GridLayoutManager(host.context, 3).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            val adapter = HomeDiscountsAdapter(
                BannerClickListener(
                    data,
                    host,
                    5
                )
            )
            binding.rvDiscounts.adapter = adapter
            // take(9) caps the grid at three columns of three and leaves the bean's own list
            // unchanged.
            adapter.submitList(data.contentList?.take(9))
        }
        // Clearing first keeps a reused holder from collecting one scroll listener per bind.
        binding.rvDiscounts.clearOnScrollListeners()
        binding.rvDiscounts.addOnScrollListener(
            HomeTabScrollListener5(
                data,
                host
            )
        )
    }

}
