package app.videodetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import bus.EventBus
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.ButtonName
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.databinding.FragmentFollowRecordBinding
import com.lorvoza.lang.movie.model.FollowRecordModel
import com.lorvoza.lang.movie.ui.MyListActivity

/**
 * The follow tab of My List: the followed dramas, paged, with selection for batch delete. The
 * list and the delete request come through [FollowRecordCallback], paging through
 * [FollowRecordRefreshListener], item taps through [FollowItemClickListener].
 */
class FollowRecordFragment : BaseFragment<FragmentFollowRecordBinding, FollowRecordModel>() {
    var adapter: FollowRecordAdapter? = null
    @JvmField
    var selectionMode = false
    /** Set before a reload from page 1, so the loaded list replaces the one shown. */
    @JvmField
    var isLoaded = false
    var host: MyListActivity? = null
    /** fakeIds whose exposure was reported, so each is reported once. */
    val reportedFakeIds = ArrayList<String>()

    override fun initView(view: View) {
        // Deletions arrive through the "RECORD_DELETE" bus key; the callback asks for confirmation
        // while the list is in selection mode.
        EventBus.instance.get<Int>("RECORD_DELETE").observe(this, FollowRecordCallback(this, 0))
        val refreshListener = FollowRecordRefreshListener(this)
        viewBinding.smartRefresh.setEnableRefresh(true)
        viewBinding.smartRefresh.setOnRefreshListener(refreshListener)
        viewBinding.smartRefresh.setEnableLoadMore(true)
        viewBinding.smartRefresh.setOnLoadMoreListener(refreshListener)
        adapter = FollowRecordAdapter(this)
        viewBinding.rcList.layoutManager = LinearLayoutManager(context)
        viewBinding.rcList.adapter = adapter
    }

    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentFollowRecordBinding =
        FragmentFollowRecordBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<FollowRecordModel> = FollowRecordModel::class.java

    override fun startObserve() {
        viewModel.followRecordLiveData.observe(this, Observer(FollowRecordCallback(this, 1)))
    }

    override fun initData() {
        viewModel.getFollowRecord()
    }

    /** Leaving selection mode clears every selection. */
    fun setSelectionMode(enable: Boolean) {
        selectionMode = enable
        if (!enable) {
            adapter?.items?.forEach { it.isSelected = false }
        }
        adapter?.notifyDataSetChanged()
    }

    fun selectAll(isSelected: Boolean) {
        adapter?.items?.forEach { it.isSelected = isSelected }
        adapter?.notifyDataSetChanged()
        updateSelectedCount(adapter?.items?.count { it.isSelected } ?: 0)
    }

    /** A negative count leaves the edit mode of My List; any other count labels its delete button. */
    fun updateSelectedCount(count: Int) {
        val activity = host ?: return
        if (count < 0) activity.toggleEditMode() else activity.updateDeleteButton(count)
    }

    /** Reports the exposure of every drama shown that was not reported yet; the position is 1-based. */
    fun reportVisibleItems() {
        adapter?.items?.forEachIndexed { index, bean ->
            if (!reportedFakeIds.contains(bean.fakeId)) {
                reportedFakeIds.add(bean.fakeId)
                viewModel.reportAnalytics(
                    AnalyticsBean(
                        actionType = ActionType.SHOUYE_DUANJU_BAOGUANG_104.number,
                        buttonName = ButtonName.BUTTON_MYLIST_ZHUIJU.value,
                        pageName = PageName.TAB_MY_LIST.value,
                        nums = index + 1,
                        compilationsId = bean.compilationsId.toString(),
                    )
                )
            }
        }
    }
}
