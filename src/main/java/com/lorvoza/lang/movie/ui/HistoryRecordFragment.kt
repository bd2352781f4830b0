/*
 * Shows the user's watch history as a three-column grid with pull-to-refresh, paged loading, a
 * multi-select delete mode and exposure and click analytics. initData asks the view model for
 * history, and startObserve receives each result: it replaces the list when isDelete was set by
 * refresh, delete or the RECORD_DELETE event, and appends it otherwise, then moves focus. The
 * isEdit flag is shared by binding, click handling and the delete dialog. Scroll listeners report
 * visible items through reportData, which records fakeIds in reportedShouYe so idle scrolls skip
 * items already reported. Changes to the selection count go to onShowNumberListener.
 */
package com.lorvoza.lang.movie.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.ButtonName
import com.lorvoza.lang.movie.bean.CompilationRecordBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.databinding.DialogConfirmBinding
import com.lorvoza.lang.movie.databinding.FragmentHistoryRecordBinding
import com.lorvoza.lang.movie.databinding.ItemHistoryBinding
import com.lorvoza.lang.movie.model.FollowRecordModel
import com.lorvoza.lang.movie.utils.flowbus.FlowBus
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.other.CommUtils

class HistoryRecordFragment : BaseFragment<FragmentHistoryRecordBinding, FollowRecordModel>() {
    /**
     * FakeIds already sent as exposure events; the scroll listeners check it, but resumeReport
     * does not, and duplicates can be added.
     */
    private val reportedShouYe = mutableListOf<String>()
    /**
     * Created in initView, so it stays null until then; the methods that use adapter!! throw if
     * called earlier.
     */
    var adapter: BaseQuickAdapter<CompilationRecordBean, VH>? = null
    var isEdit = false
    var onShowNumberListener: OnShowNumberListener? = null
    /**
     * When true, the next history result replaces the list and scrolls to the top instead of
     * appending; startObserve clears it once used.
     */
    var isDelete = false
    /**
     * Item count before the last append, which is the index of the first newly added item;
     * startObserve moves focus there.
     */
    var position = 0

    /**
     * Sends one exposure event for the item at this adapter index, with playOrder one-based (index
     * 4 gives 5), then records its fakeId if it has one.
     */
    private fun reportData(it: Int) {
        viewModel.reportAnalytics(
            AnalyticsBean(
                actionType = ActionType.SHOUYE_DUANJU_BAOGUANG_104.number,
                pageCode = PageName.TAB_MY_LIST.value,
                eventCode = ButtonName.BUTTON_MYLIST_HISTROY.value,
                compilationIds = "${adapter?.getItem(it)?.compilationsId}",
                playOrder = it + 1
            )
        )
        adapter?.getItem(it)?.run {
            fakeId?.let { it1 -> reportedShouYe.add(it1) }
        }
    }

    /**
     * Requests history with the argument 1, unlike load-more, and sets isDelete so the result
     * replaces the list.
     */
    public fun refresh() {
        isDelete = true
        viewModel.getHistoryRecord(1)
    }

    /**
     * Marks or clears every item, redraws the whole grid, then reports how many are selected,
     * which is all or zero.
     */
    fun selectAll(isSelect: Boolean) {
        adapter?.items?.forEach {
            it.isSelected = isSelect
        }
        adapter?.notifyDataSetChanged()
        showDeleteNumber(adapter!!.items.filter { it.isSelected }.size)
    }

    /**
     * Does nothing outside edit mode. The dialog's OK button collects the compilationsId of each
     * selected item, leaves edit mode and asks the view model to delete them; isDelete makes the
     * result that follows replace the list.
     */
    public fun delete() {
        if (isEdit) {
            val deleteDialog = object : BaseDialog(activity) {
                private lateinit var bindingDialog: DialogConfirmBinding
                override fun initView(view: View?) {

                    bindingDialog.dialogOk.setOnClickListener {
                        val ids = mutableListOf<Long>()
                        adapter?.run {
                            items?.forEach {
                                if (it.isSelected) {
                                    ids.add(it.compilationsId)
                                }
                            }
                        }
                        isDelete = true
                        isEdit = false
                        viewModel.deleteHistory(ids)
                        // Sends the fixed value -2 to the listener instead of a selection count.
                        showDeleteNumber(-2)
                        dismiss()
                    }
                    bindingDialog.dialogCancel.setOnClickListener {
                        dismiss()
                    }
                }

                // Runs before initView uses bindingDialog, because the lateinit field is set here.
                override fun getBindingView(context: Context?): View {
                    bindingDialog = DialogConfirmBinding.inflate(LayoutInflater.from(context))
                    return bindingDialog.getRoot()
                }
            }
            deleteDialog.show()
        }
    }

