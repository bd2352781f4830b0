/*
 * Shows one rank list and reports analytics for it. On resume it sends a Column_Show event and
 * clears the set of reported items, then sends one Series_Show event for each visible item not yet
 * reported. rankCode drives both the data load and the event fields, and the hot rank may also
 * show a widget reminder dialog once the list has loaded. canReport stays false until the first
 * onResume, so reportVisibleItems does nothing before then.
 */
package app.foryou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.RankTagColors
import app.ui2.ResourceUtils
import images.loadImage
import app.attribution.ReportManager
import app.bindemail.WidgetReminderDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.databinding.HomeRankFragmentBinding
import com.lorvoza.lang.movie.model.RankPageModel

class RankListFragment(private val rankCode: String = "", private val sectionName: String = "") : BaseFragment<HomeRankFragmentBinding, RankPageModel>() {
    /**
     * Created lazily because requireContext() only works once the fragment is attached.
     */
    private val rankAdapter: RankTagColors by lazy {
        RankTagColors(requireContext(), sectionName, rankCode)
    }

    private var canReport = false
    /**
     * Holds the fakeIds reported since the last onResume; it is a list, so contains takes time
     * linear in its size.
     */
    private val reportedFakeIds = ArrayList<String>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeRankFragmentBinding = HomeRankFragmentBinding.inflate(inflater, container, false)
    override fun getViewModelClass(): Class<RankPageModel> {
        return RankPageModel::class.java
    }

    override fun initData() {
        viewModel.getRankContentList(rankCode)
    }

    override fun initView(view: View) {
        viewBinding.rvList.adapter = rankAdapter
        // This listener only posts the FLOATING_IS_SHOW flag; it does no reporting.
        viewBinding.rvList.addOnScrollListener(RankScrollListener())
    }

    override fun onResume() {
        super.onResume()
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                event = "Column_Show",
                columnName = sectionName,
                columnCode = rankCode

            )
        )
        canReport = true
        // Clearing here means each return to the screen reports the visible items again.
        reportedFakeIds.clear()
        if (viewBinding.rvList.layoutManager is LinearLayoutManager) {
            val layoutManager = viewBinding.rvList.layoutManager as LinearLayoutManager
            // Item reporting only runs with a linear layout manager; with any other layout manager
            // only the column event is sent.
            reportVisibleItems(layoutManager)
        }
        //上报后弹出排行榜引导弹窗
        showHotWidgetReminder()
    }

    override fun startObserve() {
        viewModel.rankTabListLiveData.observe(this) {
            rankAdapter.submitList(it)
        }
        viewBinding.rvList.addOnScrollListener(ScrollReporter(this))
    }

    fun showHotWidgetReminder() {
        if (rankCode != "hot" || !isResumed)
            return
        val bindEmailValue = viewModel.rankTabListLiveData.value
        if (!bindEmailValue.isNullOrEmpty() && UserConfigs.needShowHotWidgetReminder()) {
            activity?.run {
                val ranks = viewModel.rankTabListLiveData.value
                if (ranks.isNullOrEmpty()) return
                val widgetReminderDialog = WidgetReminderDialog(this)
                widgetReminderDialog.mode = 3
                widgetReminderDialog.binding?.run binding@{
                    widgetReminderSignContainerCard.visibility = View.GONE
                    widgetReminderHistoryContainer.root.visibility = View.GONE
                    widgetReminderHotContainer.root.visibility = View.VISIBLE
                    widgetReminderTip.text = ResourceUtils.getString(R.string.widget_reminder_hot_tip)
                    // Only the first four ranks fill the four cover images, and later entries are
                    // ignored.
                    ranks.forEachIndexed { index, rankListBean ->

                        when (index) {
                            0 -> widgetReminderHotContainer.widgetHotImg1.loadImage(rankListBean.coverImgUrl)
                            1 -> widgetReminderHotContainer.widgetHotImg2.loadImage(rankListBean.coverImgUrl)
                            2 -> widgetReminderHotContainer.widgetHotImg3.loadImage(rankListBean.coverImgUrl)
                            3 -> widgetReminderHotContainer.widgetHotImg4.loadImage(rankListBean.coverImgUrl)
                        }
                    }
                    // The time is stored only when the dialog binding exists, but the dialog is
                    // shown either way.
                    UserConfigs.lastHotWidgetReminderTime = System.currentTimeMillis()
                }
                widgetReminderDialog.showWithCallback {}
            }
        }


    }

    fun reportVisibleItems(manager: LinearLayoutManager) {
        if (!canReport)
            return
        // 可见的第一项和最后一项的索引
        val start = manager.findFirstVisibleItemPosition()
        val end = manager.findLastVisibleItemPosition()
        // Both ends are inclusive; when nothing is laid out, the first index is
        // RecyclerView.NO_POSITION (-1), so the check below stops the loop at once.
        val array = start..end
        for (i in array) {
            // The loop uses break rather than continue because once an index passes the end of
            // rankTabList, every later index does too.
            if (i < 0 || i >= viewModel.rankTabList.size)
                break
            val item = viewModel.rankTabList[i]
            // Items with a blank fakeId are never reported and never recorded.
            if (item.fakeId.isNotBlank()) {
                if (!reportedFakeIds.contains(item.fakeId)) {
                    ReportManager.uploadAnalytics(
                        AnalyticsBean(
                            compilationsId = item.compilationsId.toString(),
                            compilationsPosition = i,
                            rankCode = rankCode,
                            columnName = sectionName,
                            event = "Series_Show"
                        )
                    )
                    reportedFakeIds.add(item.fakeId)
                }
            }
        }
    }
}
