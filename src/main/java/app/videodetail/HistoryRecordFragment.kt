/*
 * Shows the watch history as a three-column grid with pull-to-refresh and load-more, plus an edit
 * mode where items can be selected for deletion. The view model's history LiveData and the
 * "RECORD_DELETE" event bus channel both feed HistoryResultHandler instances, told apart by mode 0
 * or 1. Selection counts go out through updateSelection to the MyListActivity in host, which must
 * be assigned first or nothing is forwarded. On resume, short lists send one exposure analytics
 * event per item, and the fake ids of reported items build up in fakeIds.
 */
package app.videodetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import app.dialog.ActionClickListener
import bus.EventBus
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.ButtonName
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.databinding.FragmentHistoryRecordBinding
import com.lorvoza.lang.movie.model.FollowRecordModel
import com.lorvoza.lang.movie.ui.MyListActivity

class HistoryRecordFragment : BaseFragment<FragmentHistoryRecordBinding, FollowRecordModel>() {
    var adapter: HistoryRecordAdapter? = null
    @JvmField
    var isEditMode = false
    var host: MyListActivity? = null
    override fun initView(view: View){
        // Mode 1 routes deletions published on the bus to this fragment, bound to its lifecycle,
        // separately from the history data handled in mode 0.
        EventBus.instance.get<Int>("RECORD_DELETE").observe(this, HistoryResultHandler(this, 1))
        viewBinding.smartRefresh.setEnableRefresh(true)
        viewBinding.smartRefresh.setOnRefreshListener(HistoryRefreshListener(this))
        viewBinding.smartRefresh.setEnableLoadMore(true)
        // Refresh and load-more each get their own HistoryRefreshListener instance.
        viewBinding.smartRefresh.setOnLoadMoreListener(HistoryRefreshListener(this))
        adapter = HistoryRecordAdapter(this)
        viewBinding.rcList.layoutManager =
            GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        viewBinding.rcList.adapter = adapter
        viewBinding.rcList.addOnScrollListener(HistoryScrollListener(this))
        viewBinding.tvWatch.setOnClickListener(ActionClickListener(5))
    }


    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentHistoryRecordBinding =
        FragmentHistoryRecordBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<FollowRecordModel> = FollowRecordModel::class.java

    override fun startObserve() {
        viewModel.historyRecordLiveData.observe(this, Observer(HistoryResultHandler(this, 0)))
    }

    override fun initData() {
        viewModel.getHistoryRecord()
    }

    override fun onResume() {
        super.onResume()
        // Nothing is reported while the adapter is missing or empty.
        val size = adapter?.items?.size ?: 0
        if (size > 0) {
            reportVisibleItems()
        }
    }



    var isRefreshing = false

    fun selectAll(isSelected: Boolean) {
        // 1. Update all item selection states
        adapter?.items?.forEach { it.isSelected = isSelected }
        adapter?.notifyDataSetChanged()

        // 2. Calculate selected count based on current items
        val selectedCount = adapter!!.items.count { it.isSelected }

        // 3. Update main button state
        updateSelection(selectedCount)
    }

    val fakeIds = java.util.ArrayList<String>()

    fun reportVisibleItems() {
        val size = adapter?.items?.size ?: 0
        // Only lists of fewer than nine items are reported here. For example, four items report
        // indexes 0 to 3. Larger lists send nothing from this method.
        if (size < 9) {
            adapter?.items?.forEachIndexed { index, item ->
                reportItemExposure(index)
            }
        }
    }

    fun reportItemExposure(position: Int) {
        // getOrNull turns an out-of-range position into a null bean. The event is still sent, and
        // in Kotlin null.toString() yields the text "null" for resourcesId.
        val bean = adapter?.items?.getOrNull(position)
        val fakeId = bean?.fakeId
        if (fakeId != null) {
            fakeIds.add(fakeId)
        }

        viewModel.reportAnalytics(
            AnalyticsBean(
                actionId = ActionType.SHOUYE_DUANJU_BAOGUANG_104.number,
                resourcesId = bean?.compilationsId.toString(),
                behaviorName = ButtonName.BUTTON_MYLIST_HISTROY.value,
                pageName = PageName.TAB_MY_LIST.value,
                operationalPosition = (position + 1),
            )
        )
    }

    fun setEditMode(enable: Boolean) {
        isEditMode = enable
        // Leaving edit mode clears every selection, while entering it keeps the existing flags.
        if (!enable) {
            adapter?.items?.forEach { it.isSelected = false }
        }
        adapter?.notifyDataSetChanged()
    }

    fun updateSelection(count: Int) {
        host?.let {
            val mainActivity = it
            // A negative count asks the host to toggle edit mode. Zero and above, zero included,
            // update the delete button count.
            if (count < 0) {
                mainActivity.toggleEditMode()
            } else {
                mainActivity.updateDeleteButton(count)
            }
        }
    }
}