    /**
     * Leaving edit mode clears every selection so none carries over to the next edit session; in
     * both directions the full redraw shows or hides the check icons.
     */
    fun joinEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        if (!isEdit) {
            adapter?.items?.forEach {
                it.isSelected = false
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Passes the number to the listener if one is set, and drops it otherwise.
     */
    internal fun showDeleteNumber(number: Int) {
        onShowNumberListener.takeIf { it != null }?.run {
            show(number)
        }
    }

    override fun initView(view: View) {
        // Handles RECORD_DELETE events for this fragment: the next result replaces the list and
        // edit mode is closed.
        FlowBus.withStick<String>("RECORD_DELETE").register(this) {
            isDelete = true
            joinEdit(false)
        }
        viewBinding.apply {
            smartRefresh.setEnableRefresh(true)
            smartRefresh.setOnRefreshListener {
                isDelete = true
                viewModel.getHistoryRecord(1)
            }
            smartRefresh.setEnableLoadMore(true)
            // Called with no argument, so the view model picks the page; the result is appended
            // because isDelete stays false.
            smartRefresh.setOnLoadMoreListener {
                viewModel.getHistoryRecord()
            }
            adapter = object : BaseQuickAdapter<CompilationRecordBean, VH>() {


                override fun onBindViewHolder(
                    holder: VH,
                    position: Int,
                    item: CompilationRecordBean?
                ) {
                    if (item == null) {
                        return
                    }
                    // Check icons show only in edit mode; joinEdit redraws all rows when the mode
                    // changes.
                    holder.binding.ivCheck.visibility = if (isEdit) View.VISIBLE else View.GONE
                    holder.binding.ivCheck.setImageResource(
                        if (item.isSelected) R.mipmap.movie_record_check
                        else R.mipmap.movie_record_uncheck
                    )
                    holder.binding.ivCover.apply {
                        GlideUtils.loadUrl(this, item.coverImgUrl)
                    }
                    holder.binding.tvTitle.text = item.title
                    holder.binding.tvWatch.text =
                        CommUtils.getString(R.string.history_playing_episode, "${item.watchNum}")
                    holder.binding.tvTotal.text = CommUtils.getString(
                        R.string.history_playing_episode,
                        "${item.uploadOfEpisodes}"
                    )
                    // In edit mode a tap toggles selection and updates only this row's icon and
                    // the count. Otherwise it opens the video and reports a click.
                    holder.binding.root.setOnClickListener {
                        if (isEdit) {
                            item.isSelected = !item.isSelected
                            holder.binding.ivCheck.setImageResource(
                                if (item.isSelected) R.mipmap.movie_record_check
                                else R.mipmap.movie_record_uncheck
                            )
                            showDeleteNumber(adapter!!.items.filter { it.isSelected }.size)
                        } else {
                            // Passes one less than watchNum, so watchNum 5 gives 4.
                            JumpUtils.jumpVideoDetail(item.fakeId, item.watchNum - 1, orderId = 32)
                            viewModel.reportAnalytics(
                                AnalyticsBean(
                                    actionType = ActionType.SHOUYE_DUANJU_CLICK_109.number,
                                    pageCode = PageName.TAB_MY_LIST.value,
                                    eventCode = ButtonName.BUTTON_MYLIST_HISTROY.value,
                                    compilationIds = "${adapter?.getItem(position)?.compilationsId}",
                                    playOrder = position + 1
                                )
                            )
                        }

                    }
                }

                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): VH = VH(parent)

            }
            // Three columns, so each row holds three items.
            rcList.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            rcList.adapter = adapter
            // Report exposure of visible items once scrolling has stopped
            rcList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Zero is the idle scroll state, so reporting runs only once scrolling has
                    // stopped.
                    if (recyclerView.scrollState == 0) {
                        val startIndex =
                            (viewBinding.rcList.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                        val endIndex =
                            (viewBinding.rcList.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                        // The range covers all visible items inclusively; for first 3 and last 8
                        // it checks six items.
                        for (index in startIndex..endIndex) {
                            val shouyeId = adapter?.getItem(index)?.fakeId
                            if (true == shouyeId?.let { reportedShouYe.contains(it) }) {
                                // Skips a visible item that was already reported and goes on to
                                // check later items in the same visible range.
                                continue
                            } else {
                                reportData(index)
                            }
                        }
                    }
                }
            })
        }
    }

    override fun initData() {
        viewModel.getHistoryRecord()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun startObserve() {
        viewModel.historyRecordLiveData.safeObserve(this) {
            onSuccess {
                viewBinding.apply {
                    if (isDelete) {
                        isDelete = false
                        // Replacing goes through submitList, and the scroll to 0 puts the first
                        // row back in view after refresh or delete.
                        adapter?.submitList(data?.list)
                        viewBinding.rcList.scrollToPosition(0)
                    } else {
                        // For example, 12 items with 6 more appended stores 12.
                        position = adapter?.itemCount ?: 0
                        adapter?.addAll(data?.list?.toMutableList())
                    }
                    val startIndex =
                        (viewBinding.rcList.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    val endIndex =
                        (viewBinding.rcList.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                    // When the first and last visible positions match, for example both -1 before
                    // layout, another idle-scroll reporter is attached. Each such result adds one
                    // more listener.
                    if (startIndex == endIndex) {
                        viewBinding.rcList.addOnScrollListener(object :
                            RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(
                                recyclerView: RecyclerView,
                                newState: Int
                            ) {
                                super.onScrollStateChanged(recyclerView, newState)
                                if (recyclerView.scrollState == 0) {
                                    val ste =
                                        (viewBinding.rcList.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                                    val end =
                                        (viewBinding.rcList.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                                    // A last position of -1 or less means nothing is laid out, so
                                    // no index is reported.
                                    if (end <= -1) {
                                        return
                                    } else {
                                        for (index in ste..end) {
                                            val shouyeId = adapter?.getItem(index)?.fakeId
                                            // Reports only items whose fakeId is absent from
                                            // reportedShouYe or null.
                                            if (true == shouyeId?.let {
                                                    reportedShouYe.contains(
                                                        it
                                                    )
                                                })
                                            else reportData(index)
                                        }
                                    }
                                }
                            }
                        })
                    }
                    // Ends both the load-more and refresh indicators, whichever one was active.
                    smartRefresh.finishLoadMore()
                    smartRefresh.finishRefresh()
                    // Any exception thrown while moving focus is caught and dropped.
                    runCatching {
                        // With fewer than three items, that is at most one row, focus is requested
                        // directly instead of on a particular item.
                        if (3 > adapter?.itemCount?:0){
                            requestFocus()
                        }else {
                            if (viewBinding.rcList.findFocus() != null){
                                // Leaves the whole success handler if a view inside the list
                                // already holds focus.
                                return@onSuccess
                            }
                            // The condition passes whenever the adapter has items. The item at the
                            // stored position gets focus only if it is laid out; otherwise
                            // findViewByPosition returns null and nothing happens.
                            position.takeIf { it -> -1 != (adapter?.itemCount?:0)-1 }?.run {
                                val viewById =
                                    viewBinding.rcList.layoutManager?.findViewByPosition(position)
                                viewById?.requestFocusFromTouch()
                                viewById?.requestFocus()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates one item layout for each holder without attaching it to the parent, and keeps the
     * binding so the adapter can reach the child views.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemHistoryBinding = ItemHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onResume() {
        super.onResume()
        /**
         * Re-reports exposure on each resume, but only when there are items.
         */
        adapter?.items?.size?.takeIf { it > 0 }?.run {
            resumeReport()
        }
    }

    internal fun resumeReport() {
        // Reports every item when there are fewer than nine, whether or not its fakeId is in
        // reportedShouYe. With nine or more, nothing is reported here and the scroll listener
        // covers exposure.
        if (adapter?.items?.size ?: 0 < 9) {
            adapter?.items?.run {
                for (it in this.indices) {
                    reportData(it)
                }
            }
        }
    }

    /**
     * Ignores the given inflater and container, inflating with the fragment's layoutInflater and
     * no parent.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHistoryRecordBinding = FragmentHistoryRecordBinding.inflate(layoutInflater)

    companion object {
        fun newInstance() = HistoryRecordFragment()
    }


    /**
     * Receives the number of selected items, or -2 after a delete is confirmed.
     */
    interface OnShowNumberListener {
        fun show(number: Int)
    }
}
